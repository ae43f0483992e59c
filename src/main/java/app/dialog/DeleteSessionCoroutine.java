/*
 * Coroutine body that deletes the history rows for one session id. It is a two-argument suspend
 * lambda: invoke makes a fresh copy bound to the given continuation through create, then runs
 * invokeSuspend. invokeSuspend binds the id into the DAO's shared delete statement and runs it
 * inside a Room transaction without suspending.
 */
package app.dialog;

import kotlin.ResultKt;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

import chat.db.HistoryDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class DeleteSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sessionId;

    public DeleteSessionCoroutine(String sessionId, Continuation continuation) {
        super(2, continuation);
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteSessionCoroutine(this.sessionId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteSessionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String sessionId2 = this.sessionId;
        Intrinsics.checkNotNullParameter(sessionId2, "sessionId");
        HistoryDao historyDao = ChatDatabase.INSTANCE.getHistoryDao();
        RoomDatabase database = historyDao.database;
        // Room throws here if the caller is inside a suspending transaction, so this blocking
        // delete is checked before any work starts.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = historyDao.deleteStatement;
        // The delete statement is shared through the DAO, so it is acquired here and released in
        // the finally block even when the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindString(1, sessionId2);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful ran, so a failed delete
            // leaves the table unchanged.
            database.endTransaction();
            deleteStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
