/*
 * Chooses between the GoPush and Umeng push services by distribution channel, then routes token
 * lookup and registration to the chosen service. Both getPushToken and init decide through
 * isGoPushChannel, so a given channel string sends both calls to the same service.
 */
package com.melvirex.proxy

import android.content.Context
import com.tallalix.zmcalendar.push.gopush.GoPushManager
import com.tallalix.zmcalendar.push.umeng.UmengPushManager
import java.util.Locale

/**
 * TALLALIX_NEW、FREEMEOS_PRE_INSTALL、F_TEST、TEEN 渠道使用 GoPush 推送，其他渠道使用友盟推送
 */
object PushUtil {
    /**
     * HUAWEI, VIVO and OPPO are never checked here, so these channels take the Umeng path.
     */
    const val CHANNEL_HUAWEI = "HUAWEI"
    const val CHANNEL_VIVO = "VIVO"
    const val CHANNEL_OPPO = "OPPO"
    const val CHANNEL_F_TEST = "F_TEST"         // GoPush 测试渠道
    const val CHANNEL_F_OLD_TEST = "F_OLD_TEST" // 友盟测试渠道
    const val CHANNEL_FREEMEOS_PRE_INSTALL = "FREEMEOS_PRE_INSTALL" // GoPush 渠道
    const val CHANNEL_TALLALIX_NEW = "TALLALIX_NEW" // GoPush 渠道
    const val CHANNEL_TEEN = "TEEN" // GoPush 渠道

    /**
     * Example: "teen" uppercases to "TEEN" and returns the GoPush device token; an unmatched
     * channel returns the Umeng registration id.
     */
    fun getPushToken(context: Context, channel: String): String {
        return if (isGoPushChannel(channel.uppercase(Locale.ROOT))) {
            GoPushManager.getDeviceToken(context)
        } else {
            UmengPushManager.getRegistrationId2(context)
        }
    }

    fun init(
        context: Context,
        channel: String,
        appId: String,
        successCallBack: (String) -> Unit = {},
        failedCallBack: () -> Unit = {}
    ) {
        // Only the Umeng registration receives the callbacks; on GoPush channels this method never
        // invokes them.
        if (isGoPushChannel(channel.uppercase(Locale.ROOT))) {
            GoPushManager.init(context)
        } else {
            UmengPushManager.register(context, appId, successCallBack, failedCallBack)
        }
    }

    /**
     * Uppercasing with Locale.ROOT makes the match case-insensitive and independent of the device
     * locale; F_OLD_TEST and the empty string return false.
     */
    fun isGoPushChannel(channel: String): Boolean {
        return channel.uppercase(Locale.ROOT) == CHANNEL_TALLALIX_NEW ||
                channel.uppercase(Locale.ROOT) == CHANNEL_FREEMEOS_PRE_INSTALL ||
                channel.uppercase(Locale.ROOT) == CHANNEL_F_TEST ||
                channel.uppercase(Locale.ROOT) == CHANNEL_TEEN
    }
}
