/*
 * Follows the same status and block checks as showVipDialogFirst, but wraps the action in
 * runCatching on the main dispatcher. A normal return stores the current time through
 * setCloseVipAdTime on the IO dispatcher, while an exception from the action is logged and not
 * rethrown.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun showVipDialogSecond(vipPkg: String, action: (Boolean) -> Unit) {
    CommunicationManager.requestWithCheck { status, _, _ ->
        UnionVipUtil.logVerbose( "showVipDialog =  $status, ")

        if (status == null || !status.checkStatus(3)) {
            CommunicationManager.checkVipDialog(action)
            return@requestWithCheck
        }

        val shouldShow = status.isBlocked(vipPkg)
        if (shouldShow) {
            // 立即读取是否同意隐私政策
            val isPrivacyAgreed = ProviderUtil.isAgreePrivacy(CommunicationManager.mContext)

            CommunicationManager.scope.launch(Dispatchers.Main) {
                // The time is recorded only when the action returns normally. If it throws,
                // onFailure logs the error and the stored time stays unchanged.
                kotlin.runCatching {
                    action(isPrivacyAgreed)
                }.onSuccess {
                    // 记录弹窗显示时间
                    withContext(Dispatchers.IO) {
                        // Stores wall-clock milliseconds taken after the action returns, written
                        // on the IO dispatcher rather than the main thread.
                        ProviderUtil.setCloseVipAdTime(CommunicationManager.mContext, System.currentTimeMillis())
                    }
                }.onFailure {
                    UnionVipUtil.logError("showVipDialog: onFailure", it)
                }
            }
        }
    }
}
