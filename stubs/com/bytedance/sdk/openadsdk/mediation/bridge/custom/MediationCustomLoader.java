// Stand-in for the GroMore base of custom ad-network loaders: keeps the result a loader reports.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

public abstract class MediationCustomLoader {
    private int biddingType;
    private boolean loaded;
    private boolean destroyed;
    private double price;
    private int errorCode;
    private String errorMessage;

    public int getBiddingType() { return biddingType; }
    public void setBiddingType(int biddingType) { this.biddingType = biddingType; }

    public boolean isLoaded() { return loaded; }
    public boolean isDestroyed() { return destroyed; }
    public double getPrice() { return price; }
    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }

    public void callLoadSuccess() {
        loaded = true;
    }

    public void callLoadSuccess(double price) {
        this.price = price;
        loaded = true;
    }

    public void callLoadFail(int code, String message) {
        loaded = false;
        errorCode = code;
        errorMessage = message;
    }

    public void onDestroy() {
        destroyed = true;
    }
}
