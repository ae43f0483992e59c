/*
 * Deletes the one Chat row that matches a bean's chatId; Room's handle call binds the bean and
 * runs this SQL, and no other field decides which row goes.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

public final class AskItemDeleteAdapter extends EntityDeletionOrUpdateAdapter<AskItemBean> {
  public AskItemDeleteAdapter(@NonNull final ChatDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM `Chat` WHERE `chatId` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final AskItemBean entity) {
    // Only chatId is bound, filling the single placeholder.
    statement.bindLong(1, entity.getChatId());
  }
}
