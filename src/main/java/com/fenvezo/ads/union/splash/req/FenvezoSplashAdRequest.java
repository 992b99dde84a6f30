/*
 * Splash ad request built through a Builder, which fills in the screen size when no usable ad size
 * was set before build.
 */
package com.fenvezo.ads.union.splash.req;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.ViewUtils;

@Keep
public class FenvezoSplashAdRequest extends BaseAdRequest {

    private FenvezoSplashAdRequest(Builder builder) {
        super(builder);
    }

    /**
     * 请求广告的构造器 参数的配置
     */
    @Keep
    public static class Builder extends BaseAdRequestBuilder<Builder> {

        public Builder(@NonNull String slotId) {
            super(slotId);
        }

        /**
         * 调用build方法，构建广告请求对象；未设置尺寸时使用屏幕尺寸
         */
        public FenvezoSplashAdRequest build() {
            // If either dimension is still 0, both are replaced by the screen size; for example,
            // width 720 with height 0 becomes the full screen width and height.
            if (adWidthPx == 0 || adHeightPx == 0) {
                int[] sizes = ViewUtils.getScreenSize();
                withAdSizeInPx(sizes[0], sizes[1]);
            }
            return new FenvezoSplashAdRequest(this);
        }
    }
}
