/*
 * Runs the dialog action with the privacy-consent flag; on success the current time is stored as
 * the close time through ProviderUtil on IO, and on failure it is only logged.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil.logError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommunicationManager.showVipDialogTask(
    action: (Boolean) -> Unit,
    isAgreePrivacy: Boolean
) {
    runCatching {
        action.invoke(isAgreePrivacy)
    }.onSuccess {
        withContext(Dispatchers.IO) {
            ProviderUtil.setCloseVipAdTime(mContext, System.currentTimeMillis())
        }
    }.onFailure {
        logError("showVipDialog: onFailure", it)
    }
}
