package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil.fetchServerTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

internal suspend fun CommunicationManager.requestSdkServerTime() {
    val currentTimeMillis = System.currentTimeMillis()
    // Refresh at most once every three minutes
    if (lastServerTime < 0 ||
        abs(currentTimeMillis - lastServerTime) > 180000L
    ) {
        // The time is stamped before the fetch, so concurrent callers within the window skip it.
        lastServerTime = currentTimeMillis
        withContext(Dispatchers.IO) {
            serverData.timestamp = fetchServerTime(serverData.label, mContext.packageName)
        }
    }
}
