/*
 * Stores now as the close-VIP-ad time via ProviderUtil and mContext.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.ProviderUtil

internal suspend fun checkVipDialogBlock(now: Long) {
    ProviderUtil.setCloseVipAdTime(CommunicationManager.mContext, now)
}
