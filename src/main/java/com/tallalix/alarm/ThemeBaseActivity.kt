/*
 * Gives subclasses a portrait-locked, edge-to-edge window with transparent status and navigation
 * bars. onCreate sets orientation, decor fitting and status-bar styling, then passes the window to
 * applyWindowStyle. applyWindowStyle adds navigation-bar settings on top of the flags already set.
 */
package com.tallalix.alarm

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

/**
 * ThemeBaseActivity for all views activity.
 */
abstract class ThemeBaseActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // With decor fitting turned off, content draws behind the system bars, so subclass layouts
        // must handle insets themselves.
        window.also { WindowCompat.setDecorFitsSystemWindows(it, false) }
        window.statusBarColor = Color.TRANSPARENT

        // This assignment replaces all earlier flags. It must stay before applyWindowStyle, which
        // ORs its own flags onto this value.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        applyWindowStyle(this)
    }

    fun applyWindowStyle(activity: Activity) {
        applyWindowStyle(activity.window)
    }

    fun applyWindowStyle(window: Window) {
        // The contrast setter exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        window.navigationBarColor = Color.TRANSPARENT
        window.decorView.apply {
            systemUiVisibility =
                systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

}
