/*
 * Publishes remote results. One helper posts a value to LiveData and also pushes it to registered
 * CommunicationManager listeners whose vipPkg matches. The other records a support flag and resets
 * VIP init when the flag is false.
 */
package com.ixvirex.unionvipfusionclientlib.data

import androidx.lifecycle.MutableLiveData
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

fun <T> postValueToListeners(liveData: MutableLiveData<T>, data: T, vipPkg: String) {
    liveData.postValue(data)
    UnionVipUtil.logVerbose("postValue mListeners=${CommunicationManager.listeners} size=${CommunicationManager.listeners.size}")
    CommunicationManager.listeners.forEach {
        if (it.vipPkg == vipPkg) {
            // Only MealExpire and LoginInfo values reach listeners; values of any other type are
            // posted to LiveData only.
            when (data) {
                is MealExpire -> it.onMealExpire(data)
                is LoginInfo -> it.onLoginInfo(data)

            }
        }
    }
}


fun Boolean.postSupportValue(
    serverData: ServerData
    , supportAction: () -> Unit = {}
    , unSupportAction: () -> Unit = {}
) {
    serverData.supportedLiveData.postValue(this)
    serverData.supported = this
    if (this) supportAction() else {
        CommunicationManager.setVipInit(false)
        unSupportAction()
    }
}
