/*
 * When the base marks the data valid, templateType is also read, defaulting to 5 if the key is
 * absent; invalid data leaves it 0.
 */
package app.splash;

import com.fenvezo.ads.union.base.BaseAdRequest;

import org.json.JSONObject;

import ads.nativead.model.NativeAd;
import config.AdParams;

public class SplashAdData extends NativeAd {

  public int templateType;

  public SplashAdData(JSONObject jo, AdParams adParams, BaseAdRequest req) {
    super(jo, adParams, req);
    if (this.valid) {
      templateType = jo.optInt("templateType", 5);
    }
  }
}
