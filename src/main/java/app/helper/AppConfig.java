package app.helper;

/**
 * Build-time switches of the app: test build, which ad channel is used (GroMore through
 * AdsFacade, else Fenvezo) and the ad ids of the screens.
 */
public class AppConfig {

    /**
     * A compile-time constant, so it is inlined into callers, and changing it needs a rebuild of
     * every user.
     */
    public static final boolean DEBUG = false;
    /**
     * Not final, so it can be switched at run time; it starts from DEBUG.
     */
    public static boolean isTest = DEBUG;

    /** Ads are shown unless this is set; the ad SDK stand-ins report no fill. */
    public static final boolean ADS_DISABLED = false;
    /** Channel this build uses: GroMore (AdsFacade) when true, Fenvezo when false. */
    public static final boolean GROMORE_AD = false;

    public static final String fenvezoAppId = "YOUR_FENVEZO_APP_ID";
    public static final String nativeAdId = "YOUR_NATIVE_AD_ID";
    public static final String adPositionId = "YOUR_AD_POS_ID";
    public static final String AD_POS_ID = "YOUR_AD_POS_ID";
    public static final String AD_SCENE_ID_YOULIAO_DETAIL_INTERSTITIAL = "YOUR_AD_SCENE_ID";

    public static boolean isAdsDisabled() {
        return ADS_DISABLED;
    }

    /**
     * Always the opposite of isAdsDisabled.
     */
    public static boolean isAdEnabled() {
        return !ADS_DISABLED;
    }

    public static boolean isGroMoreAd() {
        return GROMORE_AD;
    }

    public static boolean isGroMoreEnabled() {
        return GROMORE_AD;
    }

    public static boolean isAdsEnabled() {
        return GROMORE_AD;
    }

    public static boolean useAdsFacade() {
        return GROMORE_AD;
    }

    public static boolean useFenvezo() {
        return GROMORE_AD;
    }
}
