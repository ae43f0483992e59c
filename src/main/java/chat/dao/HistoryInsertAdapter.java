/*
 * Writes a HistoryItemBean into the History table with INSERT OR REPLACE, so a conflicting row is
 * overwritten instead of rejected.
 */
package chat.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;

public final class HistoryInsertAdapter extends EntityInsertionAdapter<HistoryItemBean> {
  public HistoryInsertAdapter(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    // nullif turns an id of 0 into NULL, which lets SQLite assign a new row id when id is the
    // integer primary key; a nonzero id such as 7 is written as given and, through OR REPLACE,
    // overwrites any row it conflicts with.
    return "INSERT OR REPLACE INTO `History` (`session_id`,`last`,`summary`,`syspromptId`,`id`,`updated_at`) VALUES (?,?,?,?,nullif(?, 0),?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final HistoryItemBean entity) {
    // Each string field that is null is bound as SQL NULL.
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
    // The raw id goes to index 5, and the SQL, not this code, decides whether 0 becomes NULL.
    statement.bindLong(5, entity.getId());
    statement.bindLong(6, entity.getUpdated_at());
  }
}
