package com.ixvirex.unionvipfusionclientlib

import android.os.Build
import com.ixvirex.unionvipfusionclientlib.ClientConfig.ClientVersion
import com.ixvirex.unionvipfusionclientlib.data.postSupportValue
import com.ixvirex.unionvipfusionclientlib.util.PreferenceUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil.logDebug
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil.logVerbose
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CommunicationManagerRequestNotCheckSignCollector(
    private val manager: CommunicationManager,
    private val vipPkg: String
) : FlowCollector<ServerData?> {
    override suspend fun emit(value: ServerData?) {
        return collectResult(value)
    }

    private suspend fun collectResult(value: ServerData?) {
        logDebug("request=collect= $value")
        // A null emission leaves the queued callbacks waiting for a later non-null result.
        if (value == null) return

        manager.apply {
            // Resetting to -1 marks the sign request finished, which lets the next
            // requestNotCheckSignTask start a new flow.
            setLastSignTime(-1)
            setServerTimeLiveData(value.serverTimeLiveData)
            setSupportedLiveData(value.supportedLiveData)
            liveDataMap.forEach {
                // A key that already has a wrapper in listenerMap is skipped, so each key
                // registers with the server at most once per request.
                if (this.listenerMap[it.key] == null) {
                    communicationServer?.let { server ->
                        val listenerWrapper = VipListenerWrapper(it.key, this)
                        server.registerCallbackWithFlag(
                            it.key,
                            ClientVersion.toInt(),
                            listenerWrapper
                        )
                        listenerMap[it.key] = listenerWrapper
                    }

                }
            }

            // Stream is only available from API 24 up; older devices run the same callbacks in a
            // plain loop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                logDebug("request: bindService functions=${pendingCalls.size}")
                pendingCalls.stream().forEach(requestNotCheckSignConsumer)
                // Clearing after dispatch stops a later result from invoking the same queued
                // callbacks a second time.
                pendingCalls.clear()
            } else {
                pendingCalls.forEach {
                    it.third.invoke(communicationServer, it.first, it.second)
                }
                pendingCalls.clear()
            }
            scope.launch(Dispatchers.IO) {
                val fetchSignResult = fetchSignResult()
                // The label read from the server is stored in preferences only after
                // initCommunication runs.
                fetchSignResult.postSupportValue(serverData, {
                    serverData.code = communicationServer?.count
                    serverData.label = communicationServer?.version.orEmpty()
                    logVerbose("request mServerUrl = ${serverData.label}")
                    initCommunication()
                    PreferenceUtil.putString(mContext, PreferenceUtil.serverUrlKey, serverData.label)
                    liveDataMap[vipPkg]?.let { mVipLiveData ->
                        notifyVipState(vipPkg, mVipLiveData, false)
                    }
                })
            }
        }
    }
}
