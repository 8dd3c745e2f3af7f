package models;

/**
 * The ad network named by the config paste and the native ad ids the tips screen loads with.
 */
public class AdConfig {
    /**
     * This holds whatever the paste names, or "" when the key is missing. Only "admob" and
     * "facebook" get a network set up.
     */
    public final String adNetwork;
    public final String admobNativeUnitId;
    public final String facebookPlacementId;

    public AdConfig(String adNetwork, String admobNativeUnitId, String facebookPlacementId) {
        this.adNetwork = adNetwork;
        this.admobNativeUnitId = admobNativeUnitId;
        this.facebookPlacementId = facebookPlacementId;
    }
}
