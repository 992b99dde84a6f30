/*
 * A broadcast receiver that ignores every intent; being open, subclasses can override onReceive.
 */
package com.ixvirex.unionvipfusionclientlib.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class ServiceReceiver:BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      //DO Nothing
    }
}
