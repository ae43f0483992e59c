/*
 * Coroutine body that builds a history entry for one chat session from that session's newest chat
 * rows. It first reads the latest server = 0 row. Only if that row has a message does it read the
 * latest server = 1 row, using a localized string when that second row or its message is missing.
 * The two texts, the session id, the system prompt id and the current time form a HistoryItemBean.
 * That bean is inserted, or merged into the entry already stored for the session, inside a Room
 * transaction. An event tagged event_update_history is then posted on the default EventBus.
 */
package app.chat;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.context.AppHelpers;
import app.main.StringIds;
import app.logging.Logger;

import chat.db.ChatDaoSet;
import chat.db.HistoryDao;

import kotlin.ResultKt;
import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;
import com.dev.toolsmeta.aichatgpt.service.SummaryService;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import org.simple.eventbus.EventBus;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument suspend lambda: invoke receives the coroutine scope and continuation, and the
 * captured fields are the only inputs to the work.
 */
public final class SaveHistorySummary extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Session whose chat rows are read and whose history entry is written.
     */
    public final String sessionId;
    /**
     * Passed through unchanged into the new HistoryItemBean.
     */
    public final String systemPromptId;
    /**
     * Only dereferenced as a null check before the second query; none of its methods is called
     * here.
     */
    public final SummaryService summaryService;

    /**
     * The argument order is sessionId, service, systemPromptId, which differs from the field order.
     */
    public SaveHistorySummary(String sessionId, SummaryService summaryService, String systemPromptId, Continuation continuation) {
        // Arity 2 matches the Function2 contract used by invoke.
        super(2, continuation);
        this.sessionId = sessionId;
        this.summaryService = summaryService;
        this.systemPromptId = systemPromptId;
    }

    /**
     * Builds a fresh instance with the same captured values bound to the new continuation; obj,
     * the scope, is not stored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveHistorySummary(this.sessionId, this.summaryService, this.systemPromptId, continuation);
    }

    /**
     * Each call runs on a new instance from create, so no state carries over between runs.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveHistorySummary) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String sessionId = this.sessionId;
        // Throws NullPointerException before any query if the captured session id is null.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Latest message of the session with server = 0
        ChatDaoSet chatDao = ChatDatabase.INSTANCE.getChatDao();
        // The newest row wins: for server = 0 rows with chatId 3, 7 and 5, the DESC order and
        // LIMIT 1 return chatId 7.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Chat WHERE session_id=? AND server = 0 ORDER BY chatId DESC LIMIT 1",
                1);
        query.bindString(1, sessionId);
        RoomDatabase chatRoomDatabase = (RoomDatabase) chatDao.database;
        // Room throws here if this thread is inside a suspending transaction, because this
        // blocking query would run outside it.
        chatRoomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(chatRoomDatabase, query, false, null);
        AskItemBean askItemBean;
        try {
            // Each lookup throws IllegalArgumentException if the column is missing, before any row
            // is read.
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int serverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server");
            int isSpeechIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSpeech");
            int itemTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
            // An empty result leaves askItemBean null, which later ends the method without
            // writing.
            if (cursor.moveToFirst()) {
                int chatId = cursor.getInt(chatIdIndex);
                // NULL columns map to Java null, and the boolean columns are true for any nonzero
                // int.
                String rowSessionId = cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex);
                String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                boolean server = cursor.getInt(serverIndex) != 0;
                boolean isSpeech = cursor.getInt(isSpeechIndex) != 0;
                int itemType = cursor.getInt(itemTypeIndex);
                askItemBean = new AskItemBean(chatId, rowSessionId, message, server, isSpeech, itemType);
            } else {
                askItemBean = null;
            }
        } finally {
            // Runs even if reading fails; the cursor is closed before release hands the query
            // object back to Room's pool.
            cursor.close();
            query.release();
        }
        String lastMessage = askItemBean != null ? askItemBean.getMessage() : null;
        // A missing row and a row with a NULL message both skip every write and the event.
        if (lastMessage != null) {
            // Throws NullPointerException if summaryService is null.
            this.summaryService.getClass();
            // Latest message of the session with server = 1
            ChatDaoSet serverChatDao = ChatDatabase.INSTANCE.getChatDao();
            // Same mapping as the first query, now for the newest server = 1 row.
            RoomSQLiteQuery serverQuery = RoomSQLiteQuery.acquire("SELECT * FROM Chat WHERE session_id=? AND server = 1 ORDER BY chatId DESC LIMIT 1",
                    1);
            serverQuery.bindString(1, sessionId);
            RoomDatabase serverRoomDatabase = (RoomDatabase) serverChatDao.database;
            serverRoomDatabase.assertNotSuspendingTransaction();
            Cursor serverCursor = DBUtil.query(serverRoomDatabase, serverQuery, false, null);
            AskItemBean asked;
            try {
                int chatIdIndex = CursorUtil.getColumnIndexOrThrow(serverCursor, "chatId");
                int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(serverCursor, "session_id");
                int messageIndex = CursorUtil.getColumnIndexOrThrow(serverCursor, "message");
                int serverIndex = CursorUtil.getColumnIndexOrThrow(serverCursor, "server");
                int isSpeechIndex = CursorUtil.getColumnIndexOrThrow(serverCursor, "isSpeech");
                int itemTypeIndex = CursorUtil.getColumnIndexOrThrow(serverCursor, "itemType");
                if (serverCursor.moveToFirst()) {
                    int chatId = serverCursor.getInt(chatIdIndex);
                    String rowSessionId = serverCursor.isNull(sessionIdIndex) ? null : serverCursor.getString(sessionIdIndex);
                    String message = serverCursor.isNull(messageIndex) ? null : serverCursor.getString(messageIndex);
                    boolean server = serverCursor.getInt(serverIndex) != 0;
                    boolean isSpeech = serverCursor.getInt(isSpeechIndex) != 0;
                    int itemType = serverCursor.getInt(itemTypeIndex);
                    asked = new AskItemBean(chatId, rowSessionId, message, server, isSpeech, itemType);
                } else {
                    asked = null;
                }
            } finally {
                serverCursor.close();
                serverQuery.release();
            }
            String lastServerMessage = asked != null ? asked.getMessage() : null;
            // When there is no server = 1 row or its message is NULL, the localized fallback is
            // used, so this value is never null below.
            if (lastServerMessage == null) {
                lastServerMessage = AppHelpers.getApp().getString(StringIds.user_do_not_ask);
                Intrinsics.checkNotNullExpressionValue(lastServerMessage, "getString(...)");
            }
            Logger.log("get last " + lastServerMessage);
            // The server = 1 text goes before the server = 0 text, so swapping them would store
            // each text in the other field.
            HistoryItemBean historyItemBean = new HistoryItemBean(sessionId, lastServerMessage, lastMessage, systemPromptId, 0, System.currentTimeMillis());
            // The stored entry for this session id, if any, decides between inserting the new bean
            // and merging into the old one.
            HistoryItemBean existingItem = ChatDatabase.INSTANCE.getHistoryDao().findBySessionId(historyItemBean.getSession_id());
            if (existingItem == null) {
                HistoryDao historyDao = ChatDatabase.INSTANCE.getHistoryDao();
                RoomDatabase roomDatabase = historyDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                // endTransaction in the finally block rolls the insert back if
                // setTransactionSuccessful was not reached.
                roomDatabase.beginTransaction();
                try {
                    historyDao.historyInsertAdapter.insert(historyItemBean);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
            } else {
                // Only summary and last are copied from the new bean; every other field of the
                // stored entry keeps the value it was loaded with.
                existingItem.setSummary(historyItemBean.getSummary());
                existingItem.setLast(historyItemBean.getLast());
                HistoryDao historyDao2 = ChatDatabase.INSTANCE.getHistoryDao();
                RoomDatabase roomDatabase2 = historyDao2.database;
                roomDatabase2.assertNotSuspendingTransaction();
                roomDatabase2.beginTransaction();
                try {
                    // The loaded item is written back through the same insert adapter that is used
                    // for new entries.
                    historyDao2.historyInsertAdapter.insert(existingItem);
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                }
            }
            // Posted after either write path with an empty-string payload; subscribers are matched
            // by the tag.
            EventBus.getDefault().post("", "event_update_history");
            return Unit.INSTANCE;
        }
        // Reached only when no server = 0 message exists; nothing was written and the caller gets
        // null instead of Unit.
        return null;
    }
}
