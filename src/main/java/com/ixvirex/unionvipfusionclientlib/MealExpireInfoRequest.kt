/*
 * Through CommunicationManager.requestWithCheck, stamps the request time, then calls clear or stop
 * on the service, chosen from the stored login openID and the cached meal expiry.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.util.SharedPrefsUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

internal fun requestMealExpireInfoCoroutine(vipPkg: String) {
    CommunicationManager.requestWithCheck(vipPkg) { iService, vip, _ ->
        UnionVipUtil.logDebug("requestMealExpireInfo=  $iService, $vipPkg")
        SharedPrefsUtil.putLong(
            CommunicationManager.mContext, "vip_request_mealExpire_time", System.currentTimeMillis()
        )
        val loginInfo = CommunicationManager.getLoginInfo(vip)
        UnionVipUtil.logVerbose("requestMealExpireInfo loginInfo=  $loginInfo")
        val openId = loginInfo?.openID
        // A null iService fails this check, so it falls to stop, which then does nothing.
        if ((openId.isNullOrEmpty()) && (iService?.checkStatus(2) == true)) {
            val vipExpire = CommunicationManager.vipCache[vipPkg]?.mealExpire?.value as MealExpire?
            UnionVipUtil.logVerbose("requestMealExpireInfo vip=  $vipExpire")
            // Clear runs only when no expiry is cached or it equals a fresh MealExpire();
            // otherwise nothing is sent.
            if ((vipExpire == null || vipExpire == MealExpire()) && iService != null) {
                iService.clear(vip)
            }

        } else {
            iService?.stop(vip)
        }
    }
}
