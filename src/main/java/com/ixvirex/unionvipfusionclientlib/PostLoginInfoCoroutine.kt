/*
 * Runs after the checked request. It refetches login info without cache when
 * UnionVipUtil.needUpdateMealExpire reports the two login time keys due for the supportState
 * label, then resumes the service for vipPkg if the login info has an openID.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import communication.CommunicationServer

internal class PostLoginInfoCoroutine(
    private val vipPkg: String,
    private val loginInfo: LoginInfo,
    private val service: CommunicationServer?,
) {
    suspend fun run() {
        val context = CommunicationManager.mContext
        val packageName = CommunicationManager.supportState.label
        if (UnionVipUtil.needUpdateMealExpire(context, packageName, "vip_request_Login_time", "vip_server_request_Login_time")) {
            CommunicationManager.requestLoginInfoNoCache(vipPkg)
        }
        // An empty openID, or a null service, skips the resume.
        if (loginInfo.openID.isNotEmpty()) {
            service?.resume(vipPkg)
        }
    }
}
