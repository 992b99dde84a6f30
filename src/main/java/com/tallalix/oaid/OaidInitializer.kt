/*
 * An App Startup initializer with no dependencies that passes the given context to OaidHelper's
 * init and returns nothing.
 */
package com.tallalix.oaid

import android.content.Context
import androidx.startup.Initializer
import oaid.OaidHelper

class OaidInitializer : Initializer<Unit> {
    fun initOaid(context: Context) {
        OaidHelper.getInstance().init(context)
    }

    override fun create(context: Context) {
        initOaid(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return emptyList()
    }
}
