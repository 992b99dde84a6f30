/*
 * Shows a centered dialog, sized to its content, with cancel and OK buttons. OK closes it and
 * sends a login request through CommunicationManager carrying the package and meal-expiry name
 * given to create. The companion create stores both strings on the new dialog before returning it,
 * so they are in place before the user can press OK. onCreate then inflates the layout, sizes the
 * window and wires the two buttons, in that order.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.R
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest

class VipDialog(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {

    private var mealExpireName:  String=""
    private var vipPkg: String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vip_dialog_fragment)

        configureWindow()

        // Each !! makes onCreate throw if the inflated layout has no view with that id.
        findViewById<TextView>(R.id.vip_cancle_btn)!!.setOnClickListener { onCancelClick(it) }
        findViewById<TextView>(R.id.vip_ok_btn)!!.setOnClickListener { onOkClick(it) }
    }

    fun configureWindow() {
        val window = this.getWindow()
        if (window != null) {
            // Gravity and the WRAP_CONTENT sizes are written straight into the window's own
            // attribute object.
            window.getAttributes().gravity = Gravity.CENTER
            window.getAttributes().width = ViewGroup.LayoutParams.WRAP_CONTENT
            window.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onOkClick(view: View?) {
        dismiss()
        // Dismiss runs first, so the dialog is already closed whatever login does. The two leading
        // true flags are passed by position, where the other dialogs leave those fields at their
        // defaults.
        CommunicationManager.login(
            LoginRequest(
                true, true
                , vipPkg, mealExpireName
            )
        )
    }

    companion object {
        @JvmStatic
        fun create(context: Context, vipPkg:  String="", mealExpireName:  String=""): VipDialog {
            // Both strings default to empty, so a dialog made without them sends empty values in
            // its login request.
            val fragment = VipDialog(context)
            fragment.vipPkg = vipPkg
            fragment.mealExpireName = mealExpireName
            return fragment
        }
    }
}
