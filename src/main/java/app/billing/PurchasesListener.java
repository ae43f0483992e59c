package app.billing;

import com.android.billingclient.api.k_2;
import com.android.billingclient.api.r_2;

import java.util.ArrayList;

public final class PurchasesListener implements r_2 {
    public final int kind;
    public final BillingManager owner;

    public PurchasesListener(BillingManager billingManager, int kind) {
        this.kind = kind;
        this.owner = billingManager;
    }

    /**
     * Both kinds behave identically: the result and the purchase list go straight to
     * handlePurchases.
     */
    public final void a(k_2 billingResult, ArrayList list) {
        int kind = this.kind;
        BillingManager billingManager = this.owner;
        switch (kind) {
            case 0:
                com.bumptech.glide.d.p(billingResult, "billingResult");
                billingManager.handlePurchases(billingResult, list);
                return;
            default:
                com.bumptech.glide.d.p(billingResult, "billingResult");
                billingManager.handlePurchases(billingResult, list);
                return;
        }
    }
}
