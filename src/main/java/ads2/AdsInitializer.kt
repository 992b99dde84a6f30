/*
 * Sets up the TTAdSdk ad SDK once per process and gates interstitial and native ad requests on
 * that setup. init builds a TTAdConfig through buildConfig. That config combines the app identity,
 * a custom controller that carries the recommendation flag into the privacy config, and a
 * mediation config. The mediation config holds channel data from ChannelUtils and a local-extra
 * map with an OAID provider. The initialized flag is shared state, so init must run before
 * showInterstitial or loadNativeAd, which otherwise log an error and return.
 */
package ads2

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.fenvezo.ads.union.api.OAIDProvider
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.tallalix.ads.gromore.InterstitialAdManager
import com.torlevia.commonlib.log.DebugLog
import com.torlevia.commonlib.util.ChannelUtils
import oaid.OaidHelper

object AdsInitializer {

    /**
     * Set by init once the SDK calls return and read by both ad entry points. Nothing in this
     * object sets it back to false.
     */
    private var initialized = false

    /**
     * Wraps the recommendation flag so the SDK reads it back through
     * CustomController.getMediationPrivacyConfig.
     */
    fun buildCustomController(isRecommend: Boolean): TTCustomController {
        return CustomController(isRecommend)
    }

    /**
     * The segment channel gets the customer value and subChannel gets the channel value.
     * customInfos repeats channel, model and customer under its own keys, logging each one as it
     * is stored.
     */
    fun buildMediationConfig(context: Context): MediationConfigUserInfoForSegment {
        val mediationConfig = MediationConfigUserInfoForSegment()
        mediationConfig.channel = ChannelUtils.getCustomer(context)
        mediationConfig.subChannel = ChannelUtils.getChannel(context)

        val customInfos: MutableMap<String, String> = HashMap()
        customInfos["channel"] = ChannelUtils.getChannel(context)
        DebugLog.e("TTMediationSDK Channel:", customInfos["channel"])
        customInfos["project"] = ChannelUtils.getModel(context)
        DebugLog.e("TTMediationSDK Model:", customInfos["project"])
        customInfos["customer"] = ChannelUtils.getCustomer(context)
        DebugLog.e("TTMediationSDK Customer:", customInfos["customer"])
        mediationConfig.customInfos = customInfos

        return mediationConfig
    }

    /**
     * Debug is off both in the builder and in the local-extra map, and mediation is enabled. The
     * map reaches the mediation layer through setLocalExtra alongside the segment info.
     */
    fun buildConfig(context: Context,
                    appId: String,
                    appName: String,
                    channel: String,
                    isRecommend: Boolean): TTAdConfig {
        val bundle: MutableMap<String, Any?> = HashMap<String, Any?>()
        bundle.put("fenvezo_debug_mode", false)
        // OaidProvider asks OaidHelper on every getOAID call rather than reading the OAID once
        // here.
        bundle["fenvezo_oaid_provider"] = OaidProvider(context)
        bundle["fenvezo_wx_appid"] = "YOUR_WX_APP_ID"

        val builder = TTAdConfig.Builder()
        builder.appId(appId)
            .appName(appName)
            .debug(false)
            .useMediation(true) //是否使用中介
            .customController(buildCustomController(isRecommend))
        //设置自定义媒介配置： 如国内渠道信息等
        builder.setMediationConfig(
            MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(buildMediationConfig(context))
                .setLocalExtra(bundle)
                .build()
        )
        return builder.build()
    }

    /**
     * Repeated calls return early, so the appId, appName and isRecommend from the first call stay
     * in effect.
     */
    fun init(context: Context, appId: String, appName: String, channel: String, isRecommend: Boolean) {
        // 防重复初始化
        if (initialized) {
            return
        }
        // init has to run before start, and start reports its outcome to SdkInitCallback.
        TTAdSdk.init(context, buildConfig(context, appId, appName, channel, isRecommend))
        TTAdSdk.start(SdkInitCallback())

        // Records that init and start were called, not that the SDK succeeded. Success or failure
        // only reaches the SdkInitCallback log.
        initialized = true
    }

    fun showInterstitial(activity: Activity, adUnitId: String, sceneId: String, sceneName: String) {
        if (!initialized) {
            DebugLog.e("GroMore is not initialed")
            return
        }
        // Channels that ChannelUtils.isSkipAd flags get no interstitial, and loadNativeAd has no
        // such check.
        if (ChannelUtils.isSkipAd) {
            return
        }
        // A new InterstitialAdManager is created for each call.
        InterstitialAdManager(activity).showAd(adUnitId, sceneId, sceneName)
    }

    fun loadNativeAd(activity: Activity, context: Context?, adUnitId: String,
                     sceneId: String, adContainer: ViewGroup, count: Int,
                     groMoreNativeAdListener: NativeAdHolder) {
        if (!initialized) {
            DebugLog.e("GroMore is not initialed")
            return
        }
        // A new manager is created per request, and results are delivered to the supplied
        // NativeAdHolder.
        GroMoreNativeAdManager(activity).loadAd(context, adUnitId, sceneId, adContainer, count, groMoreNativeAdListener)
    }

    class OaidProvider(val context: Context) : OAIDProvider {
        override fun getOAID(): String {
            return OaidHelper.getOaid(context)
        }
    }

    /**
     * Only logs. success also logs the value of TTAdSdk.isInitSuccess().
     */
    class SdkInitCallback : TTAdSdk.Callback {
        override fun success() {
            DebugLog.i("TTAdSdk", "success: " + TTAdSdk.isInitSuccess())
        }

        override fun fail(code: Int, msg: String?) {
            DebugLog.i("TTAdSdk", "fail:  code = $code msg = $msg")
        }
    }

    /**
     * Builds a new PrivacyConfig on each getMediationPrivacyConfig call, and that config answers
     * isProgrammaticRecommend with isRecommend.
     */
    class CustomController(val isRecommend: Boolean) : TTCustomController() {

        override fun getMediationPrivacyConfig(): MediationPrivacyConfig {
            return PrivacyConfig(isRecommend)
        }

        class PrivacyConfig(val isRecommend: Boolean): MediationPrivacyConfig() {
            override fun isProgrammaticRecommend(): Boolean {
                return isRecommend
            }
        }
    }

}
