/*
 * Coroutine body that reads the stored summary for a rename dialog's session. invoke makes a copy
 * bound to the continuation and runs invokeSuspend. invokeSuspend looks up the history item by the
 * dialog's session id and returns its summary as the coroutine result.
 */
package app.dialog;

import kotlin.ResultKt;
import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;
import com.dev.toolsmeta.aichatgpt.ui.dialog.RenameDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LoadSummaryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenameDialog dialog;

    public LoadSummaryCoroutine(RenameDialog renameDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = renameDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSummaryCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadSummaryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String session_id = this.dialog.getSession_id();
        // A null session id fails here with an exception before the database is queried.
        Intrinsics.checkNotNullParameter(session_id, "sessionId");
        HistoryItemBean findBySessionId = ChatDatabase.INSTANCE.getHistoryDao().findBySessionId(session_id);
        // When no row matches the session id, the result is null rather than an exception, so
        // callers must handle a missing summary.
        return findBySessionId != null ? findBySessionId.getSummary() : null;
    }
}
