package com.ixvirex.unionvipfusionclientlib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.isActive

// Closes the bind flow after a 3-second wait.
internal suspend fun CoroutineScope.bindCallbackFlowBlock(producer: ProducerScope<ConnectionData?>) {
    if (isActive) {
        // Bounds the wait to three seconds if no connection callback closes the producer first;
        // closing it again has no effect.
        delay(3000)
        producer.close()
    }
}
