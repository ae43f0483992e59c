package purchase;

/* A screen that follows the purchase state: PurchaseRegistry calls it when Billing reports. */
public interface PurchaseCallback {
    void onPurchaseChanged(boolean isPurchased);

    void onError(int code);
}
