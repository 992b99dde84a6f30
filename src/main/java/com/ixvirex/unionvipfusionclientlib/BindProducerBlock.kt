/*
 * Produces the bind flow's result: starts and binds an explicit service intent through a
 * VipBindConnection that sends a ConnectionData or null into this producer, then suspends in
 * awaitClose until that connection or a 3-second timeout closes the channel.
 */
package com.ixvirex.unionvipfusionclientlib

import android.content.Context
import android.content.Intent
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<ConnectionData?>.bindProducerBlock(vipPkg: String, context: Context) {
    UnionVipUtil.logDebug("bind111 linkToDeath  bind 2222")
    val intent = Intent()
    intent.action = "com.tallalix.miratra.ACTION_ABOUT_ACOUNT_NEW"
    intent.setPackage("com.tallalix.miratra")

    UnionVipUtil.logVerbose(
        "bind111 onServiceConnected iii isActive " +
                "${isActive}, thread=${Thread.currentThread().name}, vipPkg=$vipPkg"
    )
    // Launched before binding, so the flow still ends when no connection callback ever arrives.
    CommunicationManager.scope.launch(Dispatchers.IO) {
        bindCallbackFlowBlock(this@bindProducerBlock)
    }
    context.startService(intent)
    val bindServiceResult = context.bindService(
        intent,
        VipBindConnection(this, vipPkg),
        Context.BIND_AUTO_CREATE
    )
    UnionVipUtil.logVerbose("bind111 bind $bindServiceResult")
    awaitClose(BindAwaitCloseLogger)
}
