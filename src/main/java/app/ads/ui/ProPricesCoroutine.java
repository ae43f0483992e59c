package app.ads.ui;

import android.widget.TextView;

import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.q_2;
import com.bumptech.glide.d;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityProBinding;
import com.dev.toolsmeta.aichatgpt.ui.ProActivity;
import com.dev.toolsmeta.aichatgpt.viewmodel.BuyViewModel;

import app.main.StringIds;
import app.main.ViewIdRes;

import java.util.Iterator;
import java.util.List;

/**
 * Fills the week and lifetime price labels, then highlights the selected plan. Does nothing unless
 * at least two products are loaded.
 */
public final class ProPricesCoroutine extends f3.h_2 implements l3.p_2 {
  public final ProActivity activity;

  public ProPricesCoroutine(ProActivity actor, d3.f_2 continuation) {
    super(2, continuation);
    this.activity = actor;
  }

  @Override
  public final d3.f_2 create(Object obj, d3.f_2 continuation) {
    return new ProPricesCoroutine(this.activity, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((ProPricesCoroutine)create((t3.z_2) scope, (d3.f_2) continuation)).invokeSuspend(z2.k_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    e3.a coroutineSingletons = e3.a.COROUTINE_SUSPENDED;
    com.bumptech.glide.e_2.R(obj);
    int i = ProActivity.zeroValue;
    ProActivity actor = this.activity;
    if (!((BuyViewModel)actor.getViewModel()).items.isEmpty() && ((BuyViewModel)actor.getViewModel()).items.size() > 1) {
      try {
        for (Object item : ((BuyViewModel)actor.getViewModel()).items) {
          q_2 details = (q_2) item;
          String productType = details.d;
          int hashCode = productType.hashCode();
          // The hash test only narrows the choice; equals() decides, so a hash collision cannot
          // enter the wrong branch.
          if (hashCode == 3541555) {
            if (productType.equals("subs")) {
              List<p_2> list = details.i;
              if (list != null) {
                for (p_2 subscriptionOfferDetails : list) {
                  StringBuilder builder = new StringBuilder("sub sub ");
                  builder.append(subscriptionOfferDetails.c.a.size());
                  com.bumptech.glide.c.n(builder.toString());
                  List<o_2> pricingPhases = subscriptionOfferDetails.c.a;
                  d.o(pricingPhases, "getPricingPhaseList(...)");
                  Iterator<o_2> it = pricingPhases.iterator();
                  // The label is rewritten for each pricing phase, so the last phase of the last
                  // offer is the one left showing.
                  while (it.hasNext()) {
                    o_2 pricingPhase = it.next();
                    ActivityProBinding activityProBinding = actor.binding;
                    if (activityProBinding != null) {
                      TextView textView = activityProBinding.weekPriceText;
                      StringBuilder sb = new StringBuilder();
                      sb.append(pricingPhase.a);
                      sb.append("/");
                      sb.append(actor.getString(StringIds.week));
                      textView.setText(sb.toString());
                    } else {
                      d.f0("binding");
                      throw null;
                    }
                  }
                }
              }
            }
          } else if (hashCode == 100343516 && productType.equals("inapp")) {
            ActivityProBinding activityProBinding2 = actor.binding;
            if (activityProBinding2 != null) {
              TextView textView2 = activityProBinding2.lifetimePriceText;
              StringBuilder sb2 = new StringBuilder();
              n_2 oneTime = details.a();
              // Missing one-time details put the literal text null before the slash.
              sb2.append(oneTime != null ? oneTime.a : null);
              sb2.append('/');
              sb2.append(actor.getString(StringIds.lifetime));
              textView2.setText(sb2.toString());
            } else {
              d.f0("binding");
              throw null;
            }
          }
        }
        q_2 selected = ((BuyViewModel)actor.getViewModel()).billingClient;
        String selectedId = selected != null ? selected.c : null;
        // Only the two known product ids highlight a plan; any other id leaves the highlight
        // unchanged.
        if (selectedId != null) {
          int hashCode2 = selectedId.hashCode();
            if (hashCode2 != -1852454610) {
                if (hashCode2 == 1745999306 && selectedId.equals("ai_chat_buy_once")) {
                    actor.highlightPlan(ViewIdRes.ll_once);
                }
            } else if (selectedId.equals("one_week_sub")) {
                actor.highlightPlan(ViewIdRes.ll_week);
                return z2.k_2.a;
            }
            return z2.k_2.a;
        }
      } catch (Exception unused) {
      }
    }
    return z2.k_2.a;
  }
}
