package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

// Waits the next configured delay, then requests the login again.
internal suspend fun checkForLinkToDeathBlock(vipPkg: String) {
    UnionVipUtil.logVerbose("checkForLinkToDeath: linkToDeath screenOn= ${CommunicationManager.screenOn} ")
    if (!CommunicationManager.isLinkToDeathEnabled()) return
    // With the screen off, no retry happens and linkIndex is not advanced.
    if (CommunicationManager.screenOn) {
        // Each retry uses up one entry of delaySeconds, and retries stop once linkIndex reaches
        // its size. With delays [5, 10], the third call does nothing.
        if (CommunicationManager.linkIndex < CommunicationManager.delaySeconds.size) {
            UnionVipUtil.logVerbose("checkForLinkToDeath: linkToDeath ${CommunicationManager.delaySeconds[CommunicationManager.linkIndex]} ")
            delay(CommunicationManager.delaySeconds[CommunicationManager.linkIndex].toLong().toDuration(DurationUnit.SECONDS))
            CommunicationManager.linkIndex++
            UnionVipUtil.logDebug("checkForLinkToDeath: linkToDeath request ")
            CommunicationManager.requestLogin(vipPkg)
        }
    }
}
