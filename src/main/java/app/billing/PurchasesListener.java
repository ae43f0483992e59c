/*
 * Forwards the result of a Play Billing purchases query to the owning BillingManager's
 * handlePurchases. Both kind values take the same path. The billing result must be non-null or the
 * Kotlin check throws. The purchase list is passed on exactly as received, even when it is null.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesListener implements PurchasesResponseListener {
    public final int kind;
    public final BillingManager owner;

    public PurchasesListener(BillingManager billingManager, int kind) {
        this.kind = kind;
        this.owner = billingManager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        int kind = this.kind;
        BillingManager billingManager = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                billingManager.handlePurchases(billingResult, list);
                return;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                billingManager.handlePurchases(billingResult, list);
                return;
        }
    }
}
