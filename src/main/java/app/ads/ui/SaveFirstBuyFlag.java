/*
 * When built with enabled set to true, stores false under key_first_buy in SPUtils preferences,
 * and otherwise does nothing. It has no suspension point and always returns Unit.
 */
package app.ads.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveFirstBuyFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;

    public SaveFirstBuyFlag(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The flag is carried into the new instance, since invoke always runs the copy made here
        // rather than this object.
        return new SaveFirstBuyFlag(this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveFirstBuyFlag) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A false flag leaves any stored value as it was, rather than writing true.
        if (this.enabled) {
            com.blankj.utilcode.util.SPUtils.getInstance().put("key_first_buy", false);
        }
        return Unit.INSTANCE;
    }
}
