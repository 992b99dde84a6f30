/*
 * Carries the parameters of one ad request; type decides which fields NativeAdLoader reads: the
 * a-prefixed ones and widthDp for native, or the g-prefixed ones for banner.
 */
package ads.bridge

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

class AdRequestBean(val type: Int) {

    // native ad start

    lateinit var aActivity: Activity

    var widthDp = 0

    // native ad end

    lateinit var gActivity: Activity

    lateinit var gAttachContext: Context

    lateinit var gAdContainer: ViewGroup

    var adContainerWidthDp: Int = 0

    var sceneId: String = ""

    var adUnitId: String = ""

    var sceneName: String = ""

    fun isNative() = type == AdType.TYPE_NATIVE

    fun isBanner() = type == AdType.TYPE_BANNER
}
