/*
 * Loads stored data for the listener's vipPkg into thisApply through
 * CommunicationManager.initDataFromSp, passing true.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.RemoteLiveData

internal class RegisterListenerCoroutine(
    private val listener: VipChangeListener,
    private val thisApply: RemoteLiveData,
) {


    fun run() {
        CommunicationManager.initDataFromSp(listener.vipPkg, thisApply, true)
    }
}
