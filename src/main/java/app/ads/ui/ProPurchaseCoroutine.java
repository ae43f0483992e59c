package app.ads.ui;

import com.dev.toolsmeta.aichatgpt.ui.ProActivity;

public final class ProPurchaseCoroutine extends f3.h_2 implements l3.p_2 {
  public Object flowValue;
  public final ProActivity activity;

  public ProPurchaseCoroutine(ProActivity actor, d3.f_2 continuation) {
    super(2, continuation);
    this.activity = actor;
  }

  @Override
  public final d3.f_2 create(Object obj, d3.f_2 continuation) {
    ProPurchaseCoroutine proPurchaseCoroutine = 
    new ProPurchaseCoroutine(this.activity, continuation);
    // Keeps the scope passed to create, which invokeSuspend later hands to the listener.
    proPurchaseCoroutine.flowValue = obj;
    return proPurchaseCoroutine;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((ProPurchaseCoroutine)create((t3.z_2) scope, (d3.f_2) continuation)).invokeSuspend(z2.k_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    e3.a coroutineSingletons = e3.a.COROUTINE_SUSPENDED;
    com.bumptech.glide.e_2.R(obj);
    t3.z_2 coroutineScope = (t3.z_2) this.flowValue;
    int i = ProActivity.zeroValue;
    ProActivity actor = this.activity;
    // The listener is installed before queryAvailableProducts runs, so any result the query
    // delivers through skuDetailsListener reaches it.
    actor.getModel().skuDetailsListener = new ProSkuListener(0, actor, coroutineScope);
    actor.getModel().queryAvailableProducts();
    return z2.k_2.a;
  }
}
