/*
 * A bottom-centred dialog with two buttons: cancel only dismisses, and confirm dismisses and then
 * sends a LoginRequest through CommunicationManager carrying the package and meal-expire name
 * given to newInstance. The values travel in the fragment's Bundle and are read back by getters on
 * each access. Window layout is set in onViewCreated, once the dialog and its window exist.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.R
import com.ixvirex.unionvipfusionclientlib.data.LoginRequest
import kotlin.jvm.JvmStatic

/**
 * 会员过期提示框
 * 提供static方法创建Fragment
 */
class VipExpirationDialogFragment : DialogFragment() {

    /**
     * Arguments are kept in the fragment's Bundle, so they survive the fragment being recreated.
     */
    companion object {
        const val TAG = "VipExpirationDialogFragment"

        /**
         * JvmOverloads lets Java call this with zero, one or both strings; omitted ones become
         * empty.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            vipPkg: String = "", mealExpireName: String = ""
        ) = VipExpirationDialogFragment().apply {
            // These keys must match the ones read by the getters below.
            arguments = bundleOf("vipPkg" to vipPkg, "mealExpireName" to mealExpireName)
        }
    }

    /**
     * Read fresh from the Bundle each time; a missing argument yields an empty string.
     */
    private val vipPkg get() = arguments?.getString("vipPkg").orEmpty()
    private val mealExpireName get() = arguments?.getString("mealExpireName").orEmpty()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var rootView: ViewGroup = inflater.inflate(R.layout.vip_expiration_dialog_fragment, container, false) as ViewGroup

        // Throws if the layout lacks this id.
        rootView.findViewById<View>(R.id.vip_cancle_btn)!!.setOnClickListener {
            dismissAllowingStateLoss()
        }
        rootView.findViewById<View>(R.id.vip_ok_btn)!!.setOnClickListener {
            // Dismissing this way does not throw if the host's state is already saved, so the
            // request is still sent.
            dismissAllowingStateLoss()
            val loginRequest = LoginRequest(true, true, vipPkg, mealExpireName)
            CommunicationManager.login(loginRequest)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWindow()
    }

    private fun setupWindow() {
        // Both are non-null only when the fragment is shown as a dialog; embedded use would throw
        // here.
        val window = dialog!!.window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置宽高  
        // A transparent window background lets only the layout's own drawing show, not the default
        // dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // The edited params take effect only once assigned back to the window.
        window.attributes = params
    }

}
