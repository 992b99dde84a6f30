/*
 * Requests the VIP status and checks whether it passes checkStatus(3) and blocks the given
 * package. If so, privacy consent is read on the callback's thread and the action runs on the main
 * dispatcher with that result. A null or failing status hands the action to checkVipDialog
 * instead.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun showVipDialogFirst(vipPkg: String, action: (Boolean) -> Unit) {
    CommunicationManager.requestWithCheck { status, _, _ ->
        UnionVipUtil.logVerbose( "showVipDialog =  $status, ")

        if (status == null || !status.checkStatus(3)) {
            CommunicationManager.checkVipDialog(action)
            return@requestWithCheck
        }

        // When the package is not blocked, neither the action nor checkVipDialog is called.
        val shouldShow = status.isBlocked(vipPkg)
        UnionVipUtil.logVerbose( "showVipDialog shouldShow=  $shouldShow, ")
        if (shouldShow) {
            // 立即读取是否同意隐私政策
            val isPrivacyAgreed = ProviderUtil.isAgreePrivacy(CommunicationManager.mContext)

            CommunicationManager.scope.launch(Dispatchers.Main) {
                action(isPrivacyAgreed)
            }
        }
    }
}
