/*
 * A coroutine body that hands an AskAiBean to an optional callback when it runs. create copies the
 * callback and bean into a fresh instance bound to the given continuation, and invoke runs that
 * copy straight through. invokeSuspend never suspends: it rethrows a failed result, calls the
 * callback if one is present and completes with Unit.
 */
package chat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.dev.toolsmeta.aichatgpt.beans.AskAiBean;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AskAiSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onResult;

    public final AskAiBean bean;

    public AskAiSuspend(Function1 onResult, AskAiBean bean, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, completion);

        this.onResult = onResult;
        this.bean = bean;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AskAiSuspend(onResult, bean, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AskAiSuspend) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        Function1 callback = onResult;
        // A null callback is allowed, and then the bean is simply not delivered.
        if (callback != null) {
            callback.invoke(bean);
        }

        return Unit.INSTANCE;
    }
}
