/*
 * Holds reusable SQL that removes all History rows of one session; the caller binds the session id
 * at index 1.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryDeleteStatement extends SharedSQLiteStatement {
  public HistoryDeleteStatement(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String _query = "DELETE FROM History WHERE session_id=?";
    return _query;
  }
}
