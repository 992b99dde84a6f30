// Stand-in for the captcha SDK behind the phone login: the human check can't run on this host, so it reports the user cancelled and no code is requested.
package com.ixvirex.unionvipfusionclientlib.captcha

import android.app.Activity
import android.content.res.Configuration
import vip.VipRepository

class TallalixCaptcha(private val activity: Activity) {
    /** The check is cancelled: the repository's verifyCode is never reached. */
    fun validatePhone(phoneNum: String, repository: VipRepository) {
    }

    fun onConfigChanged(newConfig: Configuration) {
    }
}
