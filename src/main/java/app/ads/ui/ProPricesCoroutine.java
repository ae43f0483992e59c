/*
 * A suspend lambda that writes the plan prices from BuyViewModel.items into ProActivity's labels,
 * then highlights the row of the plan stored in billingClient. Subscription products fill the week
 * label and in-app products fill the lifetime label; other types are skipped. It runs only when at
 * least two products are loaded. Any exception silently stops the rest of the update, leaving
 * whatever labels were already set.
 */
package app.ads.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityProBinding;
import com.dev.toolsmeta.aichatgpt.ui.ProActivity;
import com.dev.toolsmeta.aichatgpt.viewmodel.BuyViewModel;

import app.main.StringIds;
import app.main.ViewIdRes;
import app.logging.Logger;

import java.util.Iterator;
import java.util.List;

public final class ProPricesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ProActivity activity;

  public ProPricesCoroutine(ProActivity actor, Continuation continuation) {
    super(2, continuation);
    this.activity = actor;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new ProPricesCoroutine(this.activity, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((ProPricesCoroutine)create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    int i = ProActivity.zeroValue;
    ProActivity actor = this.activity;
    // With fewer than two items nothing is written, so the labels keep their previous text.
    if (!((BuyViewModel)actor.getViewModel()).items.isEmpty() && ((BuyViewModel)actor.getViewModel()).items.size() > 1) {
      // The catch also swallows the UninitializedPropertyAccessException thrown for a missing
      // binding, and a null product type failing at hashCode.
      try {
        for (Object item : ((BuyViewModel)actor.getViewModel()).items) {
          ProductDetails details = (ProductDetails) item;
          String productType = details.getProductType();
          int hashCode = productType.hashCode();
          // The hash comparison narrows the branch, and equals confirms the exact type string.
          if (hashCode == 3541555) {
            if (productType.equals("subs")) {
              List<ProductDetails.SubscriptionOfferDetails> list = details.getSubscriptionOfferDetails();
              if (list != null) {
                for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails : list) {
                  StringBuilder builder = new StringBuilder("sub sub ");
                  // Logs how many pricing phases each offer has, for example "sub sub 2" for two
                  // phases.
                  builder.append(subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().size());
                  Logger.log(builder.toString());
                  List<ProductDetails.PricingPhase> pricingPhases = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList();
                  Intrinsics.checkNotNullExpressionValue(pricingPhases, "getPricingPhaseList(...)");
                  Iterator<ProductDetails.PricingPhase> it = pricingPhases.iterator();
                  // Every phase overwrites the week label, so it ends with the last phase of the
                  // last offer: phases "0" then "4.99" leave "4.99/" followed by the week string.
                  while (it.hasNext()) {
                    ProductDetails.PricingPhase pricingPhase = it.next();
                    ActivityProBinding activityProBinding = actor.binding;
                    if (activityProBinding != null) {
                      TextView textView = activityProBinding.tvWeekPrice;
                      StringBuilder sb = new StringBuilder();
                      sb.append(pricingPhase.getFormattedPrice());
                      sb.append("/");
                      sb.append(actor.getString(StringIds.week));
                      textView.setText(sb.toString());
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                  }
                }
              }
            }
          } else if (hashCode == 100343516 && productType.equals("inapp")) {
            ActivityProBinding activityProBinding2 = actor.binding;
            if (activityProBinding2 != null) {
              TextView textView2 = activityProBinding2.tvPriceOnce;
              StringBuilder sb2 = new StringBuilder();
              ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
              // A missing one-time offer makes StringBuilder append the text "null" before the
              // slash.
              sb2.append(oneTime != null ? oneTime.getFormattedPrice() : null);
              sb2.append('/');
              sb2.append(actor.getString(StringIds.lifetime));
              textView2.setText(sb2.toString());
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          }
        }
        // Highlighting depends on billingClient being set before this runs; when it is null,
        // nothing is highlighted.
        ProductDetails selected = ((BuyViewModel)actor.getViewModel()).billingClient;
        String selectedId = selected != null ? selected.getProductId() : null;
        if (selectedId != null) {
          int hashCode2 = selectedId.hashCode();
            // Only the ids "ai_chat_buy_once" and "one_week_sub" map to a row; any other id
            // highlights nothing.
            if (hashCode2 != -1852454610) {
                if (hashCode2 == 1745999306 && selectedId.equals("ai_chat_buy_once")) {
                    actor.highlightPlan(ViewIdRes.ll_once);
                }
            } else if (selectedId.equals("one_week_sub")) {
                actor.highlightPlan(ViewIdRes.ll_week);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
      } catch (Exception unused) {
      }
    }
    return Unit.INSTANCE;
  }
}
