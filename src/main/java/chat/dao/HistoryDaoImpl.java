/*
 * Stores and reads conversation entries in the History table, one HistoryItemBean per row. Insert,
 * delete by entity and delete by session each run in their own transaction, using writers built
 * once in the constructor. Reads bind a session id or nothing, walk a cursor and map six columns
 * by name. Lists come back with the most recently updated entry first, and the single lookup
 * returns null when nothing matches.
 */
package chat.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;

import java.util.ArrayList;

public final class HistoryDaoImpl implements HistoryDao {
  public final RoomDatabase __db;

  /**
   * Insert-or-replace writer; an id of 0 lets SQLite choose the id (see its query).
   */
  public final HistoryInsertAdapter __insertionAdapterOfHistoryItemBean;

  /**
   * Deletes by the bean's id only, ignoring the bean's other fields.
   */
  public final HistoryDeleteAdapter __deletionAdapterOfHistoryItemBean;

  public final HistoryUpdateAdapter __updateAdapterOfHistoryItemBean;

  /**
   * Shared statement that deletes every History row of one session.
   */
  public final HistoryDeleteStatement __preparedStmtOfDeleteBySessionId;

  /**
   * Accepts any RoomDatabase and builds each writer once; their SQL is compiled lazily on first
   * use.
   */
  public HistoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryItemBean = new HistoryInsertAdapter(__db);
    this.__deletionAdapterOfHistoryItemBean = new HistoryDeleteAdapter(__db);
    this.__updateAdapterOfHistoryItemBean = new HistoryUpdateAdapter(__db);
    this.__preparedStmtOfDeleteBySessionId = new HistoryDeleteStatement(__db);
  }

  /**
   * Adds or replaces one entry in a transaction; if the adapter throws, the success flag stays
   * unset and endTransaction rolls the write back.
   */
  @Override
  public final void insert(final HistoryItemBean history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryItemBean.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the delete adapter on the given entry, matching its row by id
  @Override
  public final void delete(final HistoryItemBean history) {
    // The deleted-row count from handle is dropped, so a bean whose id matches no row deletes
    // nothing and the call still succeeds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHistoryItemBean.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every History row with this session_id, one or several; Chat rows of that session are
   * not touched here.
   */
  @Override
  public final void deleteBySessionId(final String sessionId) {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in finally after it ends, so the shared statement
    // is free for the next call even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySessionId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySessionId.release(_stmt);
    }
  }

  /**
   * Lists all entries by updated_at, largest first; for example, stamps 100, 300 and 200 come back
   * as 300, 200, 100. Rows with equal stamps have no fixed order, and an empty table gives an
   * empty list.
   */
  @Override
  public final ArrayList<HistoryItemBean> findAll() {
    final String _sql = "SELECT * FROM History ORDER BY updated_at DESC";
    // Zero argument slots, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfLast = CursorUtil.getColumnIndexOrThrow(_cursor, "last");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSyspromptId = CursorUtil.getColumnIndexOrThrow(_cursor, "syspromptId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final ArrayList<HistoryItemBean> _result = new ArrayList<HistoryItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryItemBean _item;
        final String _tmpSession_id;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSession_id = null;
        } else {
          _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpLast;
        if (_cursor.isNull(_cursorIndexOfLast)) {
          _tmpLast = null;
        } else {
          _tmpLast = _cursor.getString(_cursorIndexOfLast);
        }
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        final String _tmpSyspromptId;
        if (_cursor.isNull(_cursorIndexOfSyspromptId)) {
          _tmpSyspromptId = null;
        } else {
          _tmpSyspromptId = _cursor.getString(_cursorIndexOfSyspromptId);
        }
        final int _tmpId;
        // id is read as an int and updated_at as a long, matching how the writers bind them with
        // bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item = new HistoryItemBean(_tmpSession_id,_tmpLast,_tmpSummary,_tmpSyspromptId,_tmpId,_tmpUpdated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first History row for the session, or null; the SQL has no ORDER BY, so when
   * several rows share the session id, which one comes back is not fixed.
   */
  @Override
  public final HistoryItemBean findBySessionId(final String sessionId) {
    final String _sql = "SELECT * FROM History WHERE session_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sessionId is bound as SQL NULL, and session_id=NULL is never true in SQL, so a null
    // argument always yields null here.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfLast = CursorUtil.getColumnIndexOrThrow(_cursor, "last");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSyspromptId = CursorUtil.getColumnIndexOrThrow(_cursor, "syspromptId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final HistoryItemBean _result;
      if (_cursor.moveToFirst()) {
        final String _tmpSession_id;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSession_id = null;
        } else {
          _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpLast;
        if (_cursor.isNull(_cursorIndexOfLast)) {
          _tmpLast = null;
        } else {
          _tmpLast = _cursor.getString(_cursorIndexOfLast);
        }
        final String _tmpSummary;
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _tmpSummary = null;
        } else {
          _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        }
        final String _tmpSyspromptId;
        if (_cursor.isNull(_cursorIndexOfSyspromptId)) {
          _tmpSyspromptId = null;
        } else {
          _tmpSyspromptId = _cursor.getString(_cursorIndexOfSyspromptId);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUpdated_at;
        _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result = new HistoryItemBean(_tmpSession_id,_tmpLast,_tmpSummary,_tmpSyspromptId,_tmpId,_tmpUpdated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed on every path, including when getColumnIndexOrThrow
      // throws for a missing column.
      _cursor.close();
      _statement.release();
    }
  }
}
