/*
 * Uses the manager from requestWithCheck to remove the data when checkStatus(4) holds, and
 * otherwise opens the Huawei account settings. A null manager does nothing.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

internal fun logoutTask(data : String) {
    CommunicationManager.requestWithCheck { mallServersManager, _, _ ->
        mallServersManager?.run {
            if (checkStatus(4)) {
                remove(data)
            } else {
                UnionVipUtil.openHuaweiAccountSettings(CommunicationManager.mContext)
            }
        }
    }
}
