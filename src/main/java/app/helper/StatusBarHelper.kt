/*
 * Configures the status and navigation bars through ImmersionBar. Each method chains options onto
 * ImmersionBar.with(activity) and applies them with init(). setStatusBarStyle chooses black or
 * white bars from the night bit that isDarkMode reads from the App context. The two configure
 * methods choose hidden, system-window-fitting or transparent layouts from their flags.
 * getStatusBarHeight reads the platform dimension and never returns less than
 * DensityUtil2.dp2px(25f).
 */
package app.helper

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.melvirex.proxy.R
import com.obtezo.zmcalendar.App
import app.helper.DensityUtil2

/**
 * 状态栏加属性
 */
object StatusBarHelper {

    fun getStatusBarHeight(context: Context): Int {
        // The value stays -1 if the platform resource is not found. It is then replaced by the
        // floor below.
        var result = -1
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId != 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        // Returns the larger of the system height and the 25 dp floor, so a missing resource still
        // gives a positive height.
        val minHeight = DensityUtil2.dp2px(25f)
        return if (result > minHeight) result else minHeight
    }

    /**
     * 设置状态栏样式
     * @param activity Activity
     */
    fun setStatusBarStyle(activity: Activity){
        val isDarkMode = isDarkMode()
        ImmersionBar.with(activity).apply {
            // Resets first so that options set by earlier calls on this activity do not carry into
            // this style.
            reset()
            fitsSystemWindows(true)
            statusBarColor(if(isDarkMode) R.color.black else R.color.white)
            navigationBarColor(if(isDarkMode) R.color.black else R.color.white)
            // Automatic dark icons are enabled only in light mode, where both bars are white.
            autoStatusBarDarkModeEnable(!isDarkMode)
            autoNavigationBarDarkModeEnable(!isDarkMode)
            // Nothing takes effect until init() applies the chained options.
            init()
        }
    }

    /**
     * 设置状态栏的属性
     * @param activity Activity
     * @param isHideBar  是否隐藏状态栏
     * @param isTransStatusBar 是否将状态栏设置成透明
     * @param statusBarColor 状态栏颜色
     * @param blackFont 字体黑或者白
     */
    fun configureStatusBarColor(activity: Activity, isHideBar: Boolean, isTransStatusBar: Boolean,
                                statusBarColor: Int, blackFont: Boolean) {
        // Hiding takes precedence: isTransStatusBar, statusBarColor and blackFont have no effect
        // on this path.
        if (isHideBar) {
            ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_BAR).init()
        } else {
            // The two branches differ only in fitsSystemWindows(true). The opaque branch pads
            // content below the bar, while the transparent one lets content draw under it.
            if (!isTransStatusBar) {
                ImmersionBar.with(activity)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .fitsSystemWindows(true)
                        .statusBarDarkFont(blackFont)
                        .autoStatusBarDarkModeEnable(true)
                        .keyboardEnable(true)
                        .autoNavigationBarDarkModeEnable(true)
                        .statusBarColor(statusBarColor)
                        .init()

            } else {
                ImmersionBar.with(activity)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .autoStatusBarDarkModeEnable(true)
                        .keyboardEnable(true)
                        .statusBarDarkFont(blackFont)
                        .autoNavigationBarDarkModeEnable(true)
                        .statusBarColor(statusBarColor)
                        .init()
            }
        }
    }

    /**
     * 设置状态栏的属性
     * @param activity Activity
     * @param isDeepTransparent  为true时隐藏导航栏
     * @param isTransStatusBar 是否将状态栏设置成透明
     */
    fun configureStatusBar(activity: Activity, isDeepTransparent: Boolean, isTransStatusBar: Boolean) {
        // When true, only the navigation bar is hidden, and isTransStatusBar is ignored.
        if(isDeepTransparent){
            ImmersionBar.with(activity)
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .autoNavigationBarDarkModeEnable(true)
                    .statusBarColor(R.color.white)
                    .init()
        } else {
            if (!isTransStatusBar) {
                ImmersionBar.with(activity)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .fitsSystemWindows(true)
                        .autoStatusBarDarkModeEnable(true)
                        .keyboardEnable(true)
                        .autoNavigationBarDarkModeEnable(true)
                        .statusBarColor(R.color.white)
                        .init()
            } else {
                ImmersionBar.with(activity)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .autoStatusBarDarkModeEnable(true)
                        .keyboardEnable(true)
                        .autoNavigationBarDarkModeEnable(true)
                        .statusBarColor(R.color.white)
                        .init()
            }
        }
    }

    /**
     * 是否夜间模式
     */
    fun isDarkMode(): Boolean {
        // Masks uiMode with the night bit of the App context's configuration. Any nonzero result
        // counts as dark mode, whatever the calling activity's own configuration is.
        return (App.getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_YES) != 0
    }
}
