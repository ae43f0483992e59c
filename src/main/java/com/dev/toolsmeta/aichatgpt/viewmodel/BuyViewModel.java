package com.dev.toolsmeta.aichatgpt.viewmodel;

import com.android.billingclient.api.q_2;
import com.dev.toolsmeta.aichatgpt.base.BaseViewModel;

import java.util.ArrayList;

/**
 * State for billing: the client, the items list and the selected index into it.
 */
public final class BuyViewModel extends BaseViewModel {
    public q_2 billingClient;
    public int selectedIndex;
    public final ArrayList items = new ArrayList();
}
