/*
 * Builds AdRequestBean instances for NativeAdLoader and fills only the fields that the chosen
 * type's loading path reads. The other type's lateinit fields stay unset and throw if read.
 */
package ads.bridge

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

@Suppress("SameParameterValue")
fun createNativeRequest(activity: Activity, sceneId: String, widthDp: Int): AdRequestBean {
    val bean = AdRequestBean(AdType.TYPE_NATIVE)

    bean.aActivity = activity
    bean.sceneId = sceneId
    bean.widthDp = widthDp

    return bean
}

@Suppress("SameParameterValue")
fun createBannerRequest(
    activity: Activity,
    attachContext: Context,
    adUnitId: String,
    sceneId: String,
    adContainer: ViewGroup,
    adContainerWidthDp: Int,
): AdRequestBean {
    val bean = AdRequestBean(AdType.TYPE_BANNER)

    bean.gActivity = activity
    bean.gAttachContext = attachContext
    bean.adUnitId = adUnitId
    // The banner path reads sceneName rather than sceneId, so the scene argument is stored there.
    bean.sceneName = sceneId
    bean.gAdContainer = adContainer
    bean.adContainerWidthDp = adContainerWidthDp

    return bean
}
