/*
 * A suspend lambda that asks ProActivity's BillingManager for the available products and routes
 * the answer to a ProductQueryCallback. It keeps the CoroutineScope passed to create so that the
 * callback can be handed that scope.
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

public final class ProPurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object scope;
  public final ProActivity activity;

  public ProPurchaseCoroutine(ProActivity actor, Continuation continuation) {
    super(2, continuation);
    this.activity = actor;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    ProPurchaseCoroutine proPurchaseCoroutine = 
    new ProPurchaseCoroutine(this.activity, continuation);
    // The scope is stored here because invokeSuspend receives only a result value, not the scope.
    proPurchaseCoroutine.scope = obj;
    return proPurchaseCoroutine;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((ProPurchaseCoroutine)create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
    int i = ProActivity.zeroValue;
    ProActivity actor = this.activity;
    // The listener is installed before the query starts, so it is already in place when results
    // come back.
    actor.getModel().skuDetailsListener = (Function2) new ProductQueryCallback(0, actor, coroutineScope);
    actor.getModel().queryAvailableProducts();
    return Unit.INSTANCE;
  }
}
