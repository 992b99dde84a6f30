/*
 * Loads splash ads: load hands the request to the inherited loadAd, and parseAd turns each JSON
 * object into a SplashAd, or returns null with an error log when the data is invalid. Cancellation
 * is not supported, since cancel does nothing and isCancelled always reports false.
 */
package app.splash;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.splash.api.ISplashAd;
import com.fenvezo.ads.union.splash.req.FenvezoSplashAdRequest;
import com.fenvezo.ads.union.util.FenvezoLogger;

import org.json.JSONObject;

import ads.fetch.AdLoader;
import ads.request.AdRequester;
import ads.callback.AdCallback;
import config.AdParams;

public class SplashAdFactory extends AdLoader<ISplashAd>
    implements AdRequester<FenvezoSplashAdRequest, ISplashAd> {

  @Nullable
  @Override public ISplashAd parseAd(Context context, JSONObject jo, AdParams adParams,
                                     BaseAdRequest req) {
    SplashAdData adData = new SplashAdData(jo, adParams, req);
    // Invalid data is dropped here, so no SplashAd and no render task are created for it.
    if (adData.isValid()) {
      return new SplashAd(context, adData);
    }
    FenvezoLogger.error("Invalid ad data！");
    return null;
  }

  public SplashAdFactory(Context context, AdParams adParams) {
    super(context, adParams);
  }

  @Override
  public void cancel() {
  }

  @Override
  public boolean isCancelled() {
    return false;
  }

  @Override public void load(FenvezoSplashAdRequest request, AdCallback<ISplashAd> callback) {
    loadAd(request, callback);
  }
}
