package cn.evvitra.ad.inland.base.javabean;

import java.util.List;

/** What one ad source is loaded with: its slot, size, bidding and display settings. */
public class EvvitraAdapterADConfig {
    /**
     * Nothing here checks values; unset fields keep Java defaults: null strings, 0 for numbers,
     * false for bid.
     */
    private String appId;
    private String appKey;
    private String slotID;
    private String adxTagId;
    private int adType;
    private float width;
    private float height;
    /** 1 as server-side bidding (the floor below applies), 0 as waterfall. */
    private boolean bid;
    /**
     * 0 when never set. Kept as a double, while width and height are floats.
     */
    private double bidfloor;
    /** 2 CENTER_CROP, 3 FIT_XY, 4 FIT_CENTER. */
    private int imageScale;
    private List<String> styleFeedArray;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSlotID() {
        return slotID;
    }

    public void setSlotID(String slotID) {
        this.slotID = slotID;
    }

    public String getAdxTagId() {
        return adxTagId;
    }

    public void setAdxTagId(String adxTagId) {
        this.adxTagId = adxTagId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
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

    public boolean isBid() {
        return bid;
    }

    public void setBid(boolean bid) {
        this.bid = bid;
    }

    public double getBidfloor() {
        return bidfloor;
    }

    public void setBidfloor(double bidfloor) {
        this.bidfloor = bidfloor;
    }

    public int getImageScale() {
        return imageScale;
    }

    public void setImageScale(int imageScale) {
        this.imageScale = imageScale;
    }

    /**
     * The getter and setter pass the list itself, not a copy, so changes through either side show
     * in the other. May be null.
     */
    public List<String> getStyleFeedArray() {
        return styleFeedArray;
    }

    public void setStyleFeedArray(List<String> styleFeedArray) {
        this.styleFeedArray = styleFeedArray;
    }
}
