/*
 * Passes the privacy-consent result to a handler that works with any Context. With consent it
 * starts the VIP dialog activity through an implicit intent. When consent is missing or the launch
 * throws, it falls back to an in-process dialog whose kind depends on the context type.
 */
package com.ixvirex.unionvipfusionclientlib

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ixvirex.unionvipfusionclientlib.ui.AlertDialogFragment
import com.ixvirex.unionvipfusionclientlib.ui.VipDialog
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

/**
 * 可处理 FragmentActivity 及其他 Context 的弹窗
 */
internal class VipDialogAction(
    private val context: Context,
    private val vipPkg: String?,
    private val mealExpireName: String?
) : (Boolean) -> Unit {
    override fun invoke(isAgreePrivacy: Boolean) {
        UnionVipUtil.logVerbose("showVipDialog isAgreePrivacy=  $isAgreePrivacy")

        var handled = false
        if (isAgreePrivacy) {
            try {
                val intent = Intent("com.tallalix.vip.DIALOG").apply {
                    putExtra(
                        "vipDialogTypeExtra",
                        1
                    )
                    putExtra("vipPkg", vipPkg)
                    putExtra("mealExpireName", mealExpireName)
                }
                // Any Throwable here is caught and logged, for example ActivityNotFoundException
                // when no activity handles the action, so the fallback below still runs.
                context.startActivity(intent)
                handled = true
            } catch (err: Throwable) {
                UnionVipUtil.logError("showVipDialog: err:$err")
            }
        }
        UnionVipUtil.logVerbose("showVipDialog handled=  $handled ")

        if (!handled) {
            // A FragmentActivity can host the AlertDialogFragment on its supportFragmentManager.
            // Any other context, such as a plain Activity or an Application, gets a VipDialog
            // built directly from the context.
            if (context is FragmentActivity) {
                AlertDialogFragment.newInstance(vipPkg.orEmpty(), mealExpireName.orEmpty())
                    .show(context.supportFragmentManager, "InvisibleFragment")
            } else {
                VipDialog.create(context, vipPkg.orEmpty(), mealExpireName.orEmpty()).show()
            }
        }
    }
}
