/*
 * Handles the purchase screen's actions by code: creating the BillingManager, going back, opening
 * the store's subscription page or the privacy page, starting a purchase, and choosing between two
 * plans. Plan selection (codes 5 and above) writes selectedIndex and billingClient in
 * BuyViewModel. Code 4 later reads billingClient, looks the same product up in the
 * BillingManager's skuDetailsList, posts the billing flow to the main thread and sends a
 * Pro_Plan_Continue report. So a plan must be chosen, and the manager's product list filled,
 * before code 4 can start a flow.
 */
package app.ads.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.dev.toolsmeta.aichatgpt.beans.ReportBody;
import com.dev.toolsmeta.aichatgpt.databinding.ActivityProBinding;
import com.dev.toolsmeta.aichatgpt.ui.ProActivity;
import com.dev.toolsmeta.aichatgpt.viewmodel.BuyViewModel;

import app.billing.BillingManager;
import app.billing.PurchaseFlowRunnable;
import app.billing.SubsFlowRunnable;
import app.report.ReportAnalytics;
import app.logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ProActivityAction implements Function0 {
    public final int action;
    public final ProActivity activity;

    public ProActivityAction(ProActivity proActivity, int action) {
        this.action = action;
        this.activity = proActivity;
    }

    @Override
    public final Object invoke() {
        Unit kotlinUnit;
        switch (this.action) {
            case 0:
                int i = ProActivity.zeroValue;
                // The manager receives the activity's lifecycle scope, which is cancelled when the
                // activity is destroyed.
                return new BillingManager(activity, LifecycleOwnerKt.getLifecycleScope(activity));
            case 1:
                int i2 = ProActivity.zeroValue;
                activity.onBackPressed();
                kotlinUnit = Unit.INSTANCE;
                break;
            case 2:
                int i3 = ProActivity.zeroValue;
                // Opens the store's subscription management page in whatever app handles the view
                // intent. With no handler, startActivity throws ActivityNotFoundException, which
                // is not caught here.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                        "https://play.google.com/store/account/subscriptions")));
                kotlinUnit = Unit.INSTANCE;
                break;
            case 3:
                int i4 = ProActivity.zeroValue;
                // Uses the same view-intent pattern as the subscription page, pointed at the
                // privacy page.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                        "https://privacy-policy.example/home")));
                kotlinUnit = Unit.INSTANCE;
                break;
            case 4:
                int i5 = ProActivity.zeroValue;
                // The billingClient field holds the chosen plan's ProductDetails, which codes 5
                // and above set. When it is null the action does nothing, not even the report.
                ProductDetails details = ((BuyViewModel) activity.getViewModel()).billingClient;
                if (details != null) {
                    // Starts empty and stays empty when no price is found. This value is both
                    // stored on the manager and reported.
                    String price = "";
                    if (Intrinsics.areEqual(details.getProductType(), "subs")) {
                        List list = details.getSubscriptionOfferDetails();
                        if (list != null) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                // Each phase overwrites price, so the last phase of the last offer
                                // wins: phases "0" then "4.99" leave "4.99".
                                for (ProductDetails.PricingPhase phase : ((ProductDetails.SubscriptionOfferDetails) it.next()).getPricingPhases().getPricingPhaseList()) {
                                    price = phase.getFormattedPrice();
                                }
                            }
                        }
                    } else {
                        ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
                        String formattedPrice;
                        // For non-subscription types only the one-time offer's price is used; a
                        // missing offer or missing price keeps the empty string.
                        if (oneTime != null && (formattedPrice = oneTime.getFormattedPrice()) != null) {
                            price = formattedPrice;
                        }

                    }
                    BillingManager model = activity.getModel();
                    String productId = details.getProductId();
                    // A null id fails this check with a message naming the getter, before the
                    // manager is touched.
                    Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                    String productType = details.getProductType();
                    Intrinsics.checkNotNullExpressionValue(productType, "getProductType(...)");
                    // getClass() dereferences model, so a null manager fails here before any of
                    // its fields change.
                    model.getClass();
                    Intrinsics.checkNotNullParameter(price, "price");
                    // The price goes into reportSource and the id into productId before any flow
                    // is posted.
                    model.reportSource = price;
                    model.productId = productId;
                    ProductDetails.SubscriptionOfferDetails offer = null;
                    if (Intrinsics.areEqual(productType, "subs")) {
                        ProductDetails subsDetails;
                        // The flow uses the ProductDetails from the manager's own skuDetailsList,
                        // matched by product id, not the viewmodel's object. A null list or no
                        // match leaves subsDetails null, and no flow is started.
                        ArrayList subsList = model.skuDetailsList;
                        if (subsList != null) {
                            Iterator subsIterator = subsList.iterator();
                            Object candidate;
                            while (true) {
                                if (subsIterator.hasNext()) {
                                    candidate = subsIterator.next();
                                    // A linear search that stops at the first id match, so any
                                    // later duplicates are ignored.
                                    if (!Intrinsics.areEqual(((ProductDetails) candidate).getProductId(), productId)) {
                                    } else {
                                        break;
                                    }
                                } else {
                                    candidate = null;
                                    break;
                                }
                            }
                            subsDetails = (ProductDetails) candidate;
                        } else {
                            subsDetails = null;
                        }
                        List offers;
                        if (subsDetails != null && (offers = subsDetails.getSubscriptionOfferDetails()) != null) {
                            // Only the first offer is used. An empty offer list makes get(0) throw
                            // IndexOutOfBoundsException, which nothing here catches.
                            offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
                        }
                        // Logs the base plan id, or "buy null" when no offer was found.
                        Logger.log("buy " + (offer != null ? offer.getBasePlanId() : null));
                        if (offer != null) {
                            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                            paramsBuilder.setProductDetails(subsDetails);
                            // If the product has a one-time offer token, it is set first; the
                            // subscription offer token is set on the same builder afterwards.
                            if (subsDetails.getOneTimePurchaseOfferDetails() != null) {
                                subsDetails.getOneTimePurchaseOfferDetails().getClass();
                                String oneTimeToken = subsDetails.getOneTimePurchaseOfferDetails().getOfferToken();
                                if (oneTimeToken != null) {
                                    paramsBuilder.setOfferToken(oneTimeToken);
                                }
                            }
                            String token = offer.getOfferToken();
                            // This check sits outside the try, so an empty token throws out of
                            // invoke, and neither the flow nor the report happens.
                            if (TextUtils.isEmpty(token)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            paramsBuilder.setOfferToken(token);
                            List paramsList = CollectionsKt.listOf(paramsBuilder.build());
                            try {
                                BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                                flowBuilder.setProductDetailsParamsList(new ArrayList<>(paramsList));
                                BillingFlowParams params = flowBuilder.build();
                                // Posting to the main looper runs PurchaseFlowRunnable on the main
                                // thread after invoke returns. The catch covers only building and
                                // posting, so errors inside the runnable are not caught here.
                                new Handler(Looper.getMainLooper()).post(new PurchaseFlowRunnable(model, activity, params));
                            } catch (Exception e) {
                            }
                        }
                    } else if (Intrinsics.areEqual(productType, "inapp")) {
                        ProductDetails inappDetails;
                        ArrayList inappList = model.skuDetailsList;
                        if (inappList != null) {
                            Iterator inappIterator = inappList.iterator();
                            Object inappCandidate;
                            while (true) {
                                if (inappIterator.hasNext()) {
                                    inappCandidate = inappIterator.next();
                                    if (!Intrinsics.areEqual(((ProductDetails) inappCandidate).getProductId(), productId)) {
                                    } else {
                                        break;
                                    }
                                } else {
                                    inappCandidate = null;
                                    break;
                                }
                            }
                            inappDetails = (ProductDetails) inappCandidate;
                        } else {
                            inappDetails = null;
                        }
                        // An in-app product must have one-time offer details; otherwise no flow is
                        // posted.
                        if (inappDetails != null && inappDetails.getOneTimePurchaseOfferDetails() != null) {
                            BillingFlowParams.ProductDetailsParams.Builder inappBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                            inappBuilder.setProductDetails(inappDetails);
                            if (inappDetails.getOneTimePurchaseOfferDetails() != null) {
                                inappDetails.getOneTimePurchaseOfferDetails().getClass();
                                String oneTimeToken = inappDetails.getOneTimePurchaseOfferDetails().getOfferToken();
                                if (oneTimeToken != null) {
                                    inappBuilder.setOfferToken(oneTimeToken);
                                }
                            }
                            List inappParamsList = CollectionsKt.listOf(inappBuilder.build());
                            BillingFlowParams.Builder inappFlowBuilder = BillingFlowParams.newBuilder();
                            inappFlowBuilder.setProductDetailsParamsList(new ArrayList<>(inappParamsList));
                            try {
                                // Passes the unbuilt flow builder (SubsFlowRunnable builds it),
                                // whereas the subscription path passes built params.
                                new Handler(Looper.getMainLooper()).post(new SubsFlowRunnable(model, activity, inappFlowBuilder));
                            } catch (Exception e) {
                            }
                        }
                    }

                    // Sent for every chosen plan whether or not a flow was posted, carrying the
                    // screen's source, the derived price and the product id.
                    ReportAnalytics reportAnalytics = ReportAnalytics.INSTANCE;
                    String reportProductId = details.getProductId();
                    String source = activity.source;
                    reportAnalytics.sendReport(new ReportBody("Pro_Plan_Continue", null, null, null, null, null, null, null, source, null, null, null, null, null, null, null, null, price, reportProductId, null, null, null, 3800830, null));
                    kotlinUnit = Unit.INSTANCE;
                    break;
                } else {
                    kotlinUnit = Unit.INSTANCE;
                    break;
                }

            case 5:
                int i6 = ProActivity.zeroValue;
                // Both plan choices need at least two loaded products; with fewer, the tap is
                // ignored. Here index 0 is chosen, the week row is highlighted, and items[0]
                // becomes the plan that code 4 will buy.
                if (!((BuyViewModel) activity.getViewModel()).items.isEmpty() && ((BuyViewModel) activity.getViewModel()).items.size() > 1) {
                    ((BuyViewModel) activity.getViewModel()).selectedIndex = 0;
                    ActivityProBinding activityProBinding = activity.binding;
                    if (activityProBinding != null) {
                        activity.highlightPlan(activityProBinding.llWeek.getId());
                        ((BuyViewModel) activity.getViewModel()).billingClient = (ProductDetails) ((BuyViewModel) activity.getViewModel()).items.get(((BuyViewModel) activity.getViewModel()).selectedIndex);
                    } else {
                        // A missing binding throws after selectedIndex has already changed but
                        // before billingClient is updated.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                kotlinUnit = Unit.INSTANCE;
                break;
            default:
                int i7 = ProActivity.zeroValue;
                // Mirrors the week choice: index 1, the once row is highlighted, and items[1] is
                // stored as the plan to buy.
                if (!((BuyViewModel) activity.getViewModel()).items.isEmpty() && ((BuyViewModel) activity.getViewModel()).items.size() > 1) {
                    ((BuyViewModel) activity.getViewModel()).selectedIndex = 1;
                    ActivityProBinding activityProBinding2 = activity.binding;
                    if (activityProBinding2 != null) {
                        activity.highlightPlan(activityProBinding2.llOnce.getId());
                        ((BuyViewModel) activity.getViewModel()).billingClient = (ProductDetails) ((BuyViewModel) activity.getViewModel()).items.get(((BuyViewModel) activity.getViewModel()).selectedIndex);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                kotlinUnit = Unit.INSTANCE;
                break;
        }
        return kotlinUnit;
    }
}
