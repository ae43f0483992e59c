/*
 * Reads and writes chat message rows in the Chat table through Room, turning each row into an
 * AskItemBean and back. Writes go through an insert adapter and a shared delete statement that are
 * built once in the constructor and reused, and each write runs in its own transaction. Reads
 * acquire a pooled query, bind the session or id, walk a cursor and map six columns by name. The
 * server and isSpeech flags are written as 1 or 0, and the server = 1 and server = 0 lookups
 * depend on those values.
 */
package chat.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

import java.util.ArrayList;

/**
 * Every method runs its SQL synchronously on the caller's thread, and each one first calls Room's
 * assertNotSuspendingTransaction before touching the database.
 */
public final class AskItemDaoImpl implements AskItemDao {
  /**
   * Single database handle for every query and transaction here; a write made while the caller
   * already has a transaction open on the same thread runs inside that outer transaction.
   */
  public final RoomDatabase __db;

  /**
   * Reusable INSERT OR REPLACE writer that caches its compiled statement, so one instance serves
   * every insert call.
   */
  public final AskItemInsertAdapter __insertionAdapterOfAskItemBean;

  /**
   * Shared delete-by-chatId statement; it has to be acquired before binding and released after
   * use, as deleteById does.
   */
  public final AskItemDeleteStatement __preparedStmtOfDeleteById;

  /**
   * Builds each writer once per DAO; their SQL is compiled lazily on the first acquire, so
   * construction does no database work.
   */
  public AskItemDaoImpl(@NonNull final ChatDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAskItemBean = new AskItemInsertAdapter(__db);
    // The delete and update adapters are created but not kept.
    new AskItemDeleteAdapter(__db);
    new AskItemUpdateAdapter(__db);
    this.__preparedStmtOfDeleteById = new AskItemDeleteStatement(__db);
  }

