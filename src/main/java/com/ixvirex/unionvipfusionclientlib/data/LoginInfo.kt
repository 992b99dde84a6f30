/*
 * Signed-in user profile plus VIP flags, every field defaulted; @Keep shields it from code
 * shrinking.
 */
package com.ixvirex.unionvipfusionclientlib.data

import androidx.annotation.Keep

@Keep
data class LoginInfo(
    val displayName: String = "",
    val openID: String = "",
    val headPictureUrl: String = "",
    val email: String = "",
    val isReceiveVip: String = "",
    val isNotifyMealExpire:Boolean = true
)
