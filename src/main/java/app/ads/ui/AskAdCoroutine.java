package app.ads.ui;

import kotlin.ResultKt;
import com.dev.toolsmeta.aichatgpt.beans.ad.AdObject;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;

import app.adcache.AdCache;

/**
 * Before a summary is requested, the cached "adInt" ad is shown if there is one. In that case
 * requestSummary runs from the ad's close listener instead of here.
 */
public final class AskAdCoroutine extends f3.h_2 implements l3.p_2 {
    public Object ref;
    public final AskActivity activity;

    public AskAdCoroutine(AskActivity askActivity, d3.f_2 continuation) {
        super(2, continuation);
        this.activity = askActivity;
    }

    @Override
    public final d3.f_2 create(Object obj, d3.f_2 continuation) {
        AskAdCoroutine askAdCoroutine = new AskAdCoroutine(activity, continuation);
        askAdCoroutine.ref = obj;
        return askAdCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AskAdCoroutine) create((t3.z_2) scope, (d3.f_2) continuation)).invokeSuspend(z2.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e3.a coroutineSingletons = e3.a.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        t3.z_2 scope = (t3.z_2) this.ref;
        AskActivity askActivity = activity;

        // Show an interstitial first if one is cached, otherwise go on directly
        if (AdCache.hasCachedAd("adInt")) {
            final AdObject adObject = AdCache.getCachedAd("adInt");
            // getCachedAd is checked for null as well. Both a miss here and an empty cache call
            // requestSummary at once, so every path reaches it either now or when the ad closes.
            if (adObject != null) {

                // The close listener is attached before showAd, so the close routes to
                // requestSummary (id 0).
                adObject.setAdClose(new ActionClickListener(askActivity, 0));
                adObject.showAd(askActivity);

            } else {
                askActivity.requestSummary();
            }
        } else {
            askActivity.requestSummary();
        }
        return z2.k_2.a;
    }
}
