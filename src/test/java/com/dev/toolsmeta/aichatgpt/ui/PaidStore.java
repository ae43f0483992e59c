package com.dev.toolsmeta.aichatgpt.ui;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Test code only: a paid store for the Billing stand-in (install with {@code BillingStandIn.store = new PaidStore()}).
 * A purchase flow ends with a Purchase of the product, owned from then on by its product type and
 * acknowledgeable by its token; a purchase query can be made to answer with a chosen error code.
 */
final class PaidStore extends BillingStandIn {
    /** Owned purchases by token: the purchase JSON, and its product type. */
    private final Map<String, JSONObject> owned = new LinkedHashMap<>();
    private final Map<String, String> ownedTypes = new LinkedHashMap<>();
    int purchasesQueryCode = BillingClient.BillingResponseCode.OK;

    @Override
    public int purchasesQueryCode() {
        return purchasesQueryCode;
    }

    @Override
    public List<Purchase> ownedPurchases(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Map.Entry<String, JSONObject> e : owned.entrySet()) {
            if (productType.equals(ownedTypes.get(e.getKey()))) list.add(toPurchase(e.getValue()));
        }
        return list;
    }

    @Override
    public Purchase buy(Context context, ProductDetails details) {
        try {
            String token = UUID.randomUUID().toString();
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.0000-0000-0000-" + (owned.size() + 1))
                    .put("packageName", context.getPackageName())
                    .put("productIds", new JSONArray().put(details.getProductId()))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("quantity", 1)
                    .put("autoRenewing", BillingClient.ProductType.SUBS.equals(details.getProductType()))
                    .put("acknowledged", false);
            owned.put(token, json);
            ownedTypes.put(token, details.getProductType());
            return toPurchase(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean acknowledge(String purchaseToken) {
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
}
