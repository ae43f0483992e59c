/*
 * Writes an AskItemBean into the Chat table with INSERT OR REPLACE, so a row it conflicts with is
 * overwritten instead of the insert failing.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

public final class AskItemInsertAdapter extends EntityInsertionAdapter<AskItemBean> {
  public AskItemInsertAdapter(@NonNull final ChatDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `Chat` (`chatId`,`session_id`,`message`,`server`,`isSpeech`,`itemType`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final AskItemBean entity) {
    // chatId is bound as given, with no mapping of 0 to NULL.
    statement.bindLong(1, entity.getChatId());
    // A missing string is bound as SQL NULL, and the readers map NULL back to null.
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
    // Booleans are stored as 1 or 0, the exact values the server = 1 and server = 0 lookups filter
    // on.
    final int _serverValue = entity.getServer() ? 1 : 0;
    statement.bindLong(4, _serverValue);
    final int _isSpeechValue = entity.isSpeech() ? 1 : 0;
    statement.bindLong(5, _isSpeechValue);
    statement.bindLong(6, entity.getItemType());
  }
}
