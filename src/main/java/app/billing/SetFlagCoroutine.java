/*
 * Suspend lambda that sets the purchased flag in PurchaseRegistry to false. It has no suspension
 * points, so a single invokeSuspend call either rethrows a failed resume result or clears the flag
 * and completes with Unit. create gives each launch its own instance, and invoke builds one and
 * runs it straight away.
 */
package app.billing;

import kotlin.ResultKt;
import purchase.PurchaseRegistry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public SetFlagCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFlagCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PurchaseRegistry.setPurchased(false);
        return Unit.INSTANCE;
    }
}
