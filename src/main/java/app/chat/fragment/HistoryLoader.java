/*
 * Loads every chat history row as a coroutine body. Calling it as a two-argument function builds a
 * fresh instance and runs invokeSuspend. That method queries the History table through the DAO's
 * Room database, maps each cursor row to a HistoryItemBean, and returns the list newest first. The
 * query blocks and never suspends, so it runs on whichever thread resumes the coroutine.
 */
package app.chat.fragment;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

import chat.db.HistoryDao;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class HistoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public HistoryLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HistoryLoader(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored, and a new instance is built around the given continuation
        // so that each invocation has its own state.
        HistoryLoader loader = new HistoryLoader((Continuation) continuation);
        Unit kotlinUnit = Unit.INSTANCE;
        return loader.invokeSuspend(kotlinUnit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result; on a first run that value is Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        HistoryDao historyDao = ChatDatabase.INSTANCE.getHistoryDao();
        historyDao.getClass();
        // The query takes zero bind arguments, and the acquired statement comes from Room's shared
        // pool and is handed back in the finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM History ORDER BY updated_at DESC", 0);
        RoomDatabase roomDatabase = historyDao.database;
        // Room rejects a blocking query made from inside a suspending transaction on this thread.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Each index lookup throws if its column is absent, so a table lacking any of these
            // six columns fails before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "session_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "last");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "summary");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "syspromptId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            // The list is presized to the row count so adding rows never has to grow it.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The four text columns turn SQL NULL into a Java null, while id and updated_at
                // are read directly as an int and a long.
                arrayList.add(new HistoryItemBean(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            // Runs on success and on any exception, so either way the cursor is closed and the
            // query goes back to the pool.
            query.close();
            acquire.release();
        }
    }
}
