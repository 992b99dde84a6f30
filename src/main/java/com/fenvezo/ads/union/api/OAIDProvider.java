/*
 * Host-supplied callback that returns the OAID string on request.
 */
package com.fenvezo.ads.union.api;

import androidx.annotation.Keep;

@Keep
public interface OAIDProvider {

    /**
     * 获取 OAID
     */
    public String getOAID();

}
