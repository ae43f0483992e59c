/*
 * Concrete Room database behind ChatDatabase: it builds the SQLite open helper around
 * ChatSchemaDelegate, tracks changes to the Chat and History tables, and can wipe both tables. It
 * declares no type converters, auto-migration specs or auto-migrations. Each DAO is created once
 * per database instance on first request, guarded by a volatile field plus a lock on this. The
 * static accessors pass Room's callback list and database field to the schema delegate, which
 * lives in another package.
 */
package com.dev.toolsmeta.aichatgpt.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import chat.db.ChatDaoSet;
import chat.db.ChatSchemaDelegate;
import chat.db.HistoryDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatDatabase_Impl extends ChatDatabase {
  /**
   * Written only inside getChatDao's synchronized block; volatile so the unlocked first read sees
   * a fully built DAO.
   */
  public volatile ChatDaoSet _chatDaoSet;

  public volatile HistoryDao _historyDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The two strings go to RoomOpenHelper as its identity hash and legacy hash, which it checks
    // against the database file when opening; ChatSchemaDelegate supplies table creation and
    // validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new ChatSchemaDelegate(this), "30c6e82e9710d16dc29814952a0bce71", "a697f27f1913829490ce427afbfe2c06");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper factory comes from the configuration, so the open helper is built by whichever
    // factory the database builder was given.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names watched here are the same two tables clearAllTables deletes from, so queries on
    // either table are told when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Chat","History");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when this is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Chat`");
      _db.execSQL("DELETE FROM `History`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves the deleted pages out of the write-ahead log before the file is
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAOs map to an empty list, which tells Room that neither needs a type converter.
    _typeConvertersMap.put(ChatDaoSet.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Room's protected members, read by ChatSchemaDelegate (another package).
  public static List<Callback> getCallbacksOnDropCheck(ChatDatabase_Impl impl) {
    // Each of these accessors returns the same mCallbacks list; they differ only in name.
    return impl.mCallbacks;
  }

  public static List<Callback> getCallbacksOnDropSize(ChatDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<Callback> getCallbacksOnDropItem(ChatDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<Callback> getCallbacksOnCreateCheck(ChatDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<Callback> getCallbacksOnCreateSize(ChatDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<Callback> getCallbacksOnCreateItem(ChatDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<Callback> getCallbacksOnOpenCheck(ChatDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<Callback> getCallbacksOnOpenSize(ChatDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<Callback> getCallbacksOnOpenItem(ChatDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(ChatDatabase_Impl impl, SupportSQLiteDatabase db) {
    // Assigns Room's database field directly, so the delegate can set the open database from
    // outside the package.
    impl.mDatabase = db;
  }

  @Override
  public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
    // Only forwards to Room; kept public so it can be called from outside.
    super.internalInitInvalidationTracker(db);
  }

  @Override
  public ChatDaoSet getChatDao() {
    // Fast path without a lock once the DAO exists.
    if (_chatDaoSet != null) {
      return _chatDaoSet;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing past the first check still create
        // only one ChatDaoSet.
        if(_chatDaoSet == null) {
          _chatDaoSet = new ChatDaoSet(this);
        }
        return _chatDaoSet;
      }
    }
  }

  @Override
  public HistoryDao getHistoryDao() {
    // Same double-checked creation as getChatDao, for the history DAO.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao(this);
        }
        return _historyDao;
      }
    }
  }
}
