/*
 * Banner request type that adds nothing to the base request; its Builder fixes the generic self
 * type so chained setters return a banner builder.
 */
package com.fenvezo.ads.union.banner.req;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.fenvezo.ads.union.base.BaseAdRequest;

@Keep
public class FenvezoBannerAdRequest extends BaseAdRequest {

    /**
     * Private, so only Builder.build() creates instances.
     */
    private FenvezoBannerAdRequest(Builder builder){
        super(builder);
    }

    @Keep
    public static class Builder extends BaseAdRequest.BaseAdRequestBuilder<Builder>{

        public Builder(@NonNull String slotId){
            super(slotId);
        }

        public FenvezoBannerAdRequest build(){
            return new FenvezoBannerAdRequest(this);
        }

    }

}
