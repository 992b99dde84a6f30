/*
 * Builds a native render ad from a JSON response. The superclass parses the common fields and sets
 * valid, then the constructor copies each entry of the extImageUrl array, in order, into the list
 * that getImageUrls returns.
 */
package com.fenvezo.ads.union.nativead;

import com.fenvezo.ads.union.base.BaseAdRequest;

import ads.nativead.model.NativeAd;
import config.AdParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeRenderAdImpl extends NativeAd {

    private List<String> imageUrls;

    public NativeRenderAdImpl(JSONObject response, AdParams adParams, BaseAdRequest baseAdRequest) {
        super(response,adParams,baseAdRequest);
        imageUrls = new ArrayList<>();

        boolean valid = this.valid;

        // For an invalid response the list stays empty rather than null, so callers can iterate it
        // without a check.
        if (valid) {
            JSONArray extImageUrlArray = response.optJSONArray("extImageUrl");
            if (extImageUrlArray != null && extImageUrlArray.length()>0){
                for(int i = 0; i<extImageUrlArray.length();i++){
                    String extImageUrl = extImageUrlArray.optString(i);
                    imageUrls.add(extImageUrl);
                }
            }
        }


    }

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
