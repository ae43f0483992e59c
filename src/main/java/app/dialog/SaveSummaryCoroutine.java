/*
 * Coroutine body that saves the text typed into a rename dialog as the summary of that dialog's
 * session. invoke makes a copy bound to the continuation through create and runs invokeSuspend.
 * invokeSuspend reads the edit text; only when it is non-empty does it load the session's history
 * item, set the new summary and write it back through the DAO's update adapter inside a Room
 * transaction. The dialog's binding must be set before this runs.
 */
package app.dialog;

import androidx.room.RoomDatabase;

import kotlin.ResultKt;
import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;
import com.dev.toolsmeta.aichatgpt.databinding.DialogRenameLayoutBinding;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;
import com.dev.toolsmeta.aichatgpt.ui.dialog.RenameDialog;

import chat.db.HistoryDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SaveSummaryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenameDialog dialog;

    public SaveSummaryCoroutine(RenameDialog renameDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = renameDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSummaryCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveSummaryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DialogRenameLayoutBinding dialogRenameLayoutBinding = this.dialog.binding;
        // A null binding means the dialog's view was never bound. That path throws an
        // uninitialized-property exception instead of returning.
        if (dialogRenameLayoutBinding != null) {
            // Empty input is ignored: the method returns Unit without touching the database, so
            // the old summary stays.
            if (dialogRenameLayoutBinding.etRename.getText().toString().length() > 0) {
                String session_id = this.dialog.getSession_id();
                // The binding is read from the dialog again here, so the null check is repeated.
                DialogRenameLayoutBinding dialogRenameLayoutBinding2 = this.dialog.binding;
                if (dialogRenameLayoutBinding2 != null) {
                    String obj2 = dialogRenameLayoutBinding2.etRename.getText().toString();
                    Intrinsics.checkNotNullParameter(session_id, "sessionId");
                    Intrinsics.checkNotNullParameter(obj2, "newSum");
                    ChatDatabase chatDatabase = ChatDatabase.INSTANCE;
                    HistoryItemBean historyItem = chatDatabase.getHistoryDao().findBySessionId(session_id);
                    // An unknown session id finds no item, and nothing is written. For example,
                    // typing "Trip notes" for a session with a stored row replaces that row's
                    // summary with "Trip notes".
                    if (historyItem != null) {
                        historyItem.setSummary(obj2);
                        HistoryDao historyDao = chatDatabase.getHistoryDao();
                        RoomDatabase database = historyDao.database;
                        database.assertNotSuspendingTransaction();
                        // The update commits only if handle returns normally; otherwise
                        // endTransaction in the finally block rolls it back.
                        database.beginTransaction();
                        try {
                            historyDao.historyUpdateAdapter.handle(historyItem);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
