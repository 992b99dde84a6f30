package cn.evvitra.ad.inland.base.util.init;

/**
 * The host's privacy answers for the ad SDK. The host overrides what it allows or provides;
 * the defaults allow phone state and location and provide no identifiers.
 */
public abstract class EvvitraPrivateController {
    /**
     * Allowed by default, but getImei still gives "" until it is overridden.
     */
    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getImei() {
        return "";
    }

    /**
     * Allowed by default, yet the coordinates stay 0, 0 unless the getters are overridden.
     */
    public boolean isCanUseLocation() {
        return true;
    }

    public double getLocationLat() {
        return 0;
    }

    public double getLocationLon() {
        return 0;
    }

    public String getOaid() {
        return "";
    }
}
