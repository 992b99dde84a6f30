/*
 * Banner ad model parsed from JSON on top of the native ad fields, adding a template type.
 */
package app.ads.banner;

import config.AdParams;

import com.fenvezo.ads.union.base.BaseAdRequest;

import ads.nativead.model.NativeAd;

import org.json.JSONObject;

public class BannerAdData extends NativeAd {

    public int templateType;

    public BannerAdData(JSONObject s, AdParams data, BaseAdRequest adRequest) {
        super(s, data, adRequest);
        if (valid) {
            // This is read only for ads the base parse marked valid, and it defaults to 2 when the
            // key is absent.
            templateType = s.optInt("templateType", 2);
        }
    }

}
