package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;

/**
 * Like PurchaseFlowRunnable, but handed the unbuilt flow params builder: builds it, then opens
 * Billing's purchase screen.
 */
public final class SubsFlowRunnable implements Runnable {
    public final BillingManager model;
    public final Activity activity;
    public final BillingFlowParams.Builder builder;

    public SubsFlowRunnable(BillingManager model, Activity activity, BillingFlowParams.Builder builder) {
        this.model = model;
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public final void run() {
        model.getBillingClient().launchBillingFlow(activity, builder.build());
    }
}
