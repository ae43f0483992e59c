package app.ads.ui;

/**
 * Writes false under "key_first_buy" only when enabled is true. With enabled false it returns
 * without touching storage.
 */
public final class SaveFirstBuyFlag extends f3.h_2 implements l3.p_2 {
    public final boolean enabled;

    public SaveFirstBuyFlag(boolean enabled, d3.f_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    /**
     * Each new instance carries the same enabled value.
     */
    @Override
    public final d3.f_2 create(Object obj, d3.f_2 continuation) {
        return new SaveFirstBuyFlag(this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveFirstBuyFlag) create((t3.z_2) scope, (d3.f_2) continuation)).invokeSuspend(z2.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e3.a coroutineSingletons = e3.a.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.R(obj);
        if (this.enabled) {
            com.blankj.utilcode.util.g_2.b().a("key_first_buy", false);
        }
        return z2.k_2.a;
    }
}
