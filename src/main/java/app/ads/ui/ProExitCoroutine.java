package app.ads.ui;

import com.dev.toolsmeta.aichatgpt.ui.ProActivity;

import app.adcache.AdCache;

public final class ProExitCoroutine extends f3.h_2 implements l3.p_2 {
    public final ProActivity activity;

    public ProExitCoroutine(ProActivity proActivity, d3.f_2 continuation) {
        super(2, continuation);
        this.activity = proActivity;
    }

    @Override
    public final d3.f_2 create(Object obj, d3.f_2 continuation) {
        return new ProExitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProExitCoroutine) create((t3.z_2) scope, (d3.f_2) continuation)).invokeSuspend(z2.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e3.a coroutineSingletons = e3.a.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.R(obj);
        // The exit ad shows only when hasCachedIntOrNative() reports a cached ad; otherwise the
        // coroutine ends at once and nothing is loaded.
        if (AdCache.hasCachedIntOrNative()) {
            AdCache.showAd(this.activity, "exit_pro");
            return z2.k_2.a;
        }
        return z2.k_2.a;
    }
}
