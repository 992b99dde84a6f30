/*
 * Logs the incoming expiry, then asks CommunicationManager to fetch meal expire info for vipPkg
 * when needUpdateMealExpire reports the two mealExpire time keys due for the supportState label.
 * After that it resumes the service for vipPkg, but only if the expiry carries an openId.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import communication.CommunicationServer

internal class PostMealExpireCoroutine(
    private val vipPkg: String,
    private val mealExpire: MealExpire,
    private val service: CommunicationServer?,
) {
    suspend fun run() {
        UnionVipUtil.logDebug("postMealExpireData start vipPkg=$vipPkg,vipExpireTime=${mealExpire.vipExpireTime}")
        val context = CommunicationManager.mContext
        val packageName = CommunicationManager.supportState.label
        if (UnionVipUtil.needUpdateMealExpire(context, packageName, "vip_request_mealExpire_time", "vip_server_request_mealExpire_time")) {
            UnionVipUtil.logDebug(" postMealExpireData requestMealExpireInfo")
            CommunicationManager.requestMealExpireInfo(vipPkg)
        }
        // An empty openId, or a null service, means no resume.
        if (mealExpire.openId.isNotEmpty()) {
            service?.resume(vipPkg)
        }
    }
}
