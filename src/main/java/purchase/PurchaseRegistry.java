package purchase;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;

/* The purchase-state registry: screens register, BillingManager reports the purchase state and the
 * billing response code, and every registered screen hears it. Screens remove themselves in onDestroy. */
public final class PurchaseRegistry {
    public static final ArrayList<PurchaseCallback> listeners = new ArrayList<>();

    private PurchaseRegistry() {
    }

    public static void register(PurchaseCallback listener) {
        listeners.add(listener);
    }

    public static void setPurchased(boolean isPurchased) {
        // Stored before any listener hears it, so each one (MainActivity's label reads it) sees the new state.
        SPUtils.getInstance().put("purchase", isPurchased);
        for (PurchaseCallback listener : new ArrayList<>(listeners)) {
            listener.onPurchaseChanged(isPurchased);
        }
    }

    public static void setBillingState(int code) {
        for (PurchaseCallback listener : new ArrayList<>(listeners)) {
            listener.onError(code);
        }
    }
}
