/*
 * Shows a centered confirmation dialog from vip_dialog_fragment: cancel only closes it, while OK
 * closes it and then calls CommunicationManager.login with auto-login and a trial enabled. The
 * package and expiry name for that request come from the fragment arguments, which newInstance
 * fills; without them both read as empty strings. onCreateView builds the view and wires the
 * buttons, then onViewCreated resizes the window.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.R
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest

class AlertDialogFragment : DialogFragment() {
    lateinit var rootLayout: ViewGroup
    /**
     * Read from the arguments, so these values survive the system recreating the fragment.
     */
    private val vipPkg : String get() = arguments?.getString("vipPkg").orEmpty()
    private val mealExpireName:String get() = arguments?.getString("mealExpireName").orEmpty()

    /**
     * Dialog and window are force-unwrapped, so call this only once the dialog exists, as
     * onViewCreated does.
     */
    fun adjustDialogWindow(){
        val window: Window = dialog!!.window!!
        val wlp: WindowManager.LayoutParams = window.attributes.also {
            it.gravity = Gravity.CENTER
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Clears the default window background so only the inflated layout is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Writing the attributes back applies the edited gravity and size to the window.
        window.attributes = wlp
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate main layout
        rootLayout = inflater.inflate(R.layout.vip_dialog_fragment, container, false) as ViewGroup
        // set click listeners
        rootLayout.findViewById<TextView>(R.id.vip_cancle_btn)!!.setOnClickListener {
            dismissAllowingStateLoss()
        }
        rootLayout.findViewById<TextView>(R.id.vip_ok_btn)!!.setOnClickListener {
            // Dismissing with state loss allowed avoids an exception if the click lands after
            // state is saved.
            dismissAllowingStateLoss()
            CommunicationManager.login(LoginRequest(autoLogin = true, giveTryOut = true,
                vipPkg = vipPkg,mealExpireName = mealExpireName))
        }
        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustDialogWindow()
    }

    companion object {

        const val TAG = "InvisibleFragment"

        @JvmStatic
        fun newInstance(vipPkg: String = "", mealExpireName: String = ""): AlertDialogFragment {
            return AlertDialogFragment().apply {
                // The vipPkg and mealExpireName getters read these keys back, so the names must
                // match.
                arguments = bundleOf("vipPkg" to vipPkg, "mealExpireName" to mealExpireName)
            }
        }
    }

}
