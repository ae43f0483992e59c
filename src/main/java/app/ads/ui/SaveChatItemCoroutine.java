/*
 * Writes one AskItemBean into the chat table through the chat DAO's Room insertion adapter, inside
 * an explicit transaction. The coroutine has no suspension point, so the insert blocks until it is
 * done, and the result is Unit.
 */
package app.ads.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

import chat.db.ChatDaoSet;
import kotlin.jvm.internal.Intrinsics;

public final class SaveChatItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AskItemBean bean;

    public SaveChatItemCoroutine(AskItemBean askItemBean, Continuation continuation) {
        super(2, continuation);
        this.bean = askItemBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveChatItemCoroutine(bean, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveChatItemCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AskItemBean item = bean;
        // A null bean fails here, before the database is touched.
        Intrinsics.checkNotNullParameter(item, "askItemBean");

        ChatDaoSet db_insert_bean = ChatDatabase.INSTANCE.getChatDao();
        RoomDatabase database = (RoomDatabase) db_insert_bean.database;

        database.assertNotSuspendingTransaction();
        // Each beginTransaction is paired with the endTransaction in finally.
        database.beginTransaction();
        try {
            EntityInsertionAdapter insertAdapter = (EntityInsertionAdapter) db_insert_bean.insertAdapter;
            insertAdapter.insert(item);
            // Marking success before endTransaction makes it commit. If insert throws, this step
            // is skipped and endTransaction rolls the insert back while the exception propagates.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
