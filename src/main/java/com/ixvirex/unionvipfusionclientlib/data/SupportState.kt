/*
 * Support-state codes; SUPPORT_BOTH's value equals SUPPORT_HMS plus SUPPORT_VIP.
 */
package com.ixvirex.unionvipfusionclientlib.data

/**
 *  支持服务状态描述
 */
object SupportState {
    const val SUPPORT_HMS = 1
    const val SUPPORT_VIP = 2
    const val SUPPORT_BOTH = 3
}
