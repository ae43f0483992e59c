package app.ads.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.i_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.q_2;
import com.bumptech.glide.d;
import com.dev.toolsmeta.aichatgpt.beans.ReportBody;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityProBinding;
import com.dev.toolsmeta.aichatgpt.ui.ProActivity;
import com.dev.toolsmeta.aichatgpt.viewmodel.BuyViewModel;

import app.billing.BillingManager;
import app.report.ReportAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Actions for ProActivity chosen by code. 0 builds the BillingManager, 4 starts a purchase, and 5
 * and the default select the first or second plan.
 */
public final class ProActivityAction implements l3.a {
    public final int action;
    public final ProActivity activity;

    public ProActivityAction(ProActivity proActivity, int i) {
        this.action = i;
        this.activity = proActivity;
    }

    @Override
    public final Object invoke() {
        z2.k_2 kotlinUnit;
        switch (this.action) {
            case 0:
                int i = ProActivity.zeroValue;
                // The manager is tied to the activity's lifecycleScope, so its coroutines stop
                // with the activity.
                return new BillingManager(activity, LifecycleOwnerKt.getLifecycleScope(activity));
            case 1:
                int i2 = ProActivity.zeroValue;
                activity.onBackPressed();
                kotlinUnit = z2.k_2.a;
                break;
            case 2:
                int i3 = ProActivity.zeroValue;
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                        "https://play.google.com/store/account/subscriptions")));
                kotlinUnit = z2.k_2.a;
                break;
            case 3:
                int i4 = ProActivity.zeroValue;
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                        "https://privacy-policy.example/home")));
                kotlinUnit = z2.k_2.a;
                break;
            case 4:
                int i5 = ProActivity.zeroValue;
                q_2 details = ((BuyViewModel) activity.getViewModel()).billingClient;
                // With no selected plan, nothing is bought or reported.
                if (details != null) {
                    String price = "";
                    if (d.h(details.d, "subs")) {
                        List list = details.i;
                        if (list != null) {
                            Iterator it = list.iterator();
                            // Each pricing phase overwrites price, so the last phase of the last
                            // offer is what gets reported. For example, phases A then B leave B.
                            while (it.hasNext()) {
                                for (o_2 phase : (List<o_2>) ((p_2) it.next()).c.a) {
                                    price = phase.a;
                                }
                            }
                        }
                    } else {
                        n_2 oneTime = details.a();
                        String formattedPrice;
                        // Without one-time details, price keeps its initial empty value.
                        if (oneTime != null && (formattedPrice = oneTime.a) != null) {
                            price = formattedPrice;
                        }

                    }
                    BillingManager model = activity.getModel();
                    String productId = details.c;
                    d.o(productId, "getProductId(...)");
                    String productType = details.d;
                    d.o(productType, "getProductType(...)");
                    model.getClass();
                    d.p(price, "price");
                    // Set before any launch, and set even when no matching product is found below.
                    model.reportSource = price;
                    model.productId = productId;
                    p_2 offer = null;
                    if (d.h(productType, "subs")) {
                        q_2 subsDetails;
                        // Looks the selected id up again in the manager's own product list. The
                        // selected details object is not what gets launched.
                        ArrayList subsList = model.skuDetailsList;
                        if (subsList != null) {
                            Iterator subsIterator = subsList.iterator();
                            Object candidate;
                            while (true) {
                                if (subsIterator.hasNext()) {
                                    candidate = subsIterator.next();
                                    if (!d.h(((q_2) candidate).c, productId)) {
                                    } else {
                                        break;
                                    }
                                } else {
                                    candidate = null;
                                    break;
                                }
                            }
                            subsDetails = (q_2) candidate;
                        } else {
                            subsDetails = null;
                        }
                        List offers;
                        if (subsDetails != null && (offers = subsDetails.i) != null) {
                            // Only the product's first offer is bought.
                            offer = (p_2) offers.get(0);
                        }
                        com.bumptech.glide.c.n("buy " + (offer != null ? offer.a : null));
                        if (offer != null) {
                            o.c paramsBuilder = new o.c();
                            paramsBuilder.b = subsDetails;
                            if (subsDetails.a() != null) {
                                subsDetails.a().getClass();
                                String oneTimeToken = subsDetails.a().b;
                                if (oneTimeToken != null) {
                                    // The offer token assigned below replaces this one, so a
                                    // subscription always launches with the offer token.
                                    paramsBuilder.c_2 = oneTimeToken;
                                }
                            }
                            String token = offer.b;
                            // An empty offer token is rejected before anything is posted.
                            if (TextUtils.isEmpty(token)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            paramsBuilder.c_2 = token;
                            List paramsList = com.bumptech.glide.e_2.E(paramsBuilder.j());
                            try {
                                com.android.billingclient.api.e_2 flowBuilder = new com.android.billingclient.api.e_2();
                                flowBuilder.d_2 = new ArrayList<>(paramsList);
                                i_2 params = flowBuilder.b();
                                // Posted to the main looper, so the launch runs on the UI thread
                                // whatever thread this runs on.
                                new Handler(Looper.getMainLooper()).post(new androidx.room.e_2(model, 2, activity, params));
                            } catch (Exception e) {
                            }
                        }
                    } else if (d.h(productType, "inapp")) {
                        q_2 inappDetails;
                        ArrayList inappList = model.skuDetailsList;
                        if (inappList != null) {
                            Iterator inappIterator = inappList.iterator();
                            Object inappCandidate;
                            while (true) {
                                if (inappIterator.hasNext()) {
                                    inappCandidate = inappIterator.next();
                                    if (!d.h(((q_2) inappCandidate).c, productId)) {
                                    } else {
                                        break;
                                    }
                                } else {
                                    inappCandidate = null;
                                    break;
                                }
                            }
                            inappDetails = (q_2) inappCandidate;
                        } else {
                            inappDetails = null;
                        }
                        // In-app products without one-time details are skipped without any launch.
                        if (inappDetails != null && inappDetails.a() != null) {
                            o.c inappBuilder = new o.c();
                            inappBuilder.b = inappDetails;
                            if (inappDetails.a() != null) {
                                inappDetails.a().getClass();
                                String oneTimeToken = inappDetails.a().b;
                                if (oneTimeToken != null) {
                                    inappBuilder.c_2 = oneTimeToken;
                                }
                            }
                            List inappParamsList = com.bumptech.glide.e_2.E(inappBuilder.j());
                            com.android.billingclient.api.e_2 inappFlowBuilder = new com.android.billingclient.api.e_2();
                            inappFlowBuilder.d_2 = new ArrayList<>(inappParamsList);
                            try {
                                // Passes the unbuilt flow builder with code 3, whereas the
                                // subscription path passes built params with code 2.
                                new Handler(Looper.getMainLooper()).post(new androidx.room.e_2(model, 3, activity, inappFlowBuilder));
                            } catch (Exception e) {
                            }
                        }
                    }

                    ReportAnalytics reportAnalytics = ReportAnalytics.INSTANCE;
                    String reportProductId = details.c;
                    String source = activity.source;
                    // Sent for every product type, whether or not a launch was posted; price may
                    // still be empty.
                    reportAnalytics.sendReport(new ReportBody("Pro_Plan_Continue", null, null, null, null, null, null, null, source, null, null, null, null, null, null, null, null, price, reportProductId, null, null, null, 3800830, null));
                    kotlinUnit = z2.k_2.a;
                    break;
                } else {
                    kotlinUnit = z2.k_2.a;
                    break;
                }

            case 5:
                int i6 = ProActivity.zeroValue;
                // Switching plans needs at least two loaded products; size > 1 already covers the
                // isEmpty test.
                if (!((BuyViewModel) activity.getViewModel()).items.isEmpty() && ((BuyViewModel) activity.getViewModel()).items.size() > 1) {
                    ((BuyViewModel) activity.getViewModel()).selectedIndex = 0;
                    ActivityProBinding activityProBinding = activity.binding;
                    if (activityProBinding != null) {
                        // Index 0 pairs with the first plan layout. billingClient then holds the
                        // newly selected product.
                        activity.highlightPlan(activityProBinding.firstPlanLayout.getId());
                        ((BuyViewModel) activity.getViewModel()).billingClient = (q_2) ((BuyViewModel) activity.getViewModel()).items.get(((BuyViewModel) activity.getViewModel()).selectedIndex);
                    } else {
                        d.f0("binding");
                        throw null;
                    }
                }
                kotlinUnit = z2.k_2.a;
                break;
            default:
                int i7 = ProActivity.zeroValue;
                if (!((BuyViewModel) activity.getViewModel()).items.isEmpty() && ((BuyViewModel) activity.getViewModel()).items.size() > 1) {
                    ((BuyViewModel) activity.getViewModel()).selectedIndex = 1;
                    ActivityProBinding activityProBinding2 = activity.binding;
                    if (activityProBinding2 != null) {
                        // Index 1 pairs with the second plan layout.
                        activity.highlightPlan(activityProBinding2.secondPlanLayout.getId());
                        ((BuyViewModel) activity.getViewModel()).billingClient = (q_2) ((BuyViewModel) activity.getViewModel()).items.get(((BuyViewModel) activity.getViewModel()).selectedIndex);
                    } else {
                        d.f0("binding");
                        throw null;
                    }
                }
                kotlinUnit = z2.k_2.a;
                break;
        }
        return kotlinUnit;
    }
}
