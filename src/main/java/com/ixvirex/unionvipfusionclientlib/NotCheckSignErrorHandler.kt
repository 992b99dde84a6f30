package com.ixvirex.unionvipfusionclientlib

import kotlinx.coroutines.flow.FlowCollector

// Errors of the bind flow are swallowed.
internal suspend inline fun FlowCollector<ConnectionData>.handleNotCheckSignError(error: Throwable) {
}
