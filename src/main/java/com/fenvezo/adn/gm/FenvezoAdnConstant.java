/*
 * Holds the keys the init loader looks up in the mediation extra map to read debug mode, an OAID
 * provider and a wx app id.
 */
package com.fenvezo.adn.gm;

import androidx.annotation.Keep;

@Keep
public class FenvezoAdnConstant {
    // 开启debug模式
    public static final String KEY_EXTRA_FENVEZO_DEBUG_MODE = "fenvezo_debug_mode";

    // OAID提供器,用户可以在这里提供带OAID的Provider
    public static final String KEY_EXTRA_OAID_PROVIDER = "fenvezo_oaid_provider";

    // 微信AppId
    public static final String KEY_EXTRA_WEIXIN_APP_ID = "fenvezo_wx_appid";
}
