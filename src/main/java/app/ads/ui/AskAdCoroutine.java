/*
 * Runs once on a coroutine scope and either shows a cached interstitial or asks the AskActivity
 * for a summary straight away. invoke builds a fresh instance through create, which stores the
 * scope in ref, and then runs invokeSuspend with Unit. The body has no suspension point, so it
 * finishes in that one call and returns Unit.
 */
package app.ads.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;

import app.adcache.AdCache;

public final class AskAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object ref;
    public final AskActivity activity;

    public AskAdCoroutine(AskActivity askActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = askActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AskAdCoroutine askAdCoroutine = new AskAdCoroutine(activity, continuation);
        askAdCoroutine.ref = obj;
        return askAdCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AskAdCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.ref;
        AskActivity askActivity = activity;

        // Show an interstitial first if one is cached, otherwise go on directly
        if (AdCache.hasCachedAd("adInt")) {
            final AdObject adObject = AdCache.getCachedAd("adInt");
            if (adObject != null) {

                // Id 0 makes ActionClickListener call requestSummary when the ad closes, so on
                // this path the summary request comes after the ad rather than before it.
                adObject.setAdClose(new ActionClickListener(askActivity, 0));
                adObject.showAd(askActivity);

            } else {
                // A key reported as cached can still yield null here, and that case falls back to
                // the same direct request as an empty cache.
                askActivity.requestSummary();
            }
        } else {
            askActivity.requestSummary();
        }
        return Unit.INSTANCE;
    }
}
