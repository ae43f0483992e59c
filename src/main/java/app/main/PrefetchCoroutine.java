package app.main;

import t3.z_2;

/**
 * Two-argument coroutine body with no state of its own. create ignores the value and keeps only
 * the completion.
 */
public final class PrefetchCoroutine extends f3.h_2 implements l3.p_2 {
   public PrefetchCoroutine(d3.f_2 completion) {
      super(2, completion);
   }

   @Override
   public final d3.f_2 create(Object value, d3.f_2 completion) {
      return new PrefetchCoroutine(completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      z_2 scope = (z_2) scopeArg;
      d3.f_2 completion = (d3.f_2) completionArg;
      PrefetchCoroutine coroutine = new PrefetchCoroutine(completion);
      z2.k_2 unit = z2.k_2.a;
      // The body runs at once on this call. Its return value is dropped and unit is returned.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      e3.a suspended = e3.a.COROUTINE_SUSPENDED;
      com.bumptech.glide.e_2.R(result);
      // The only side effect is handing AdConfigLoader.INSTANCE and a new BackgroundTask to D.
      com.bumptech.glide.e_2.D(app.ads.AdConfigLoader.INSTANCE, null, 0, new app.ads.BackgroundTask(null), 3);
      return z2.k_2.a;
   }
}
