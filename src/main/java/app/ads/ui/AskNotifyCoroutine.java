/*
 * A suspend lambda that, once launched, tells the AskActivity adapter that its whole data set
 * changed. create builds a fresh instance for each start, sharing the same activity, and invoke
 * runs that instance straight into invokeSuspend. The body has no suspension point, so it
 * completes in one step.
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

public final class AskNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AskActivity activity;

    public AskNotifyCoroutine(AskActivity askActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = askActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AskNotifyCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AskNotifyCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the adapter is not touched
        // after an error.
        ResultKt.throwOnFailure(obj);
        int i = AskActivity.DEFAULT_FLAG;
        this.activity.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
