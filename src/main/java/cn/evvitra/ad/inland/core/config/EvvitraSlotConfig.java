package cn.evvitra.ad.inland.core.config;

/** The host's description of an ad slot. */
public class EvvitraSlotConfig {
    /**
     * There are no checks in any setter, so negative or zero sizes and times are stored as given.
     */
    private String slotID;
    /**
     * Unset fields keep Java defaults: slotID is null, the numbers are 0 and the flags are false.
     * Readers cannot tell an unset field from one set to those values.
     */
    private float width;
    private float height;
    private int imageScale;
    private boolean hideSkip;
    private boolean closedVolume;
    private float tolerateTime;

    public String getSlotID() {
        return slotID;
    }

    public void setSlotID(String slotID) {
        this.slotID = slotID;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getImageScale() {
        return imageScale;
    }

    public void setImageScale(int imageScale) {
        this.imageScale = imageScale;
    }

    public boolean isHideSkip() {
        return hideSkip;
    }

    public void setHideSkip(boolean hideSkip) {
        this.hideSkip = hideSkip;
    }

    public boolean isClosedVolume() {
        return closedVolume;
    }

    public void setClosedVolume(boolean closedVolume) {
        this.closedVolume = closedVolume;
    }

    public float getTolerateTime() {
        return tolerateTime;
    }

    public void setTolerateTime(float tolerateTime) {
        this.tolerateTime = tolerateTime;
    }
}
