/*
 * Deletes one History row chosen only by the bean's id, through Room's handle call; the session,
 * text and timestamp fields play no part.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;

public final class HistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter<HistoryItemBean> {
  public HistoryDeleteAdapter(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM `History` WHERE `id` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final HistoryItemBean entity) {
    // Binds the id to the only placeholder.
    statement.bindLong(1, entity.getId());
  }
}
