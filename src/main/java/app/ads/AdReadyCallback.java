package app.ads;

/**
 * Told when the connect screen's AdMob native ad is ready to be bound.
 */
public interface AdReadyCallback {
    void onAdReady();
}
