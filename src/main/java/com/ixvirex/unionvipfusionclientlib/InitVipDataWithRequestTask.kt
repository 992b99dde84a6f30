/*
 * Initialises VIP state and restores cached data for the package through initDataFromSp with the
 * request flag. It starts a checked request only when no callback is registered for that package.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

/**
 * 请求初始化/查询接口,并更新CP侧Vip状态
 */
internal fun initVipDataWithRequestTask(vipPkg : String, request : Boolean) {
    UnionVipUtil.logVerbose("initVipData: mSupportHmsAndVip=${CommunicationManager.supportHmsAndVip}.mSupportHmsAndVip")
    
    CommunicationManager.initVip()
    CommunicationManager.vipCache[vipPkg]?.run {
        CommunicationManager.initDataFromSp(vipPkg, this, request)
    }
    
    if (CommunicationManager.requestCallbacks[vipPkg] == null) {
        CommunicationManager.requestWithCheck(vipPkg)
    }
}
