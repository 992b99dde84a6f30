/*
 * Consumes connections from the bind flow, saving the connection and service on the manager,
 * registering one listener wrapper per cached key, draining queued requests, then on IO checking
 * support and refreshing the label, server time and cached package data.
 */
package com.ixvirex.unionvipfusionclientlib

import android.os.Build
import communication.CommunicationListener
import com.ixvirex.unionvipfusionclientlib.data.postSupportValue
import com.ixvirex.unionvipfusionclientlib.util.SharedPrefsUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil.logDebug
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil.logVerbose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CommunicationManagerRequestNotCheckSignCollector(
    private val manager: CommunicationManager,
    private val vipPkg: String
) : FlowCollector<ConnectionData?> {
    override suspend fun emit(value: ConnectionData?) {
        return collectResult(value)
    }

    private suspend fun collectResult(value: ConnectionData?) {
        logDebug("request=collect= $value")
        // A null emission changes no manager state and keeps queued requests.
        if (value == null) return

        manager.apply {
            lastRequestTime = -1
            serviceConnection = value.connection
            service = value.service
            vipCache.forEach {
                // A key that already has a wrapper in requestCallbacks is skipped, so each key
                // registers with the server at most once per request.
                if (this.requestCallbacks[it.key] == null) {
                    // With no service no wrapper is stored, so the key is tried again on a later
                    // emission.
                    service?.let { server ->
                        val listenerWrapper = VipListenerWrapper(it.key, this)
                        server.registerCallbackWithFlag(
                            it.key,
                            CommunicationListener.CLIENT_VERSION,
                            listenerWrapper
                        )
                        requestCallbacks[it.key] = listenerWrapper
                    }

                }
            }

            // On N and above each queued entry goes to NotCheckSignBindLogger; below N each
            // callback is invoked with the service, package and data. Both branches empty the
            // queue.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                logDebug("request: bindService functions=${pendingRequests.size}")
                pendingRequests.stream().forEach(NotCheckSignBindLogger)
                pendingRequests.clear()
            } else {
                pendingRequests.forEach {
                    it.third.invoke(service, it.first, it.second)
                }
                pendingRequests.clear()
            }
            // supportHmsAndVip(0) runs off the main thread; the lambda given to postSupportValue
            // copies count and version from the service into supportState.
            scope.launch(Dispatchers.IO) {
                val fetchSignResult = supportHmsAndVip(0)
                fetchSignResult.postSupportValue(supportState, {
                    supportState.code = service?.count
                    supportState.label = service?.version.orEmpty()
                    logVerbose("request mServerUrl = ${supportState.label}")
                    // Server time is requested before the label is saved under SERVER_URL_KEY, and
                    // the package's cached entry is then reloaded from preferences.
                    requestSdkServerTime()
                    SharedPrefsUtil.putString(mContext, SharedPrefsUtil.SERVER_URL_KEY, supportState.label)
                    vipCache[vipPkg]?.let { mVipLiveData ->
                        initDataFromSp(vipPkg, mVipLiveData, false)
                    }
                })
            }
        }
    }
}
