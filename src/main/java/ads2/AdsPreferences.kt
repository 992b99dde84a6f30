/*
 * Holds ad preference state and forwards the personalized-ad switch to GlobalSetting, where
 * enabled maps to state 0 and disabled to 1.
 */
package ads2

import android.annotation.SuppressLint
import com.qq.e.comm.managers.setting.GlobalSetting

@SuppressLint("StaticFieldLeak")
object AdsPreferences {

    private var isStarted = false
    private var consentGiven = false

    fun setPersonalizedAd(enable: Boolean) {
        if (enable) {
            // 广点通
            GlobalSetting.setPersonalizedState(0)
        } else {
            GlobalSetting.setPersonalizedState(1)
        }
    }

    fun reset() {
    }

    fun isConsentGiven() = consentGiven

    fun isStarted() = isStarted

}
