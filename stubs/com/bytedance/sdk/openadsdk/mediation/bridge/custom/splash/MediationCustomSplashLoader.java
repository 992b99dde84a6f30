// Stand-in for the GroMore base of a custom ad network's splash loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public abstract class MediationCustomSplashLoader extends MediationCustomLoader {
    private boolean shown;
    private boolean dismissed;
    private int clicks;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public abstract void showAd(ViewGroup container);

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return isLoaded() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void callSplashAdShow() { shown = true; }
    public void callSplashAdClicked() { clicks++; }
    public void callSplashAdDismiss() { dismissed = true; }

    public boolean isShown() { return shown; }
    public boolean isDismissed() { return dismissed; }
    public int getClicks() { return clicks; }
}
