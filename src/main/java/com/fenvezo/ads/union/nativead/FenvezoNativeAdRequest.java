/*
 * Native ad request that can only be created through its Builder, which fills in a default pixel
 * size before constructing it.
 */
package com.fenvezo.ads.union.nativead;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.fenvezo.ads.union.base.BaseAdRequest;

@Keep
public class FenvezoNativeAdRequest extends BaseAdRequest {

    private FenvezoNativeAdRequest(Builder builder) {
        super(builder);
    }

    @Keep
    public static class Builder extends BaseAdRequest.BaseAdRequestBuilder<Builder> {

        public Builder(@NonNull String adUnitId) {
            super(adUnitId);
        }

        /**
         * A zero on either side is enough to call withAdSizeInPx(640, 320), so a request with
         * height 200 and width 0 is not built with height 200.
         */
        public FenvezoNativeAdRequest build() {
            // 需要给广告一个默认的尺寸
            if (adWidthPx == 0 || adHeightPx == 0) {
                // 如果未指定宽或高，设置默认宽高
                withAdSizeInPx(640, 320);
            }
            return new FenvezoNativeAdRequest(this);
        }

    }

}
