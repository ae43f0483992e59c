/*
 * Rewrites every column of the Chat row whose chatId matches the bean, using the same chatId as
 * both the new value and the match key, so the id does not change. With OR REPLACE, a uniqueness
 * conflict caused by the new values deletes the conflicting row instead of failing.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

public final class AskItemUpdateAdapter extends EntityDeletionOrUpdateAdapter<AskItemBean> {
  public AskItemUpdateAdapter(@NonNull final ChatDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "UPDATE OR REPLACE `Chat` SET `chatId` = ?,`session_id` = ?,`message` = ?,`server` = ?,`isSpeech` = ?,`itemType` = ? WHERE `chatId` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final AskItemBean entity) {
    statement.bindLong(1, entity.getChatId());
    if (entity.getSession_id() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getSession_id());
    }
    if (entity.getMessage() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getMessage());
    }
    final int _serverValue = entity.getServer() ? 1 : 0;
    statement.bindLong(4, _serverValue);
    final int _isSpeechValue = entity.isSpeech() ? 1 : 0;
    statement.bindLong(5, _isSpeechValue);
    statement.bindLong(6, entity.getItemType());
    // Index 7 is the WHERE key; a bean whose chatId has no row updates nothing and inserts
    // nothing.
    statement.bindLong(7, entity.getChatId());
  }
}
