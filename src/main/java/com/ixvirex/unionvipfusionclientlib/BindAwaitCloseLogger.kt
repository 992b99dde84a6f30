/*
 * Logs, at error level with the current thread name, when the bind flow's awaitClose block runs.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

internal object BindAwaitCloseLogger : Function0<Unit> {
    override fun invoke() {
        UnionVipUtil.logError(
            "bind111 callbackFlow awaitClose thread:${Thread.currentThread().name}"
        )
    }
}
