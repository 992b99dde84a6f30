/*
 * Receives callbacks from a remote service through the CommunicationListener.Stub binder interface
 * and forwards them to CommunicationManager, tagged with this wrapper's vipPkg. Most callbacks run
 * inside checkMethod, which logs the start and the elapsed time and swallows exceptions so that a
 * bad payload is only logged. String payloads are turned into beans first: global meal-expire text
 * is decrypted, user meal-expire text is parsed, login info is read from JSON, and keyed server
 * data is routed by matching known key strings. The deprecated try-out callback skips checkMethod
 * and also walks the manager's listener list itself.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.data.fromJson
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil.logDebug
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil.logError
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil.parseMealExpire
import com.ixvirex.unionvipfusionclientlib.util.decryptString
import communication.CommunicationListener

// CommunicationListener 的封装, 将回调转发给 CommunicationManager
open class VipListenerWrapper(val vipPkg: String, val manager: CommunicationManager, val createTime: Long = System.currentTimeMillis()): CommunicationListener.Stub() {

    // 记录调用的开始和结束日志, 出错时记录异常并返回 null
    inline fun <T> checkMethod(methodName: String, params: String?, params2: String? = "", action: () -> T?): T? {
        val startTime = System.currentTimeMillis()
        // Logging createTime lets log lines be matched to the wrapper instance that received the
        // call.
        logDebug("UnionVipChangeListener wrapper $methodName, params=$params, params2=$params2: start: $startTime, createTime=$createTime")
        try {
            return action()
        } catch (e: Exception) {
            // Only Exception is caught, so Errors still propagate; on a caught exception the
            // method falls through and returns null.
            logError("UnionVipChangeListener wrapper $methodName: $e", e)
        } finally {
            logDebug("UnionVipChangeListener wrapper $methodName: end: ${System.currentTimeMillis() - startTime}")
        }
        return null
    }

    /**
     * 全局套餐过期信息, 解密后转发给 manager
     */
    override fun notifyAllMealExpire(targetMealExpire: String?) {
        checkMethod(::notifyAllMealExpire.name, targetMealExpire) {
            // return@checkMethod leaves only the lambda, so a null or blank payload means the
            // manager is never called, unlike notifyMealExpire, which still sends a default bean.
            if (targetMealExpire.isNullOrBlank()) return@checkMethod
            val decrypted = targetMealExpire.decryptString()
            logDebug("decryptMealExpireInfo: decrypt=$decrypted")
            // If decryption yields null, nothing is forwarded.
            if (decrypted != null) manager.notifyAllMealExpire(vipPkg, decrypted)
        }
    }

    /**
     * 服务端返回的字符串数据
     */
    override fun notifyServerStringData(key: String?, value: String?) {
        checkMethod(::notifyServerStringData.name, key, value) {
            // Keys that match no branch, null included, are ignored without any log beyond
            // checkMethod's.
            when(key) {
                "requestLocalHuaweiOpenId" -> manager.notifyLocalHuaweiOpenId(value)
            }
        }
    }

    /**
     * 登录窗口界面信息
     */
    override fun notifyLoginInfo(loginInfo: String?) {
        checkMethod(::notifyLoginInfo.name, loginInfo) {
            // A null or blank payload is still forwarded as a null LoginInfo, so listeners are
            // told the info is absent.
            val info = if (loginInfo.isNullOrBlank()) null else fromJson(loginInfo)
            notifyLoginInfoBean(info)
        }
    }

    // 服务端返回的长整型数据
    override fun notifyServerLongData(key: String?, value: Long) {
        checkMethod(::notifyServerLongData.name, key, value.toString()) {
            when(key) {
                "requestReceiveVip" -> manager.notifyReceiveVip(value)
            }
        }
    }

    @Deprecated("1.0.7", ReplaceWith("notifyUserAndDeviceMealExpire"))
    override fun notifyMealExpire(msg: String?) {
        checkMethod(::notifyMealExpire.name, msg) {
            val mealExpire = if (msg.isNullOrBlank()) null else parseMealExpire(msg)
            // A null or blank message, or a parse that returns null, becomes a default
            // MealExpire(), so the manager always receives a non-null bean.
            notifyMealExpireBean(mealExpire ?: MealExpire())
        }
    }

    override fun notifyUserAndDeviceMealExpire(msg: String?) {
        checkMethod(::notifyUserAndDeviceMealExpire.name, msg) {
            val mealExpire = if (msg.isNullOrBlank()) null else parseMealExpire(msg)
            notifyMealExpireBean(mealExpire ?: MealExpire())
        }
    }

    fun notifyMealExpireBean(mealExpire: MealExpire) {
        // Not wrapped in checkMethod, so a failure in the manager reaches the caller unless it
        // came through one of the callbacks above.
        logDebug("notifyMealExpireBean: mealExpire=$mealExpire")
        manager.notifyMealExpire(vipPkg, mealExpire)
    }

    fun notifyLoginInfoBean(loginInfo: LoginInfo?) {
        logDebug("notifyLoginInfoBean: loginInfo=$loginInfo")
        manager.notifyLoginInfoBean(vipPkg, loginInfo)
    }

    /**
     * 异步返回试用结果, 并通知同一 vipPkg 的监听者
     */
    @Deprecated("服务器1.0版本 废弃该接口")
    override fun notifyGivingTryOutInfo(success: Boolean) {
        // No checkMethod here, so an exception from the manager or a listener propagates to the
        // binder caller.
        logDebug("notifyGivingTryOutInfo: $success")
        manager.notifyGivingTryOutInfo(vipPkg, success)
        // Iterates manager.listeners directly so every listener registered for this vipPkg gets
        // the result, in addition to the manager's own dispatch above.
        val iterator = manager.listeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next()
            if (listener.vipPkg == vipPkg) {
                @Suppress("DEPRECATION")
                listener.onGivingTryOutInfo(success)
            }
        }
    }
}
