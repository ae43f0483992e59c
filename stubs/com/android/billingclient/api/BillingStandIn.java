// Stand-in for Google Play Billing: the stand-in's store (not a Billing API class). It answers
// UNPAID: no purchase is owned and every purchase flow ends as cancelled by the user. Only test code
// may switch it to paid with setPaid(true) (TEST SWITCH; nothing in the app calls it): then a purchase
// flow completes with a Purchase of the product, which queryPurchasesAsync reports from then on.
package com.android.billingclient.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class BillingStandIn {
    private static boolean paid;
    /** Purchases owned while paid, by purchase token: the purchase JSON and the product type. */
    private static final Map<String, JSONObject> owned = new LinkedHashMap<>();
    private static final Map<String, String> ownedTypes = new LinkedHashMap<>();
    private static int orderCount;
    private static int purchasesQueryError;

    private BillingStandIn() {
    }

    /**
     * TEST SWITCH, for test code only. true: purchase flows complete and the purchases are owned;
     * false (the default): unpaid, and every purchase made while paid is forgotten (and purchase
     * queries answer OK again).
     */
    public static synchronized void setPaid(boolean value) {
        paid = value;
        if (!value) {
            owned.clear();
            ownedTypes.clear();
            purchasesQueryError = BillingClient.BillingResponseCode.OK;
        }
    }

    /** TEST SWITCH, for test code only: purchase queries answer with this response code and no purchases. */
    public static synchronized void setPurchasesQueryError(int responseCode) {
        purchasesQueryError = responseCode;
    }

    static synchronized int purchasesQueryError() {
        return purchasesQueryError;
    }

    public static synchronized boolean isPaid() {
        return paid;
    }

    /** Details of a product as the store lists it: a subscription at $4.99, a one-time product at $19.99. */
    static ProductDetails productDetails(QueryProductDetailsParams.Product product) {
        String id = product.getProductId();
        if (BillingClient.ProductType.SUBS.equals(product.getProductType())) {
            ProductDetails.PricingPhases phases = new ProductDetails.PricingPhases(
                    Collections.singletonList(new ProductDetails.PricingPhase("$4.99")));
            ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails("base",
                    offerToken(id), phases);
            return new ProductDetails(id, product.getProductType(), id, null, Collections.singletonList(offer));
        }
        ProductDetails.OneTimePurchaseOfferDetails oneTime = new ProductDetails.OneTimePurchaseOfferDetails("$19.99",
                offerToken(id));
        return new ProductDetails(id, product.getProductType(), id, oneTime, null);
    }

    /** The purchases owned for a product type (none while unpaid). */
    static synchronized List<Purchase> ownedPurchases(String productType) {
        List<Purchase> list = new ArrayList<>();
        if (!paid) return list;
        for (Map.Entry<String, JSONObject> e : owned.entrySet()) {
            if (productType.equals(ownedTypes.get(e.getKey()))) {
                list.add(toPurchase(e.getValue()));
            }
        }
        return list;
    }

    static synchronized boolean owns(String productId) {
        for (JSONObject json : owned.values()) {
            JSONArray ids = json.optJSONArray("productIds");
            for (int i = 0; ids != null && i < ids.length(); i++) {
                if (productId.equals(ids.optString(i))) return true;
            }
        }
        return false;
    }

    /** Completes a purchase of the product while paid; null while unpaid. */
    static synchronized Purchase buy(Context context, ProductDetails details) {
        if (!paid) return null;
        try {
            String token = UUID.randomUUID().toString();
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.0000-0000-0000-" + String.format(Locale.US, "%05d", ++orderCount));
            json.put("packageName", context != null ? context.getPackageName() : "");
            json.put("productIds", new JSONArray().put(details.getProductId()));
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", token);
            json.put("quantity", 1);
            json.put("autoRenewing", BillingClient.ProductType.SUBS.equals(details.getProductType()));
            json.put("acknowledged", false);
            owned.put(token, json);
            ownedTypes.put(token, details.getProductType());
            return toPurchase(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Marks an owned purchase acknowledged; false when no owned purchase has this token. */
    static synchronized boolean acknowledge(String purchaseToken) {
        JSONObject json = owned.get(purchaseToken);
        if (json == null) return false;
        try {
            json.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    private static Purchase toPurchase(JSONObject json) {
        try {
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String offerToken(String productId) {
        return UUID.nameUUIDFromBytes(productId.getBytes()).toString();
    }
}
