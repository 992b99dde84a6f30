/*
 * Ad request holding slot id, ad count and pixel size, filled once from a builder whose self-typed
 * generic lets subclass builders chain the setters and still reach their own build().
 */
package com.fenvezo.ads.union.base;

import androidx.annotation.Keep;

public class BaseAdRequest {

    private String mSlotId;

    private int mAdCount;

    protected int mAdWidthPx;

    protected int mAdHeightPx;

    /**
     * Values are copied here, so changing the builder afterwards does not alter a built request.
     */
    public <T extends BaseAdRequestBuilder> BaseAdRequest(T builder){
        this.mSlotId = builder.slotId;
        this.mAdCount = builder.adNum;
        this.mAdWidthPx = builder.adWidthPx;
        this.mAdHeightPx = builder.adHeightPx;
    }

    public int getAdCount(){
        return mAdCount;
    }

    public int getAdHeightPx(){
        return mAdHeightPx;
    }

    public int getAdWithPx(){
        return mAdWidthPx;
    }

    public String getSlotId(){
        return mSlotId;
    }

    /**
     * 广告请求构建者
     */
    @Keep
    public static class BaseAdRequestBuilder<T extends BaseAdRequestBuilder> {
        protected String slotId;

        /**
         * Stays 1 when withAdNum is never called; no range check is made on any value.
         */
        protected int adNum = 1;

        protected int adWidthPx;

        protected int adHeightPx;

        public BaseAdRequestBuilder(String slotId) {
            this.slotId = slotId;
        }

        public T withAdSizeInPx(int adWidth, int adHeight) {
            this.adWidthPx = adWidth;
            this.adHeightPx = adHeight;
            // Unchecked cast to the subclass type, so a banner Builder.withAdSizeInPx(...) call
            // returns that Builder.
            return (T) this;
        }

        /**
         * 请求广告的数量，默认一个
         */
        public T withAdNum(int adNum) {
            this.adNum = adNum;
            return (T) this;
        }




    }

}
