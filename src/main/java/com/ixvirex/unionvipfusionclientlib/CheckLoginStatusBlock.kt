/*
 * Triggers requestWithCheck with CheckLoginStatusCallback, which shuts down the server it
 * receives.
 */
package com.ixvirex.unionvipfusionclientlib

internal fun checkLoginStatusBlock() {
    CommunicationManager.requestWithCheck(action = CheckLoginStatusCallback)
}
