/*
 * Mutable holder of per-request ad settings: tolerated wait time, priority, weight, delay, key,
 * count, and skip and close switches. Every field is public, so callers may set values through
 * setters or direct writes. Only setMaxTolerateTime transforms its input; the other setters store
 * values unchanged.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.config.EvvitraTimeConfig;

public final class AdRequestConfig {
    /**
     * Starts at 5.0; a direct write to this public field skips the EvvitraTimeConfig adjustment
     * that setMaxTolerateTime applies.
     */
    public float maxTolerateTime = 5.0F;
    public int priority;
    public float weight;
    public float delay;
    public String key;
    /**
     * Defaults to 4; setCount stores any int, including zero or negative, without a check.
     */
    public int count = 4;
    /**
     * Both switches default to false, so skip and close stay off until enabled through the setters
     * or the fields.
     */
    public boolean skipEnabled = false;
    public boolean closeEnabled = false;

    public final void setCloseEnabled(boolean closeEnabled) {
        this.closeEnabled = closeEnabled;
    }

    public final void setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
    }

    public final boolean getCloseEnabled() {
        return closeEnabled;
    }

    public final boolean getSkipEnabled() {
        return skipEnabled;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setDelay(float delay) {
        this.delay = delay;
    }

    public final int getPriority() {
        return priority;
    }

    public final String getKey() {
        return key;
    }

    public final float getDelay() {
        return delay;
    }

    public final void setWeight(float weight) {
        this.weight = weight;
    }

    public final float getWeight() {
        return weight;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * The given value is passed through EvvitraTimeConfig.getMaxTolerateTime, so the stored value
     * may differ from the argument.
     */
    public final void setMaxTolerateTime(float maxTolerateTime) {
        this.maxTolerateTime = EvvitraTimeConfig.getMaxTolerateTime(maxTolerateTime);
    }

    public final float getMaxTolerateTime() {
        return maxTolerateTime;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}
