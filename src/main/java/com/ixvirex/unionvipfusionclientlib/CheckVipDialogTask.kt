/*
 * Reads the last close time from ProviderUtil and proceeds only when it lies more than a day away
 * from now. It then reads the privacy-consent flag and passes it to the caller's action on the
 * main thread. If the action returns normally, checkVipDialogBlock runs on the IO dispatcher with
 * the start time.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * 检查调用方是否需要显示Vip对话框
 */
internal suspend fun CoroutineScope.checkVipDialogTask(action : (Boolean) -> Unit) {
    if (!CommunicationManager.supportHmsAndVip) return
    
    val now = System.currentTimeMillis()
    // A missing stored time becomes -1, so the difference is roughly the whole epoch time and the
    // check passes.
    var lastTime = ProviderUtil.getCloseVipAdTime(CommunicationManager.mContext) ?: -1L
    // Because abs is applied to this difference, a stored time more than a day in the future also
    // passes.
    var diff = now - lastTime
    UnionVipUtil.logDebug("checkVipDialog lastTime = $lastTime Millis, ${abs(diff)}, 86400000")
    // 距上次检查超过一天才再次回调
    if (abs(diff) > 86400000L) {
        var isAgreePrivacy = ProviderUtil.isAgreePrivacy(CommunicationManager.mContext)
        UnionVipUtil.logDebug("checkVipDialog isAgreePrivacy = $isAgreePrivacy")
        withContext(Dispatchers.Main) {
            UnionVipUtil.logDebug("checkVipDialog use time = ${System.currentTimeMillis() - now} Millis")
            runCatching {
                action(isAgreePrivacy)
            }.onSuccess {
                withContext(Dispatchers.IO) {
                    checkVipDialogBlock(now)
                }
            }.onFailure {
                // A throwing action is only logged, and checkVipDialogBlock is skipped.
                UnionVipUtil.logError("checkVipDialog: onFailure $it")
            }
        }
    }
}
