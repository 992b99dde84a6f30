// Stand-in for the Umeng share SDK's platform keys; it only holds the values.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, String> APP_IDS = new EnumMap<>(SHARE_MEDIA.class);
    private static String wxFileProvider;
    private static String qqFileProvider;

    /**
     * appSecret is dropped here; only the app id is kept.
     */
    public static void setWeixin(String appId, String appSecret) {
        APP_IDS.put(SHARE_MEDIA.WEIXIN, appId);
        APP_IDS.put(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
    }

    public static void setQQZone(String appId, String appKey) {
        APP_IDS.put(SHARE_MEDIA.QQ, appId);
        APP_IDS.put(SHARE_MEDIA.QZONE, appId);
    }

    public static void setWXFileProvider(String authority) { wxFileProvider = authority; }
    public static void setQQFileProvider(String authority) { qqFileProvider = authority; }

    public static String getAppId(SHARE_MEDIA platform) { return APP_IDS.get(platform); }
    public static String getWXFileProvider() { return wxFileProvider; }
    public static String getQQFileProvider() { return qqFileProvider; }
}
