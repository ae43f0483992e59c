/*
 * A suspend lambda launched against ProActivity that shows a cached ad under the "exit_pro"
 * placement when AdCache reports one available, and otherwise does nothing. Each launch gets its
 * own instance from create. The body has no suspension point, so it finishes in a single step.
 */
package app.ads.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.dev.toolsmeta.aichatgpt.ui.ProActivity;

import app.adcache.AdCache;

public final class ProExitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProActivity activity;

    public ProExitCoroutine(ProActivity proActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = proActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProExitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProExitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before any ad call is made.
        ResultKt.throwOnFailure(obj);
        // This check guards showAd, so showAd is never called when nothing is cached. Both paths
        // return Unit.
        if (AdCache.hasCachedIntOrNative()) {
            AdCache.showAd(this.activity, "exit_pro");
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
