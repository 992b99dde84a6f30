// Stand-in for the GroMore base of a custom ad network's native ad: holds the material and the events reported.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

public abstract class MediationCustomNativeAd {
    private String title;
    private String description;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private double biddingPrice;
    private MediationNativeAdAppInfo nativeAdAppInfo;
    private boolean shown;
    private int clicks;
    private boolean dislikeSelected;
    private Boolean renderSuccess;
    private long downloadCurrBytes;
    private String downloadState = "idle";

    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public void setDescription(String description) { this.description = description; }
    public String getDescription() { return description; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getIconUrl() { return iconUrl; }
    public void setSource(String source) { this.source = source; }
    public String getSource() { return source; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getImageUrl() { return imageUrl; }
    public void setImageList(List<String> imageList) { this.imageList = imageList; }
    public List<String> getImageList() { return imageList; }
    public void setAdImageMode(int adImageMode) { this.adImageMode = adImageMode; }
    public int getAdImageMode() { return adImageMode; }
    public void setInteractionType(int interactionType) { this.interactionType = interactionType; }
    public int getInteractionType() { return interactionType; }
    public void setBiddingPrice(double biddingPrice) { this.biddingPrice = biddingPrice; }
    public double getBiddingPrice() { return biddingPrice; }
    public void setNativeAdAppInfo(MediationNativeAdAppInfo info) { this.nativeAdAppInfo = info; }
    public MediationNativeAdAppInfo getNativeAdAppInfo() { return nativeAdAppInfo; }

    public boolean hasDislike() { return false; }
    public View getExpressView() { return null; }
    public String getVideoUrl() { return null; }
    public void render() { }
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> dislikeViews, MediationViewBinder viewBinder) { }
    public void onPause() { }
    public void onResume() { }
    public void onDestroy() { }

    public void callAdShow() { shown = true; }
    public void callAdClick() { clicks++; }
    public void callDislikeCancel() { dislikeSelected = false; }
    public void callDislikeSelected(int position, String value) { dislikeSelected = true; }
    public void callRenderSuccess(float width, float height) { renderSuccess = Boolean.TRUE; }
    public void callRenderFail(View view, int code, String message) { renderSuccess = Boolean.FALSE; }
    public void callOnIdle() { downloadState = "idle"; }
    public void callOnDownloadActive(long totalBytes, long currBytes) { downloadState = "active"; downloadCurrBytes = currBytes; }
    public void callOnDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) { downloadState = "paused"; downloadCurrBytes = currBytes; }
    public void callOnDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) { downloadState = "failed"; }
    public void callOnDownloadFinished(long totalBytes, String fileName, String appName) { downloadState = "finished"; }
    public void callOnInstalled(String fileName, String appName) { downloadState = "installed"; }

    public boolean isShown() { return shown; }
    public int getClicks() { return clicks; }
    public boolean isDislikeSelected() { return dislikeSelected; }
    public Boolean getRenderSuccess() { return renderSuccess; }
    public String getDownloadState() { return downloadState; }
    public long getDownloadCurrBytes() { return downloadCurrBytes; }
}