  /**
   * Inserts or replaces one message in its own transaction; chatId is written exactly as the bean
   * holds it, and nothing is returned, so a caller that needs the stored id must already have it.
   */
  @Override
  public final void insert(final AskItemBean recent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAskItemBean.insert(recent);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is always closed; if the adapter threw, the success
      // mark was never set and the insert is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Removes the Chat row whose chatId equals id; an id with no row deletes nothing and raises no
   * error.
   */
  @Override
  public final void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken and bound before the transaction opens; index 1 is the only
    // placeholder in its SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back to the shared slot once it is no
      // longer executing; without the release the slot stays taken and every later call builds a
      // fresh statement.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Returns at most four messages of the session, newest first by chatId; for example, rows with
   * chatId 3, 5, 8, 9 and 12 give [12, 9, 8, 5], a session with two rows gives both, and an
   * unknown session gives an empty list, never null.
   */
  @Override
  public final ArrayList<AskItemBean> findRecentBySession(final String sessionId) {
    final String _sql = "SELECT * FROM Chat WHERE session_id=? ORDER BY chatId DESC LIMIT ?";
    // Acquires a pooled query with two argument slots to match the two placeholders; the slot
    // count has to change if the SQL does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sessionId);
    // Row limit for the recent messages
    _argIndex = 2;
    _statement.bindLong(_argIndex, 4L);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and without copying the cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfIsSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeech");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // Presized from the row count, which the LIMIT holds to four at most.
      final ArrayList<AskItemBean> _result = new ArrayList<AskItemBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AskItemBean _item;
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        final String _tmpSession_id;
        // session_id and message may be NULL in the table and are passed on as Java null, not as
        // empty strings.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSession_id = null;
        } else {
          _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final boolean _tmpServer;
        final int _serverValue;
        _serverValue = _cursor.getInt(_cursorIndexOfServer);
        // Integer flags become booleans by a nonzero test: 1 gives true, 0 gives false, and any
        // other nonzero value such as 2 also gives true.
        _tmpServer = _serverValue != 0;
        final boolean _tmpIsSpeech;
        final int _isSpeechValue;
        _isSpeechValue = _cursor.getInt(_cursorIndexOfIsSpeech);
        _tmpIsSpeech = _isSpeechValue != 0;
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        // Arguments follow AskItemBean's constructor order: chatId, session, message, server,
        // isSpeech, itemType.
        _item = new AskItemBean(_tmpChatId,_tmpSession_id,_tmpMessage,_tmpServer,_tmpIsSpeech,_tmpItemType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws; release returns the
      // RoomSQLiteQuery to Room's pool, so _statement must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every message of the session oldest first, with no row cap, which is the reverse order
   * of findRecentBySession; an unknown session gives an empty list.
   */
  @Override
  public final ArrayList<AskItemBean> findAllBySession(final String sessionId) {
    final String _sql = "SELECT * FROM Chat WHERE session_id=? ORDER BY chatId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sessionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfIsSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeech");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final ArrayList<AskItemBean> _result = new ArrayList<AskItemBean>(_cursor.getCount());
      // Row mapping is the same in every lookup of this class, so a change to the Chat columns has
      // to be repeated in each one.
      while (_cursor.moveToNext()) {
        final AskItemBean _item;
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        final String _tmpSession_id;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSession_id = null;
        } else {
          _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final boolean _tmpServer;
        final int _serverValue;
        _serverValue = _cursor.getInt(_cursorIndexOfServer);
        _tmpServer = _serverValue != 0;
        final boolean _tmpIsSpeech;
        final int _isSpeechValue;
        _isSpeechValue = _cursor.getInt(_cursorIndexOfIsSpeech);
        _tmpIsSpeech = _isSpeechValue != 0;
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item = new AskItemBean(_tmpChatId,_tmpSession_id,_tmpMessage,_tmpServer,_tmpIsSpeech,_tmpItemType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one message by chatId and returns null when no row has that id.
   */
  @Override
  public final AskItemBean findById(final int id) {
    final String _sql = "SELECT * FROM Chat WHERE chatId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfIsSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeech");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final AskItemBean _result;
      // Only the first row is read; moveToFirst returning false is the not-found case.
      if (_cursor.moveToFirst()) {
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        final String _tmpSession_id;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSession_id = null;
        } else {
          _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final boolean _tmpServer;
        final int _serverValue;
        _serverValue = _cursor.getInt(_cursorIndexOfServer);
        _tmpServer = _serverValue != 0;
        final boolean _tmpIsSpeech;
        final int _isSpeechValue;
        _isSpeechValue = _cursor.getInt(_cursorIndexOfIsSpeech);
        _tmpIsSpeech = _isSpeechValue != 0;
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result = new AskItemBean(_tmpChatId,_tmpSession_id,_tmpMessage,_tmpServer,_tmpIsSpeech,_tmpItemType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the message stored with server true that has the highest chatId in the session, or
   * null if there is none; the filter matches the 1 that the insert adapter writes for true.
   */
  @Override
  public final AskItemBean findLatestServerReply(final String sessionId) {
    // Descending chatId with LIMIT 1 picks the newest match; for example, server rows 4 and 10
    // give row 10.
    final String _sql = "SELECT * FROM Chat WHERE session_id=? AND server = 1 ORDER BY chatId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sessionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfIsSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeech");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final AskItemBean _result;
      if (_cursor.moveToFirst()) {
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        final String _tmpSession_id;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSession_id = null;
        } else {
          _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final boolean _tmpServer;
        final int _serverValue;
        _serverValue = _cursor.getInt(_cursorIndexOfServer);
        _tmpServer = _serverValue != 0;
        final boolean _tmpIsSpeech;
        final int _isSpeechValue;
        _isSpeechValue = _cursor.getInt(_cursorIndexOfIsSpeech);
        _tmpIsSpeech = _isSpeechValue != 0;
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result = new AskItemBean(_tmpChatId,_tmpSession_id,_tmpMessage,_tmpServer,_tmpIsSpeech,_tmpItemType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Mirrors findLatestServerReply for rows written with server false (stored as 0) and returns
   * null when the session has no such row.
   */
  @Override
  public final AskItemBean findLatestUserMessage(final String sessionId) {
    final String _sql = "SELECT * FROM Chat WHERE session_id=? AND server = 0 ORDER BY chatId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, sessionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfIsSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeech");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final AskItemBean _result;
      if (_cursor.moveToFirst()) {
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        final String _tmpSession_id;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSession_id = null;
        } else {
          _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final boolean _tmpServer;
        final int _serverValue;
        _serverValue = _cursor.getInt(_cursorIndexOfServer);
        _tmpServer = _serverValue != 0;
        final boolean _tmpIsSpeech;
        final int _isSpeechValue;
        _isSpeechValue = _cursor.getInt(_cursorIndexOfIsSpeech);
        _tmpIsSpeech = _isSpeechValue != 0;
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result = new AskItemBean(_tmpChatId,_tmpSession_id,_tmpMessage,_tmpServer,_tmpIsSpeech,_tmpItemType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
