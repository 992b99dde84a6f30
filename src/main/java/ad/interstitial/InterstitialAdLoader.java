/*
 * Loads interstitial ads through the inherited AdLoader flow and turns each JSON response into an
 * InterstitialAdImpl. load() delegates to loadAd, and parseAd builds InterstitialAdData and
 * returns an ad only when that data is valid, otherwise logging and returning null. Cancellation
 * does nothing here, and isCancelled always reports false.
 */
package ad.interstitial;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.interstitial.api.IInterstitialAd;
import com.fenvezo.ads.union.interstitial.req.FenvezoInterstitialAdRequest;
import com.fenvezo.ads.union.util.FenvezoLogger;

import org.json.JSONObject;

import ads.callback.AdCallback;
import ads.fetch.AdLoader;
import config.AdParams;
import ads.request.AdRequester;

public class InterstitialAdLoader extends AdLoader<IInterstitialAd> implements AdRequester<FenvezoInterstitialAdRequest, IInterstitialAd> {

    public InterstitialAdLoader(Context context, AdParams source) {
        super(context, source);
    }

    @Override
    public void load(FenvezoInterstitialAdRequest adRequest, AdCallback<IInterstitialAd> callback) {
        loadAd(adRequest, callback);
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void cancel() {
    }

    @Override
    @Nullable
    public IInterstitialAd parseAd(Context context, JSONObject response, AdParams source, BaseAdRequest request) {
        InterstitialAdData adData = new InterstitialAdData(response, source, request);
        // Constructing the ad also posts its render, so only valid data reaches that step.
        if (adData.isValid()) {
            return new InterstitialAdImpl(adData);
        }

        FenvezoLogger.error("BannerAdLoader.convert is null......");

        return null;
    }
}
