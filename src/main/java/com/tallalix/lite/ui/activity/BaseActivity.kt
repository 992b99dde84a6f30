/*
 * Gives every activity a common startup sequence: onCreate sets light status and navigation bar
 * appearance, then calls five empty, overridable hooks in a fixed order. The order is layout,
 * extras, views, listeners and data, and subclasses override only the hooks they need.
 */
package com.tallalix.lite.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat

@Suppress("DEPRECATION")
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Show over lock screen.
     */
    fun showOverLockScreen() {
        // On Q and later the activity-level call is used. Earlier releases take the window flag
        // path, which is deprecated and is why the class suppresses deprecation warnings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    /**
     * Override onCreate method.
     *
     * @param savedInstanceState Bundle object.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
        // initLayout runs first, so the later hooks can rely on the content view being set.
        // initData runs last, after listeners are attached.
        initLayout(savedInstanceState)
        initExtras()
        initView()
        initListener()
        initData()
    }

    /**
     * Init layout.
     *
     * @param savedInstanceState Bundle object.
     */
    open fun initLayout(savedInstanceState: Bundle?) {}

    /**
     * Init extras.
     */
    open fun initExtras() {}

    /**
     * Init view.
     */
    open fun initView() {}

    /**
     * Init listener.
     */
    open fun initListener() {}

    /**
     * Init data.
     */
    open fun initData() {}

}
