/*
 * Loads banner ads. load hands the request and callback to the inherited loadAd. parseAd turns
 * each JSON ad into a BannerAdWrapper, or into null when the parse marks it invalid.
 */
package app.ads.banner;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.banner.api.IBannerAd;
import com.fenvezo.ads.union.banner.req.FenvezoBannerAdRequest;
import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.FenvezoLogger;

import org.json.JSONObject;

import ads.callback.AdCallback;
import ads.fetch.AdLoader;
import ads.request.AdRequester;
import config.AdParams;

public class BannerAdLoader extends AdLoader<IBannerAd> implements AdRequester<FenvezoBannerAdRequest, IBannerAd> {
    public BannerAdLoader(Context context, AdParams data) {
        super(context, data);
    }

    @Nullable
    @Override
    public BannerAdWrapper parseAd(Context context, JSONObject data, AdParams params, BaseAdRequest adRequest) {
        // Validity is decided inside the BannerAdData constructor. An invalid ad is logged and
        // null is returned, so callers must check the result.
        BannerAdData ad = new BannerAdData(data, params, adRequest);
        BannerAdWrapper converted = null;
        if (ad.isValid()) {
            converted = new BannerAdWrapper(ad);
        } else {
            FenvezoLogger.error("BannerAdLoader.convert is null......");
        }
        return converted;
    }

    @Override
    public void load(FenvezoBannerAdRequest request, AdCallback<IBannerAd> callback) {
        loadAd(request, callback);
    }

    @Override
    public void cancel() {

    }

    /**
     * Cancellation is not tracked: cancel changes nothing and this always returns false.
     */
    @Override
    public boolean isCancelled() {
        return false;

    }
}
