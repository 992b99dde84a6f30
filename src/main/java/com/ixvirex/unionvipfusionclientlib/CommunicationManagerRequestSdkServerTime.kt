/*
 * Fetches the SDK server time for the current label and package into supportState.timestamp on IO,
 * throttled by lastSyncTime.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil.getSdkServerTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

internal suspend fun CommunicationManager.requestSdkServerTimeCoroutine() {
    val currentTimeMillis = System.currentTimeMillis()
    // Refresh at most once every three minutes
    if (lastSyncTime < 0 ||
        abs(currentTimeMillis - lastSyncTime) > 180000L
    ) {
        // The time is recorded before the fetch, so a slow or failed fetch still blocks retries
        // for 180000 ms.
        lastSyncTime = currentTimeMillis
        withContext(Dispatchers.IO) {
            supportState.timestamp = getSdkServerTime(supportState.label, mContext.packageName)
        }
    }
}
