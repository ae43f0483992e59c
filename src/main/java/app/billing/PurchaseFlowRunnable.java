package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;

/**
 * Opens Billing's purchase screen for built flow params; posted to the main looper by the buy action.
 */
public final class PurchaseFlowRunnable implements Runnable {
    public final BillingManager model;
    public final Activity activity;
    public final BillingFlowParams params;

    public PurchaseFlowRunnable(BillingManager model, Activity activity, BillingFlowParams params) {
        this.model = model;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void run() {
        model.getBillingClient().launchBillingFlow(activity, params);
    }
}
