package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.postSupportValue
import kotlinx.coroutines.runBlocking

object CommunicationManager {

    /**
     * Blocks the calling thread until the check finishes, so never call this on the main thread.
     */
    fun supportHmsAndVipSync(): Boolean = runBlocking {
        val result = fetchSupportHmsAndVip(0)
        postSupportValue(result, supportState)
        result
    }
}
