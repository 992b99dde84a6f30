/*
 * Shows a centered DialogFragment from its own layout, with a single OK button that only dismisses
 * it. No data is passed in or sent out. onCreateView inflates the view and wires the button.
 * onViewCreated then styles the dialog window, which relies on getDialog() returning a dialog at
 * that point.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.ixvirex.unionvipfusionclientlib.R

class VipToastFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.vip_toast_dialog_fragment, container, false)
        // The button is found through the freshly inflated view, because the fragment's view is
        // not set until this method returns.
        view.findViewById<View>(R.id.vip_ok_btn)!!.setOnClickListener { onOkClick(it) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWindow()
    }

    private fun onOkClick(view: View) {
        // dismissAllowingStateLoss lets the tap close the dialog even after the host has saved its
        // state, where plain dismiss would throw.
        this.dismissAllowingStateLoss()
    }

    fun configureWindow() {
        val dialog = getDialog()
        // Both !! throw if this runs while no dialog or window exists.
        val window = dialog!!.getWindow()
        val layoutParams = window!!.getAttributes()

        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        window.setBackgroundDrawableResource(android.R.color.transparent)
        // setAttributes applies the edited parameters to the window.
        window.setAttributes(layoutParams)
    }

    companion object {
        /**
         * A fixed tag string for identifying this fragment.
         */
        const val TAG: String = "VipToastFragment"

        @JvmStatic
        fun newInstance(): VipToastFragment {
            // Takes no arguments, so there is no Bundle state to restore when the fragment is
            // recreated.
            return VipToastFragment()
        }
    }
}
