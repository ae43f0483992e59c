// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClient): connects at once
// and answers from BillingStandIn.store (the unpaid store unless a test hands in another). Every listener
// is called on the main looper, as the library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Connects at once and always reports OK, unlike the library, whose connection to the Play
     * service is asynchronous and can fail; in this stub nothing ever sets ready back to false.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(BillingStandIn.store.productDetails(product));
        }
        main.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        int error = BillingStandIn.store.purchasesQueryCode();
        if (error != BillingResponseCode.OK) {
            main.post(() -> listener.onQueryPurchasesResponse(result(error, "Purchases query failed."), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = BillingStandIn.store.ownedPurchases(params.getProductType());
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    /**
     * Opens the purchase flow for the first product of the params. It ends with the store's Purchase of
     * the product, or, when the store gives none, as the user leaving without buying (USER_CANCELED).
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            BillingResult r = disconnected();
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(r, null));
            return r;
        }
        ProductDetails details = params.getProductDetailsParamsList().get(0).getProductDetails();
        // Ignores the activity and shows no purchase screen, unlike the library;
        // BillingStandIn.store.buy alone decides the outcome, which reaches the purchases listener
        // after this method has returned OK.
        main.post(() -> {
            Purchase purchase = BillingStandIn.store.buy(context, details);
            if (purchase == null) {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "User canceled the purchase."), null);
            } else {
                List<Purchase> list = new ArrayList<>(Collections.singletonList(purchase));
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), list);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult r;
        if (!ready) {
            r = disconnected();
        } else if (BillingStandIn.store.acknowledge(params.getPurchaseToken())) {
            r = result(BillingResponseCode.OK, "");
        } else {
            r = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        }
        main.post(() -> listener.onAcknowledgePurchaseResponse(r));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesEnabled = params.isEnabledForOneTimeProducts();
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(context, listener);
        }
    }

    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
