/*
 * Reads and writes Chat rows through one shared ChatDatabase. The constructor builds the insert
 * adapter, the delete and update adapters and a reusable delete statement. Insert and delete run
 * their writes inside a transaction. Both lookups pass their prepared query to the private query
 * helper, which maps each cursor row to an item.
 */
package chat.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

import java.util.ArrayList;

public final class ChatDaoSet {
    /**
     * The adapters and the database are held as Object and cast to their Room types where they are
     * used.
     */
    public final Object insertAdapter;
    public final Object askDeleteAdapter;
    public final Object askUpdateAdapter;
    public final Object database;
    public final Object deleteStatement;

    public ChatDaoSet(ChatDatabase chatDatabase) {
        this.database = chatDatabase;
        this.insertAdapter = new EntityInsertAdapter(this, chatDatabase, 0);
        this.askDeleteAdapter = new AskItemWriteAdapter(chatDatabase, 0);
        this.askUpdateAdapter = new AskItemWriteAdapter(chatDatabase, 1);
        this.deleteStatement = new DeleteStatement(this, chatDatabase, 0);
    }

    /** Inserts or replaces one Chat row. */
    public final void insert(AskItemBean askItemBean) {
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertAdapter).insert(askItemBean);
            // Marking success before endTransaction commits the insert; if insert throws, this
            // step is skipped and endTransaction rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the Chat row with this chatId. */
    public final void delete(int chatId) {
        RoomDatabase db = (RoomDatabase) this.database;
        DeleteStatement statement = (DeleteStatement) this.deleteStatement;
        db.assertNotSuspendingTransaction();
        // The statement is compiled once and shared. Releasing it in the finally block returns it
        // whatever the outcome, so later deletes can reuse it.
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, chatId);
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statement.release(stmt);
        }
    }

    /** The Chat row with this chatId, or null. */
    public final AskItemBean getByChatId(int chatId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Chat WHERE chatId=?", 1);
        acquire.bindLong(1, chatId);
        ArrayList<AskItemBean> rows = query(acquire);
        // chatId is the primary key, so at most one row matches, and an empty result gives null.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The whole session, newest first. */
    public final ArrayList<AskItemBean> getHistory(String sessionId) {
        // Descending chatId puts the highest key first: rows with chatId 1, 3 and 2 come back as
        // 3, 2, 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Chat WHERE session_id=? ORDER BY chatId DESC", 1);
        acquire.bindString(1, sessionId);
        return query(acquire);
    }

    private ArrayList<AskItemBean> query(RoomSQLiteQuery acquire) {
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, acquire, false, null);
        try {
            // Columns are found by name and a missing one throws, so the column order of SELECT *
            // does not matter.
            int chatId = CursorUtil.getColumnIndexOrThrow(query, "chatId");
            int sessionId = CursorUtil.getColumnIndexOrThrow(query, "session_id");
            int message = CursorUtil.getColumnIndexOrThrow(query, "message");
            int server = CursorUtil.getColumnIndexOrThrow(query, "server");
            int isSpeech = CursorUtil.getColumnIndexOrThrow(query, "isSpeech");
            int itemType = CursorUtil.getColumnIndexOrThrow(query, "itemType");
            ArrayList<AskItemBean> rows = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // server and isSpeech were written as 1 or 0, so any nonzero value reads back as
                // true.
                rows.add(new AskItemBean(query.getInt(chatId), query.getString(sessionId), query.getString(message),
                        query.getInt(server) != 0, query.getInt(isSpeech) != 0, query.getInt(itemType)));
            }
            return rows;
        } finally {
            // The cursor is closed and the pooled query released even if mapping throws.
            query.close();
            acquire.release();
        }
    }
}
