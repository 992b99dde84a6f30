/*
 * Passes the privacy-consent result to a handler that opens the VIP dialog activity through an
 * implicit intent started from the fragment. If consent is false, or if startActivity throws, it
 * shows an AlertDialogFragment on the fragment's child fragment manager instead, so only one of
 * the two paths runs.
 */
package com.ixvirex.unionvipfusionclientlib

import android.content.Intent
import androidx.fragment.app.Fragment
import com.ixvirex.unionvipfusionclientlib.ui.AlertDialogFragment
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil

/**
 * Implementing (Boolean) -> Unit lets an instance be passed directly as the action argument of
 * showVipDialogFirst or showVipDialogSecond.
 */
internal class FragmentVipDialogAction(
    private val vipPkg: String?,
    private val mealExpireName: String?,
    private val fragment: Fragment
) : (Boolean) -> Unit {
    override fun invoke(isAgreePrivacy: Boolean) {
        var handled = false
        UnionVipUtil.logError("showVipDialog: isAgreePrivacy:$isAgreePrivacy")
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
                fragment.startActivity(intent)
                // This is reached only if startActivity returns normally. Any Throwable, such as
                // ActivityNotFoundException when nothing handles the action, leaves handled false.
                handled = true
            } catch (e: Throwable) {
                UnionVipUtil.logError("showVipDialog: 2 err:$e")
            }
        }
        UnionVipUtil.logError("showVipDialog: handled:$handled")

        if (!handled) {
            // A null package or expire name becomes an empty string before it reaches the dialog
            // fragment.
            AlertDialogFragment.newInstance(vipPkg.orEmpty(), mealExpireName.orEmpty())
                .show(fragment.childFragmentManager, "InvisibleFragment")
        }
    }
}
