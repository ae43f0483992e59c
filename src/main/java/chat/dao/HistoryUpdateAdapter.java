/*
 * Overwrites all six columns of the History row whose id matches the bean; id is bound both as the
 * new value at index 5 and as the WHERE key at index 7, so it stays the same.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;

public final class HistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<HistoryItemBean> {
  public HistoryUpdateAdapter(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "UPDATE OR REPLACE `History` SET `session_id` = ?,`last` = ?,`summary` = ?,`syspromptId` = ?,`id` = ?,`updated_at` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final HistoryItemBean entity) {
    if (entity.getSession_id() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getSession_id());
    }
    if (entity.getLast() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getLast());
    }
    if (entity.getSummary() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getSummary());
    }
    if (entity.getSyspromptId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getSyspromptId());
    }
    statement.bindLong(5, entity.getId());
    statement.bindLong(6, entity.getUpdated_at());
    // If no row has this id, nothing is updated or inserted and handle returns 0; OR REPLACE makes
    // a uniqueness conflict caused by the new values remove the conflicting row instead of
    // aborting.
    statement.bindLong(7, entity.getId());
  }
}
