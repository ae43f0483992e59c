package com.dev.toolsmeta.aichatgpt.viewmodel;

import com.android.billingclient.api.ProductDetails;
import com.dev.toolsmeta.aichatgpt.base.BaseViewModel;

import java.util.ArrayList;

/**
 * State for billing: the selected product, the products list and the selected index into it.
 */
public final class BuyViewModel extends BaseViewModel {
    // The selected product (not a client).
    public ProductDetails billingClient;
    public int selectedIndex;
    public final ArrayList<ProductDetails> items = new ArrayList<>();
}
