/*
 * Ad listener with extra calls reporting whether the banner rendered.
 */
package app.ads.banner;

import app.callback.AdListener;

import com.fenvezo.ads.union.util.FenvezoError;

public interface BannerAdListener extends AdListener {

    void onRenderSuccess();

    void onRenderFail(FenvezoError error);
}
