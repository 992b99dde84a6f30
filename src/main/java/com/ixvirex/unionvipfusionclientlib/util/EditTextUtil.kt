package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object EditTextUtil {
    /** Hides the soft keyboard shown for the given view's window. */
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 also hides a keyboard that was shown explicitly, not only one shown implicitly.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
