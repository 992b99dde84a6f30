/*
 * Common contract for loaded ads: a price to read, and teardown.
 */
package com.fenvezo.ads.union.api;

import androidx.annotation.Keep;

@Keep
public interface IFenvezoUnionAd {

    /**
     * 获取广告价格
     */
    public double getPrice();

    /**
     * 销毁
     */
    public void destroy();

}
