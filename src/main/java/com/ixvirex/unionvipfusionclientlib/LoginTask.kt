/*
 * Logs, then passes the data to prepare on the manager that requestWithCheck supplies, and does
 * nothing when that manager is null.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

internal fun loginTask(data : String) {
    CommunicationManager.requestWithCheck { mallServersManager, _, _ ->
        UnionVipUtil.logDebug("login =  $mallServersManager, $data")
        mallServersManager?.prepare(data)
    }
}
