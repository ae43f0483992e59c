/*
 * Holds one ChatDatabase built when the class first loads; a missing migration drops and recreates
 * the tables, and queries may run on the main thread.
 */
package chat.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

import app.context.AppHelpers;

public abstract class ChatDatabaseHolder {
    public static final ChatDatabase instance = (ChatDatabase) ((RoomDatabase.Builder) ((RoomDatabase.Builder) Room.databaseBuilder(AppHelpers.getApp(), ChatDatabase.class, "CHAT_DB").fallbackToDestructiveMigration()).allowMainThreadQueries()).build();
}
