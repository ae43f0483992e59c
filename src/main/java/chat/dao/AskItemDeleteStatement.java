/*
 * Holds reusable SQL that deletes the Chat row with a given chatId; callers acquire it, bind the
 * id at index 1, execute it and release it.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

public final class AskItemDeleteStatement extends SharedSQLiteStatement {
  public AskItemDeleteStatement(@NonNull final ChatDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String _query = "DELETE FROM Chat WHERE chatId=?";
    return _query;
  }
}
