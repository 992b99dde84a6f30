/*
 * Login options; only vipPkg lacks a default, so every caller must supply it.
 */
package com.ixvirex.unionvipfusionclientlib.data

import androidx.annotation.Keep

@Keep
data class LoginRequest(
    val autoLogin: Boolean = false,
    val giveTryOut: Boolean = false,
    val vipPkg: String,
    val mealExpireName: String = "",
    val isUseUnion: Boolean = true
)
