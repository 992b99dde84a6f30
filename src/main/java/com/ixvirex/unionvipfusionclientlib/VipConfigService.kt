/*
 * A started service that does one job. When its start intent sets Config.GOTO_VIP_CENTER_EXTRA, it
 * builds a try-out LoginRequest for the host package and the given meal name, then passes it to
 * CommunicationManager.login.
 */
package com.ixvirex.unionvipfusionclientlib

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

class VipConfigService : Service() {
    /**
     * Returning null refuses binding, so only startService reaches this service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { intent ->
            val showFreeVipDialog = intent.getBooleanExtra(Config.GOTO_VIP_CENTER_EXTRA, false)
            UnionVipUtil.logVerbose("showFreeVipDialog onStartCommand $showFreeVipDialog")
            if (showFreeVipDialog) {
                val mealExpireName = intent.getStringExtra(Config.key_mealExpireName) ?: ""
                val packageName = this.packageName
                val request = LoginRequest(
                    giveTryOut = true,
                    vipPkg = packageName,
                    mealExpireName = mealExpireName
                )
                CommunicationManager.login(request)
            }
        }

        // Keeps the default Service start behavior; a null intent is passed through unchanged.
        return super.onStartCommand(intent, flags, startId)
    }
}
