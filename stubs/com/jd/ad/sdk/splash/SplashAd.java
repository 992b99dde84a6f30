// Stand-in for the JD ad SDK's splash ad: holds its views and records the actions its listeners hand in.
package com.jd.ad.sdk.splash;

import android.content.Context;
import android.view.View;

public class SplashAd {
    public final Context context;
    public View adView;
    public View countdownView;
    public View interactionView;
    public Object clickListener;

    private int lastActionType = -1;
    private boolean skipped;

    public SplashAd(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static void handleAction(SplashAd ad, Context context, View view, int actionType, int x, int y) {
        if (ad != null) {
            ad.lastActionType = actionType;
        }
    }

    public static void handleSkip(SplashAd ad, View view) {
        if (ad != null) {
            ad.skipped = true;
            if (ad.countdownView != null) {
                ad.countdownView.removeCallbacks(null);
            }
        }
    }

    public int getLastActionType() { return lastActionType; }
    public boolean isSkipped() { return skipped; }
}
