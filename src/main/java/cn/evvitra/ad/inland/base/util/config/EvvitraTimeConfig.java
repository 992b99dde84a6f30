package cn.evvitra.ad.inland.base.util.config;

/**
 * Time limits of the ad SDK.
 */
public final class EvvitraTimeConfig {
    /** Longest time, in seconds, that a load may wait for its sources. */
    public static final float MAX_TOLERATE_TIME = 5f;

    private EvvitraTimeConfig() {
    }

    /** The given tolerate time, kept within (0, MAX_TOLERATE_TIME]; other values give the maximum. */
    public static float getMaxTolerateTime(float tolerateTime) {
        // Values of 0 or less, and values above 5, give 5. A value of 2.5 stays 2.5, and exactly 5
        // stays 5.
        if (tolerateTime <= 0 || tolerateTime > MAX_TOLERATE_TIME) {
            return MAX_TOLERATE_TIME;
        }
        return tolerateTime;
    }
}
