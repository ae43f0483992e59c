/*
 * Runs as a Kotlin suspend lambda taking a scope and a continuation. When run, it hands
 * AdConfigLoader.INSTANCE and a new BackgroundTask to Coroutines.launch, then finishes with Unit
 * without ever suspending.
 */
package app.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PrefetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public PrefetchCoroutine(Continuation completion) {
      // Arity 2 matches the Function2 contract that invoke implements.
      super(2, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PrefetchCoroutine(completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      CoroutineScope scope = (CoroutineScope) scopeArg;
      Continuation completion = (Continuation) completionArg;
      // A fresh instance is made for each call, so separate runs share no coroutine state, and
      // invokeSuspend is then driven directly with Unit.
      PrefetchCoroutine coroutine = new PrefetchCoroutine(completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows the failure if the coroutine was resumed with a failed result, so the launch
      // below runs only on success.
      ResultKt.throwOnFailure(result);
      Coroutines.launch(app.ads.AdConfigLoader.INSTANCE, null, 0, new app.ads.BackgroundTask(null), 3);
      return Unit.INSTANCE;
   }
}
