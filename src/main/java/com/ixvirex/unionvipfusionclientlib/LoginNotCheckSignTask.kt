/*
 * Passes the login data to prepare on the manager that requestNotCheckSign supplies, and does
 * nothing when that manager is null.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

internal fun loginNotCheckSignTask(data : String) {
    CommunicationManager.requestNotCheckSign { mallServersManager, _, _ ->
        UnionVipUtil.logDebug("loginNotCheckSign =  $mallServersManager, $data")
        mallServersManager?.prepare(data)
    }
}
