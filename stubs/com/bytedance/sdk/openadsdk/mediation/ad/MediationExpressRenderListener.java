// Stand-in for the GroMore template-ad render callbacks.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String errMsg, int errCode);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
