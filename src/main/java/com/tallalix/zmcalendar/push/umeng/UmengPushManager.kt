/*
 * Registers the device with the Umeng PushAgent and passes the outcome to caller callbacks, both
 * of which default to no-ops. register configures the shared agent, registers a RegisterCallback,
 * enables vendor channels for one exact appId, then calls onAppStart. getRegistrationId2 only
 * reads the id the agent holds and never triggers registration.
 */
package com.tallalix.zmcalendar.push.umeng

import android.content.Context
import android.text.TextUtils
import com.torlevia.commonlib.log.DebugLog
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object UmengPushManager {
    private class RegisterCallback(
        val failedCallBack: () -> Unit,
        val successCallBack: (String) -> Unit
    ) : IUmengRegisterCallback {
        override fun onFailure(s: String, s1: String) {
            DebugLog.e(TAG, "initUmengSDK failed ：-------->  s:$s,s1:$s1")
            failedCallBack()
        }

        override fun onSuccess(deviceToken: String) {
            DebugLog.e(TAG, "initUmengSDK success deviceToken ：-------->  $deviceToken")
            // An empty token counts as a failure, so successCallBack only ever receives a
            // non-empty token.
            if (TextUtils.isEmpty(deviceToken)) {
                failedCallBack()
            } else {
                successCallBack(deviceToken)
            }
        }
    }

    const val TAG = "UmengPushManager"

    /**
     * 获取设备码
     */
    fun getRegistrationId2(context: Context): String {
        return PushAgent.getInstance(context).registrationId
    }

    fun register(
        context: Context,
        appId: String,
        successCallBack: (String) -> Unit = {},
        failedCallBack: () -> Unit = {}
    ) {
        val pushAgent = PushAgent.getInstance(context)
        //友盟推送注册
        pushAgent.displayNotificationNumber = 2
        pushAgent.setPushIntentServiceClass(YouMengPushIntentService::class.java)
        pushAgent.register(RegisterCallback(failedCallBack, successCallBack))
        // The exact string must match; any other appId relies on the agent's own channel alone.
        if (TextUtils.equals(appId, "com.obtezo.zmcalendar")) {
            //厂家通道 注册
            MiPushRegistar.register(context, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
            //华为通道
            HuaWeiRegister.register(context)
            //oppo通道
            OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
            //vivo通道
            VivoRegister.register(context)
        }
        // Runs after every register call, once the callback and vendor channels are set up.
        PushAgent.getInstance(context).onAppStart()
    }
}
