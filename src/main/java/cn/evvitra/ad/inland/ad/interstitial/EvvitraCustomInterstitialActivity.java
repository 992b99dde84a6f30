package cn.evvitra.ad.inland.ad.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.evvitra.ad.inland.ad.AdViewFactory;
import cn.evvitra.ad.inland.ad.BaseAdView;
import cn.evvitra.ad.inland.ad.ClickListener;
import cn.evvitra.ad.inland.ad.InterstitialCloseListener;
import cn.evvitra.ad.inland.ad.InterstitialExposureListener;
import cn.evvitra.ad.inland.ad.SplashAdListener;
import cn.evvitra.ad.inland.ad.ViewHelper;

/** Shows a rendered interstitial ad over a dimmed screen, with a close button. */
public class EvvitraCustomInterstitialActivity extends Activity {
    /** The shown ad's listener; set by the loader before it starts this screen. */
    public static SplashAdListener adListener;
    /** The rendered ad view handed over by the loader. */
    public static View pendingAdView;

    public View adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is taken and the static is cleared at once, so the static no longer holds the
        // view. A second onCreate, for example after the activity is recreated, then finds null
        // and finishes.
        adView = pendingAdView;
        pendingAdView = null;
        if (adView == null) {
            // onDestroy still runs after this, so a set adListener gets onAdClose even though
            // nothing was shown.
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        // An alpha of 153 out of 255 gives black at 60% opacity.
        root.setBackgroundColor(Color.argb(153, 0, 0, 0));
        BaseAdView container = new BaseAdView(this);
        container.setAdExposureListener(new InterstitialExposureListener());
        // The ad view may still sit in the layout it was rendered into.
        ViewHelper.removeFromParent(adView);
        container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.setOnClickListener(new ClickListener(adListener));
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        View close = AdViewFactory.createWhiteCloseView(this, 20, 30);
        close.setOnClickListener(new InterstitialCloseListener(this));
        root.addView(close);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onAdClose is sent once, and the listener is then cleared so a later screen does not
        // report to this ad's listener.
        if (adListener != null) {
            adListener.onAdClose();
            adListener = null;
        }
    }
}
