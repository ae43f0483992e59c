/*
 * A three-argument coroutine body that ignores its collector and cause arguments and completes at
 * once with Unit. It only rethrows a failed resume result first, and invoke builds a fresh
 * instance for each call.
 */
package chat;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ErrorHandlerSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public ErrorHandlerSuspend(Continuation completion) {
        // Arity 3 covers the collector, cause and continuation arguments.
        super(3, completion);
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        ErrorHandlerSuspend errorHandlerSuspend = new ErrorHandlerSuspend((Continuation) completion);
        return errorHandlerSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        return Unit.INSTANCE;
    }
}
