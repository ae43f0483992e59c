/*
 * Tells Room how to create, drop, open and check the version-1 chat schema, which has a Chat table
 * and a History table. Room's open helper calls createAllTables on a fresh file and then onCreate,
 * dropAllTables when it discards the schema, onPreMigrate and onPostMigrate around a migration,
 * onValidateSchema to compare the file with the expected layout, and onOpen once the database is
 * ready. Callbacks registered on the ChatDatabase_Impl run from onCreate, onOpen and
 * dropAllTables.
 */
package chat.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dev.toolsmeta.aichatgpt.db.ChatDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class ChatSchemaDelegate extends RoomOpenHelper.Delegate {
    public final ChatDatabase_Impl database;

    public ChatSchemaDelegate(ChatDatabase_Impl chatDatabase_Impl) {
        // This is the schema version handed to Room. A stored file with another version needs a
        // migration, or, under the holder's destructive fallback, is dropped and recreated.
        super(1);
        this.database = chatDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // chatId has no AUTOINCREMENT, so callers supply each Chat key themselves, while SQLite
        // assigns History's id when a row is inserted with a NULL id.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`chatId` INTEGER NOT NULL, `session_id` TEXT NOT NULL, `message` TEXT NOT NULL, `server` INTEGER NOT NULL, `isSpeech` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, PRIMARY KEY(`chatId`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `History` (`session_id` TEXT NOT NULL, `last` TEXT NOT NULL, `summary` TEXT NOT NULL, `syspromptId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updated_at` INTEGER NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity that Room compares on later opens to detect a changed
        // schema.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30c6e82e9710d16dc29814952a0bce71')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Chat`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `History`");
        // The null check skips notification when no callbacks are registered. Otherwise each
        // callback gets onDestructiveMigration after both tables are gone.
        if (ChatDatabase_Impl.getCallbacksOnDropCheck(this.database) != null) {
            int size = ChatDatabase_Impl.getCallbacksOnDropSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) ChatDatabase_Impl.getCallbacksOnDropItem(this.database).get(i))
                        .onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        if (ChatDatabase_Impl.getCallbacksOnCreateCheck(this.database) != null) {
            int size = ChatDatabase_Impl.getCallbacksOnCreateSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) ChatDatabase_Impl.getCallbacksOnCreateItem(this.database).get(i))
                        .onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The open handle goes to the database object first, then its invalidation tracker is set
        // up, and only then do the registered onOpen callbacks run, in list order.
        ChatDatabase_Impl.setDatabase(this.database, supportSQLiteDatabase);
        this.database.internalInitInvalidationTracker(supportSQLiteDatabase);
        if (ChatDatabase_Impl.getCallbacksOnOpenCheck(this.database) != null) {
            int size = ChatDatabase_Impl.getCallbacksOnOpenSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) ChatDatabase_Impl.getCallbacksOnOpenItem(this.database).get(i))
                        .onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Room's helper removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // This is the expected Chat layout: every column is NOT NULL, chatId sits at primary-key
        // position 1, the rest sit at 0, and none has a default value.
        HashMap chatColumns = new HashMap(6);
        chatColumns.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 1, (String) null, 1));
        chatColumns.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, (String) null, 1));
        chatColumns.put("message", new TableInfo.Column("message", "TEXT", true, 0, (String) null, 1));
        chatColumns.put("server", new TableInfo.Column("server", "INTEGER", true, 0, (String) null, 1));
        chatColumns.put("isSpeech", new TableInfo.Column("isSpeech", "INTEGER", true, 0, (String) null, 1));
        chatColumns.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, (String) null, 1));
        // The foreign-key and index sets are empty because the table declares neither.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo chatInfo = new TableInfo("Chat", chatColumns, hashSet, hashSet2);
        // Reads the columns actually present in the file so they can be compared with the expected
        // table.
        TableInfo chatExisting = TableInfo.read(supportSQLiteDatabase, "Chat");
        if (!chatInfo.equals(chatExisting)) {
            // A false result carries both layouts in its message and makes the open fail. History
            // is checked only after Chat passes.
            return new RoomOpenHelper.ValidationResult(false, "Chat(com.dev.toolsmeta.aichatgpt.beans.AskItemBean).\n Expected:\n" + chatInfo + "\n Found:\n" + chatExisting);
        }
        HashMap historyColumns = new HashMap(6);
        historyColumns.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, (String) null, 1));
        historyColumns.put("last", new TableInfo.Column("last", "TEXT", true, 0, (String) null, 1));
        historyColumns.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, (String) null, 1));
        // syspromptId is the one nullable column, which matches its TEXT declaration without NOT
        // NULL in createAllTables.
        historyColumns.put("syspromptId", new TableInfo.Column("syspromptId", "TEXT", false, 0, (String) null, 1));
        historyColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
        historyColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, (String) null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo historyInfo = new TableInfo("History", historyColumns, hashSet3, hashSet4);
        TableInfo historyExisting = TableInfo.read(supportSQLiteDatabase, "History");
        if (!historyInfo.equals(historyExisting)) {
            return new RoomOpenHelper.ValidationResult(false, "History(com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean).\n Expected:\n" + historyInfo + "\n Found:\n" + historyExisting);
        }
        // Both tables match, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, (String) null);
    }
}
