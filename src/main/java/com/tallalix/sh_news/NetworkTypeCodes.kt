/*
 * Maps the connection type reported by NetworkUtils to an integer code, falling back to 1000 for
 * any other type.
 */
package com.tallalix.sh_news

import com.blankj.utilcode.util.NetworkUtils

object NetworkTypeCodes {

    /**
     * 网络类型码：1001 WIFI，1002 2G，1003 3G，1004 4G，1005 5G，其余为 1000
     */
    fun getNetworkCode(): Int {
        // The type is read afresh on each call, so the code matches the connection at that moment;
        // NETWORK_4G, for example, yields 1004.
        return when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_WIFI -> 1001
            NetworkUtils.NetworkType.NETWORK_2G -> 1002
            NetworkUtils.NetworkType.NETWORK_3G -> 1003
            NetworkUtils.NetworkType.NETWORK_4G -> 1004
            NetworkUtils.NetworkType.NETWORK_5G -> 1005
            else -> 1000 // 未知网络类型
        }

    }

}
