/*
 * Targets another installed app with explicit intents. createIntent maps a function code to an
 * action, aims it at the package findMiraTraPackage picks, and returns it only if an activity
 * resolves it. launch starts that intent when present, and isMiraTraEnabled reports whether the
 * picked package is installed and enabled.
 */
package app.miratra

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import kotlin.jvm.JvmStatic

/**
 * SDK for sending miratra launch intents.
 */
object MiraTraIntents {
    /** cleanTask */
    const val FUNCTION_CT_CLEAN_TASK = 0

    /** one click optimization */
    const val FUNCTION_ONE_CLICK_OPTIMIZATION = 1

    /** virusTask */
    const val FUNCTION_CT_VIRUS_TASK = 2

    /** QQ clean */
    const val FUNCTION_QQ_CLEAN = 3

    /** WeChat Clean */
    const val FUNCTION_WECHAT_CLEAN = 4

    /** DEEPCLEAN_ACTION */
    const val FUNCTION_DEEPCLEAN = 5

    const val FUNCTION_CLEAR_TOP = 6
    const val FUNCTION_CLEAR_BOTTOM = 7

    /**
     * Accepted target packages. findMiraTraPackage returns the first queried activity whose
     * package appears here, so query order decides between several matches.
     */
    @JvmField
    val SECURE_GUARD_PACKAGES = arrayOf("com.tallalix.miratra",
            "com.android.miratra",
            "com.obtezo.security.lite",
            "com.tallalix.cloud.miratra")

    /**
     * Fallback target when no listed package answers ACTION_FOR_PKGNAME.
     */
    const val PACKAGE_NAME = "com.tallalix.miratra"

    const val ACTION_CT_CLEAN_TASK = "android.intent.action.CT_CLEAN_TASK"
    const val ACTION_ONE_CLICK_OPTIMIZATION = "android.intent.action.ONE_CLICK_OPTIMIZATION"
    const val ACTION_CT_VIRUS_TASK = "android.intent.action.CT_VIRUS_TASK"
    const val ACTION_QQ_CLEAN = "$PACKAGE_NAME.action.QQ_CLEAN"
    const val ACTION_WECHAT_CLEAN = "$PACKAGE_NAME.action.WECHAT_CLEAN"
    const val ACTION_DEEPCLEAN = "com.tallalix.clean.task.DEEPCLEAN_ACTION"
    const val ACTION_CLEAR_TOP = "com.android.action.Intent_CLEAR_TOP"
    const val ACTION_CLEAR_BOTTOM = "com.android.action.Intent_CLEAR_BOTTOM"
    /**
     * Carries "<function>_<caller package>", e.g. function 6 from com.example.app gives
     * "6_com.example.app".
     */
    const val EXTRA_START_FROM = "start_from"
    const val ACTION_FOR_PKGNAME = "$PACKAGE_NAME.action_for_pkgname"

    const val TAG = "miratra_sdk"

    /**
     * Create a request intent to this function.
     * @param context the context.
     * @param function one of: [.FUNCTION_CT_CLEAN_TASK],
     * [.FUNCTION_ONE_CLICK_OPTIMIZATION],
     * [.FUNCTION_CT_VIRUS_TASK],
     * [.FUNCTION_QQ_CLEAN],
     * [.FUNCTION_WECHAT_CLEAN]
     *
     * @return an intent.
     */
    @JvmStatic
    fun createIntent(context: Context, function: Int): Intent? {
        // Unknown codes map to an empty action string; the intent is still built and must then
        // pass the resolve check below.
        var action = when (function) {
            FUNCTION_CT_CLEAN_TASK -> ACTION_CT_CLEAN_TASK

            FUNCTION_ONE_CLICK_OPTIMIZATION -> ACTION_ONE_CLICK_OPTIMIZATION

            FUNCTION_CT_VIRUS_TASK -> ACTION_CT_VIRUS_TASK

            FUNCTION_QQ_CLEAN -> ACTION_QQ_CLEAN

            FUNCTION_WECHAT_CLEAN -> ACTION_WECHAT_CLEAN

            FUNCTION_DEEPCLEAN -> ACTION_DEEPCLEAN

            FUNCTION_CLEAR_TOP -> ACTION_CLEAR_TOP

            FUNCTION_CLEAR_BOTTOM -> ACTION_CLEAR_BOTTOM

            else -> ""
        }

        val intent = Intent(action)
        // NEW_TASK is needed because launch may be given a non-Activity context. setPackage
        // restricts the intent to the chosen package.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).let {
            it.putExtra(EXTRA_START_FROM, "${function}_${context.packageName}")
                .setPackage(findMiraTraPackage(context))
        }
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, the condition
        // startActivity applies to implicit-style matches.
        return if (intent.resolveActivityInfo(context.packageManager,
                PackageManager.MATCH_DEFAULT_ONLY
            ) != null
        ) {
            intent
        } else {
            null;
        }
    }

    /**
     * @param context the context.
     * @return is miratra available.
     */
    @JvmStatic
    fun isMiraTraEnabled(context: Context): Boolean {
        val packageName = findMiraTraPackage(context)
        return isPackageEnabled(context, packageName)
    }

    /**
     * Starts the activity for [function] if its intent can be resolved.
     * @param context the context.
     */
    @JvmStatic
    fun launch(context: Context, function: Int) {
        val intent = createIntent(context, function)
        // A null intent, from an unresolvable function or a missing app, makes this a silent
        // no-op.
        intent?.let {
            context.startActivity(it)
        }
    }

    fun findMiraTraPackage(context: Context): String {
        val pm = context.packageManager

        // Any app can declare this action, so a matching activity counts only if its package is on
        // the allowed list.
        val resolveInfoList = pm.queryIntentActivities(Intent(ACTION_FOR_PKGNAME),
                PackageManager.MATCH_ALL)
        if (resolveInfoList.size > 0) {
            for (resolveInfo in resolveInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                for (securePack in SECURE_GUARD_PACKAGES) {
                    if (securePack == packageName) {
                        return packageName
                    }
                }
            }
        }

        // Returned even if that package is not installed; createIntent's resolve check and
        // isPackageEnabled handle that case.
        return PACKAGE_NAME
    }

    fun isPackageEnabled(context: Context, packageName: String): Boolean {
        try {
            val packageManager = context.packageManager
            // An uninstalled package throws NameNotFoundException, mapped to false; an installed
            // but disabled app also gives false.
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            return applicationInfo.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }
}
