// Stand-in for the JD ad SDK's feed-ad controller: holds the ad view and records what the view listeners report.
package com.jd.ad.sdk.feed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FeedAdController {
    public interface AdClickListener {
    }

    public View adView;
    public Object adInfo;
    public String adId;
    public Map<String, Object> extras = new HashMap<>();
    public AdClickListener adClickListener;

    private boolean closed;
    private boolean rendered;
    private int lastClickFrom = -1;
    private int renderErrorCode;

    public void reportClick(View view, int clickFrom) {
        lastClickFrom = clickFrom;
    }

    public void close() {
        closed = true;
    }

    public String formatMessage(String message) {
        return "adId=" + adId + ", " + message;
    }

    public void onRenderFailed(int code, String message) {
        rendered = false;
        renderErrorCode = code;
    }

    public void onImagesLoaded(View view) {
        rendered = true;
    }

    public boolean isClosed() { return closed; }
    public boolean isRendered() { return rendered; }
    public int getLastClickFrom() { return lastClickFrom; }
    public int getRenderErrorCode() { return renderErrorCode; }
}
