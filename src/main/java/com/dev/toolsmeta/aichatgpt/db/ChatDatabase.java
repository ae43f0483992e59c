/*
 * Room database with two entity tables, AskItemBean and HistoryItemBean, at schema version 1 with
 * no exported schema. Its two abstract getters hand out the chat and history DAOs. INSTANCE is
 * read from ChatDatabaseHolder when this class is initialised.
 */
package com.dev.toolsmeta.aichatgpt.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;

import chat.db.ChatDaoSet;
import chat.db.ChatDatabaseHolder;
import chat.db.HistoryDao;

@Database(entities = {AskItemBean.class, HistoryItemBean.class}, version = 1, exportSchema = false)
public abstract class ChatDatabase extends RoomDatabase {

    // Every caller shares this instance, so each one sees the same tables and the same DAOs.
    public static final ChatDatabase INSTANCE = ChatDatabaseHolder.instance;

    @NonNull
    public abstract ChatDaoSet getChatDao();

    @NonNull
    public abstract HistoryDao getHistoryDao();
}
