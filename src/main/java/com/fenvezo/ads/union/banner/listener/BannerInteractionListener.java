package com.fenvezo.ads.union.banner.listener;

import android.view.View;

import androidx.annotation.Keep;

import com.fenvezo.ads.union.util.FenvezoError;

/**
 * Banner events. Render failure comes with an FenvezoError rather than a view.
 */
@Keep
public interface BannerInteractionListener {
    void onAdShow();

    void onAdClose();

    void onAdClick();

    void onRenderSuccess(View view, float width, float height);

    void onRenderFail(FenvezoError error);
}
