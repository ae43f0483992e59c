/*
 * Looks up a History row by session_id on the given database. It also holds the History insert and
 * update adapters and the delete statement built at construction.
 */
package chat.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;

public final class HistoryDao {
    public final DeleteStatement deleteStatement;
    public final RoomDatabase database;
    public final EntityInsertAdapter historyInsertAdapter;
    public final HistoryWriteAdapter historyUpdateAdapter;

    public HistoryDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.historyInsertAdapter = new EntityInsertAdapter(this, roomDatabase, 1);
        new HistoryWriteAdapter(roomDatabase, 0);
        this.historyUpdateAdapter = new HistoryWriteAdapter(roomDatabase, 1);
        this.deleteStatement = new DeleteStatement(this, roomDatabase, 1);
    }

    public final HistoryItemBean findBySessionId(String str) {
        HistoryItemBean historyItemBean = null;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM History WHERE session_id=?", 1);
        // A null argument binds SQL NULL, and session_id = NULL never matches, so the method then
        // returns null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "session_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "last");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "summary");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "syspromptId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            // Only the first row is read. session_id is not unique and the query has no ORDER BY,
            // so when several rows match, the query does not set which one comes back.
            if (query.moveToFirst()) {
                // Text columns are checked with isNull so that SQL NULL becomes a Java null. id
                // and updated_at are read directly because both are NOT NULL.
                historyItemBean = new HistoryItemBean(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6));
            }
        } finally {
            // The cursor and the pooled query are released even if reading throws; an empty result
            // leaves the bean null.
            query.close();
            acquire.release();
        }
        return historyItemBean;
    }
}
