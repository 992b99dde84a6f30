/*
 * Retries the request with a growing wait: only with supportHmsAndVip set and the keyguard
 * unlocked, serverVersion picks a wait in seconds from retryIntervals, is then incremented, and
 * requestWithCheck runs. With retryIntervals [1, 5, 10] and serverVersion 1, it waits 5 seconds
 * and leaves 2; from 3 on, nothing is requested.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

// Waits the next configured delay, then requests the login again.
internal suspend fun checkForLinkToDeathBlock(vipPkg: String) {
    UnionVipUtil.logVerbose("checkForLinkToDeath: linkToDeath screenOn= ${CommunicationManager.keyguardUnlocked} ")
    if (!CommunicationManager.supportHmsAndVip) return
    if (CommunicationManager.keyguardUnlocked) {
        if (CommunicationManager.serverVersion < CommunicationManager.retryIntervals.size) {
            UnionVipUtil.logVerbose("checkForLinkToDeath: linkToDeath ${CommunicationManager.retryIntervals[CommunicationManager.serverVersion]} ")
            delay(CommunicationManager.retryIntervals[CommunicationManager.serverVersion].toLong().toDuration(DurationUnit.SECONDS))
            CommunicationManager.serverVersion++
            UnionVipUtil.logDebug("checkForLinkToDeath: linkToDeath request ")
            CommunicationManager.requestWithCheck(vipPkg)
        }
    }
}
