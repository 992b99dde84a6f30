/*
 * Immutable phone login settings. Every field has a default except the nullable responseCallback,
 * which callers must pass explicitly.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.text.SpannableStringBuilder
import login2.PhoneLoginResponse

data class PhoneLoginData(
    val title: String = "",
    val description: String = "",
    val proto: SpannableStringBuilder? = null,
    val checkBoxMarginTop: Int = 0,
    val responseCallback: ApiCallback<PhoneLoginResponse>?
)
