/*
 * Shows a centered dialog, sized to its content, with cancel and OK controls. OK dismisses the
 * dialog and then calls CommunicationManager.login with a request built from the package and
 * meal-expiry name stored by create. Only those two request fields are given, so the rest take
 * their defaults. The factory fills both strings before returning, and onCreate inflates,
 * configures the window and wires the handlers.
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

class VipFreeDialog(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {

    private var mealExpireName:  String=""
    private var vipPkg: String=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vip_free_dialog_fragment)

        configureWindow()

        // Cancel needs only to be a View, while OK must be a TextView. Each !! throws during
        // onCreate if its id is absent.
        findViewById<View>(R.id.vip_cancle_btn)!!.setOnClickListener { onCancelClick(it) }
        findViewById<TextView>(R.id.vip_ok_btn)!!.setOnClickListener { onOkClick(it) }
    }

    fun configureWindow() {
        val window = this.getWindow()
        if (window != null) {
            // CENTER gravity plus WRAP_CONTENT keeps the dialog at the size of its layout in the
            // middle of the screen. The transparent background hides the default window frame.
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
        // Closing first means the dialog is gone before, and regardless of, the login request.
        dismiss()
        // the remaining request fields keep their defaults
        CommunicationManager.login(
            LoginRequest(
                vipPkg = vipPkg, mealExpireName = mealExpireName
            )
        )
    }

    companion object {
        @JvmStatic
        fun create(context: Context, vipPkg:  String="", mealExpireName:  String=""): VipFreeDialog {
            // With no arguments, both fields stay empty strings and are sent that way on OK.
            val fragment = VipFreeDialog(context)
            fragment.vipPkg = vipPkg
            fragment.mealExpireName = mealExpireName
            return fragment
        }
    }
}
