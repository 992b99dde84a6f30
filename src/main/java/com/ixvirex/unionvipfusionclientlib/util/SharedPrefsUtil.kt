/*
 * Typed read and write helpers over one private SharedPreferences file named by PREFS_NAME. The
 * file is always opened through the application context, so every caller shares the same store.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.content.SharedPreferences

internal object SharedPrefsUtil {

    private val PREFS_NAME = "com.ixvirex.unionvipfusionclientlib"

    // 更改服务器环境
    val SERVER_URL_KEY = "vip_Server_yurl"

    /**
     * Resolved on every access; getSharedPreferences returns the same cached instance for a given
     * file name, so repeated lookups are cheap.
     */
    private val Context.prefs: SharedPreferences
        get() = applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)


    //写
    fun putString(context: Context, key: String?, value: String?) {
        val editor = context.prefs.edit()
        editor.putString(key, value)
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // following getString already sees the new value.
        editor.apply()
    }

    //读
    fun getString(context: Context, key: String?, defaultValue: String? = ""): String? {
        val prefs = context.prefs
        return prefs.getString(key, defaultValue)
    }

    //写
    fun putBoolean(context: Context, key: String?, value: Boolean) {
        val editor = context.prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    //读
    fun getBoolean(context: Context, key: String?, defaultValue: Boolean = false): Boolean {
        val prefs = context.prefs
        return prefs.getBoolean(key, defaultValue)
    }

    fun putLong(context: Context, key: String?, value: Long) {
        val editor = context.prefs.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    /**
     * Returns -1 when the key is absent, so a missing key reads the same as a stored -1.
     */
    fun getLong(context: Context, key: String?, defaultValue: Long = -1L): Long {
        val prefs = context.prefs
        return prefs.getLong(key, defaultValue)
    }

}
