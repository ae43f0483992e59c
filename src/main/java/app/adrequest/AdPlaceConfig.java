package app.adrequest;

/**
 * One ad place: its AdMob unit id, whether a load is running, the load-time limit in seconds and
 * the native ad's skip countdown in seconds (defaults as AdPlaceBean's limit and showTime).
 */
public final class AdPlaceConfig {
    public final String place;
    public final String placementId;
    public boolean loading;
    public int loadTimeLimit = 3;
    public int skipSeconds = 6;

    public AdPlaceConfig(String place, String placementId) {
        this.place = place;
        this.placementId = placementId;
    }
}
