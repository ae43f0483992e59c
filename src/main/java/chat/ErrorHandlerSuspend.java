package chat;

import kotlin.ResultKt;
import d3.f_2;

import f3.h_2;

import l3.q_2;

import z2.k_2;

/**
 * Three-argument handler that ignores the collector and the cause, so every error reaching it ends
 * without further action.
 */
public final class ErrorHandlerSuspend extends h_2 implements q_2 {

    public ErrorHandlerSuspend(f_2 completion) {
        super(3, completion);
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        // A new instance is made on every call instead of reusing this one.
        ErrorHandlerSuspend errorHandlerSuspend = new ErrorHandlerSuspend((f_2) completion);
        return errorHandlerSuspend.invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e3.a coroutineSingletons = e3.a.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        return k_2.a;
    }
}
