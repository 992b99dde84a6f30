// Stand-in for the GroMore base of a custom ad network's banner loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomBannerLoader extends MediationCustomLoader {
    private boolean shown;
    private boolean closed;
    private int clicks;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract View getAdView();

    public void callBannerAdShow() { shown = true; }
    public void callBannerAdClick() { clicks++; }
    public void callBannerAdClosed() { closed = true; }

    public boolean isShown() { return shown; }
    public boolean isClosed() { return closed; }
    public int getClicks() { return clicks; }
}
