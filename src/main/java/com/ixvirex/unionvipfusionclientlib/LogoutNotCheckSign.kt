/*
 * Passes a callback that removes data to CommunicationManager.requestNotCheckSign.
 */
package com.ixvirex.unionvipfusionclientlib

internal class LogoutNotCheckSign(private val data: String) {

    fun run() {
        CommunicationManager.requestNotCheckSign(action = LogoutNotCheckSignCallback(data))
    }
}
