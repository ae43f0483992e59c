/*
 * Room database holding the ask item and history tables. One instance is built on first use of the
 * companion's instance field, and every DAO it hands out works against it.
 */
package com.dev.toolsmeta.aichatgpt.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dev.toolsmeta.aichatgpt.AIApp
import com.dev.toolsmeta.aichatgpt.beans.AskItemBean
import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean
import chat.dao.AskItemDao
import chat.dao.HistoryDao

@Database(
    entities = [AskItemBean::class, HistoryItemBean::class],
    version = 1, exportSchema = false
)
abstract class ChatDatabase : RoomDatabase() {
    abstract fun getAskDao(): AskItemDao

    abstract fun getHistoryDao(): HistoryDao

    companion object {
        @JvmField
        val instance: ChatDatabase = InstanceHolder.instance
    }

    private object InstanceHolder {
        /**
         * Without a migration, a version change drops and rebuilds both tables, and stored chats
         * are lost. Queries are also allowed on the main thread.
         */
        val instance: ChatDatabase = Room.databaseBuilder(
            AIApp.getInstance(),
            ChatDatabase::class.java, "CHAT_DB"
        ).fallbackToDestructiveMigration().allowMainThreadQueries().build()
    }
}
