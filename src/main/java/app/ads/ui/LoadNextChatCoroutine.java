/*
 * Looks up the chat row whose chatId is one more than the given item's, and returns Unit if it
 * exists or null if not. The row is read with a hand-built Room query on the chat DAO and mapped
 * into an AskItemBean. The cursor and statement are released in finally whatever happens.
 * t3.a0_2.l is called with the given item's id before the query, and again with the next row's id
 * when that row has server set.
 */
package app.ads.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

import chat.db.ChatDaoSet;

public final class LoadNextChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AskItemBean bean;

    public LoadNextChatCoroutine(AskItemBean askItemBean, Continuation continuation) {
        super(2, continuation);
        this.bean = askItemBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadNextChatCoroutine(bean, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadNextChatCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AskItemBean item = bean;
        t3.a0_2.l(item.getChatId());

        // Look up the entry that follows this one
        int chatId = item.getChatId() + 1;

        ChatDaoSet db_get_bean_ID = ChatDatabase.INSTANCE.getChatDao();
        db_get_bean_ID.getClass();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Chat WHERE chatId=?", 1);
        // The id is computed by int addition before it is bound as a long, so Integer.MAX_VALUE
        // wraps to Integer.MIN_VALUE. An item with id 7 looks up 8.
        statement.bindLong(1, chatId);
        RoomDatabase database = (RoomDatabase) db_get_bean_ID.database;
        // Room's assertion throws if this blocking call runs inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, statement, false, null);
        AskItemBean bean_ID;
        try {
            // getColumnIndexOrThrow fails with IllegalArgumentException if the table lacks a
            // column, before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "chatId");
            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(query, "session_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "message");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "server");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isSpeech");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "itemType");
            // Only the first matching row is used, and no row gives a null bean.
            if (query.moveToFirst()) {
                int id = query.getInt(columnIndexOrThrow);
                String sessionId = query.isNull(columnIndexOrThrow1) ? null : query.getString(columnIndexOrThrow1);
                String message = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                // Boolean columns are stored as integers, and any nonzero value counts as true.
                boolean server = query.getInt(columnIndexOrThrow3) != 0;
                boolean speech = query.getInt(columnIndexOrThrow4) != 0;
                int itemType = query.getInt(columnIndexOrThrow5);
                bean_ID = new AskItemBean(id, sessionId, message, server, speech, itemType);
            } else {
                bean_ID = null;
            }
        } finally {
            query.close();
            // The statement goes back to Room's shared query pool, so it must not be used after
            // release.
            statement.release();
        }
        // The return value only tells whether the next row exists; the bean itself is not
        // returned.
        if (bean_ID != null) {
            if (bean_ID.getServer()) {
                t3.a0_2.l(bean_ID.getChatId());
            }
            return Unit.INSTANCE;
        }

        return null;
    }
}
