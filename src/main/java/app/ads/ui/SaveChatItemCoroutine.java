package app.ads.ui;

import kotlin.ResultKt;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

import chat.db.ChatDaoSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inserts one chat item through the DAO's insert adapter, inside a transaction.
 */
public final class SaveChatItemCoroutine extends f3.h_2 implements l3.p_2 {
    public final AskItemBean bean;

    public SaveChatItemCoroutine(AskItemBean askItemBean, d3.f_2 continuation) {
        super(2, continuation);
        this.bean = askItemBean;
    }

    @Override
    public final d3.f_2 create(Object obj, d3.f_2 continuation) {
        return new SaveChatItemCoroutine(bean, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveChatItemCoroutine) create((t3.z_2) scope, (d3.f_2) continuation)).invokeSuspend(z2.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e3.a coroutineSingletons = e3.a.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AskItemBean item = bean;
        Intrinsics.checkNotNullParameter(item, "askItemBean");

        ChatDaoSet db_insert_bean = ChatDatabase.INSTANCE.getChatDao();
        RoomDatabase database = (RoomDatabase) db_insert_bean.database;

        database.assertNotSuspendingTransaction();
        // setTransactionSuccessful runs only after insert returns. If insert throws,
        // endTransaction in finally ends the transaction without marking it successful, so the
        // insert is rolled back.
        database.beginTransaction();
        try {
            EntityInsertionAdapter insertAdapter = (EntityInsertionAdapter) db_insert_bean.insertAdapter;
            insertAdapter.insert(item);
            database.setTransactionSuccessful();
            return z2.k_2.a;
        } finally {
            database.endTransaction();
        }
    }
}
