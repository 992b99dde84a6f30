/*
 * A centred dialog with cancel and confirm buttons. Confirm closes the dialog and passes a
 * LoginRequest with the stored package and meal-expire name to CommunicationManager.login.
 * Construction goes through newInstance, which packs both strings into the fragment's arguments so
 * they outlive recreation. The dialog window is sized and centred after the view is created.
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
 * 会员试用提示框
 * 提供static方法创建Fragment
 */
class VipFreeDialogFragment : DialogFragment() {

    /**
     * Arguments live in the fragment's Bundle, so a recreated fragment keeps them.
     */
    companion object {
        const val TAG = "VipFreeDialogFragment"

        /**
         * Java callers get overloads for zero, one or two strings; any omitted value defaults to
         * empty.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            vipPkg: String = "", mealExpireName: String = ""
        ) = VipFreeDialogFragment().apply {
            // Keys here and in the getters must stay identical, or the getters return empty
            // strings.
            arguments = bundleOf("vipPkg" to vipPkg, "mealExpireName" to mealExpireName)
        }
    }

    /**
     * Evaluated on each use; absent arguments become empty instead of null.
     */
    private val vipPkg get() = arguments?.getString("vipPkg").orEmpty()
    private val mealExpireName get() = arguments?.getString("mealExpireName").orEmpty()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var rootLayout = inflater.inflate(R.layout.vip_free_dialog_fragment, container, false)

        // The !! makes a missing button id fail at inflation time, not on click.
        rootLayout.findViewById<View>(R.id.vip_cancle_btn)!!.setOnClickListener {
            dismissAllowingStateLoss()
        }
        rootLayout.findViewById<View>(R.id.vip_ok_btn)!!.setOnClickListener {
            // Dismissal comes first and tolerates a saved instance state, so the login call is
            // reached either way.
            dismissAllowingStateLoss()
            val loginRequest = LoginRequest(true, true, vipPkg, mealExpireName)
            CommunicationManager.login(loginRequest)
        }
        return rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWindow()
    }


    private fun setupWindow() {
        // Requires the fragment to be running as a dialog; otherwise either value is null and this
        // throws.
        val window = dialog!!.window!!
        val params = window.attributes
        // Unlike the expiration dialog, this one is placed in the screen centre.
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT // 设置宽高
        // Clears the default dialog background so the layout's own shape is what appears.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.attributes = params
    }
}
