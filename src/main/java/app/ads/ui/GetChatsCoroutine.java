/*
 * Wraps AskActivity.loadChatHistory in a coroutine whose result is that method's return value.
 * create ignores the scope argument and only carries the activity over. invokeSuspend has no
 * suspension point, so the history is read in full on whatever dispatcher the coroutine is started
 * with.
 */
package app.ads.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;

public final class GetChatsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AskActivity activity;

    public GetChatsCoroutine(AskActivity askActivity, Continuation continuation) {
        super(2, continuation);
        activity = askActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetChatsCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GetChatsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The history is returned as is, and any cast to a list type is left to the caller.
        return activity.loadChatHistory();
    }
}
