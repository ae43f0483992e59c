// Stand-in for Google Play Billing: the stand-in's store (not a Billing API class). It answers
// UNPAID: no purchase is owned, a purchase query answers OK with no purchase, every purchase flow ends
// as cancelled by the user, and acknowledging a token fails (no purchase has it).
// The one seam is `store`: its default is this unpaid store, and nothing in the app touches it; a test
// may hand in another store.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingStandIn {
    /** The store BillingClient answers from. */
    public static BillingStandIn store = new BillingStandIn();

    /** Details of a product as the store lists it: a subscription at $4.99, a one-time product at $19.99. */
    public ProductDetails productDetails(QueryProductDetailsParams.Product product) {
        String id = product.getProductId();
        String offerToken = UUID.nameUUIDFromBytes(id.getBytes()).toString();
        if (BillingClient.ProductType.SUBS.equals(product.getProductType())) {
            ProductDetails.PricingPhases phases = new ProductDetails.PricingPhases(
                    Collections.singletonList(new ProductDetails.PricingPhase("$4.99")));
            ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails("base",
                    offerToken, phases);
            return new ProductDetails(id, product.getProductType(), id, null, Collections.singletonList(offer));
        }
        ProductDetails.OneTimePurchaseOfferDetails oneTime = new ProductDetails.OneTimePurchaseOfferDetails("$19.99",
                offerToken);
        return new ProductDetails(id, product.getProductType(), id, oneTime, null);
    }

    /** The response code of a purchase query. */
    public int purchasesQueryCode() {
        return BillingClient.BillingResponseCode.OK;
    }

    /** The purchases owned for a product type: none. */
    public List<Purchase> ownedPurchases(String productType) {
        return new ArrayList<>();
    }

    /** The purchase a purchase flow ends with: none, the user cancels. */
    public Purchase buy(Context context, ProductDetails details) {
        return null;
    }

    /** Marks the purchase with this token acknowledged; false when no purchase has it. */
    public boolean acknowledge(String purchaseToken) {
        return false;
    }
}
