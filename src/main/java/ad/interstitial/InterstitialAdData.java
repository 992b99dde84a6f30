/*
 * Native ad data extended with an interstitial template type.
 */
package ad.interstitial;

import com.fenvezo.ads.union.base.BaseAdRequest;

import org.json.JSONObject;

import ads.nativead.model.NativeAd;
import config.AdParams;

public class InterstitialAdData extends NativeAd {

    public int templateType;

    public InterstitialAdData(JSONObject data, AdParams source, BaseAdRequest request) {
        super(data, source, request);
        // Read only for valid data, so invalid data keeps 0; a valid response missing the key gets
        // 4.
        if (valid) {
            templateType = data.optInt("templateType", 4);
        }
    }
}
