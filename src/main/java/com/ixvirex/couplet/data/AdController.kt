/*
 * Abstracts showing a splash ad and banner ads in a given container.
 */
package com.ixvirex.couplet.data

import android.app.Activity
import android.view.ViewGroup

interface AdController {
    fun showSplashAd(activity: Activity)
    fun showBannerAd(posId: String, container: ViewGroup, callback: Runnable?)
}
