/*
 * Pairs a ServiceConnection with the ServiceWrapper it yields, once set.
 */
package com.ixvirex.unionvipfusionclientlib

import android.content.ServiceConnection

data class ConnectionData(
    val connection: ServiceConnection,
    var service: ServiceWrapper? = null
)
