/*
 * Shows a news detail page in an AgentWeb-managed WebView inside a swipe-to-refresh layout,
 * loading the URL from the launching intent, and may show an interstitial ad behind switch and
 * interval checks. The WebViewClient records when a page finishes loading and which URL it was.
 * The next link navigation, or destruction of the activity, turns that into a stay-duration report
 * built from the URL's query parameters. startTime is the shared state: zero means nothing is
 * pending, and reportBrowseTime clears it so each finished page is reported at most once.
 * Lifecycle callbacks are forwarded to AgentWeb, and the back key walks WebView history before
 * leaving.
 */
package com.obtezo.zmcalendar.feature.main.news.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.tallalix.sh_news.export.SouhuRepo
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IWebLayout
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.torlevia.commonlib.log.DebugLog
import com.torlevia.commonlib.util.ChannelUtils
import com.torlevia.commonlib.util.CalendarPrefs
import com.torlevia.commonlib.util.ToastUtil
import com.obtezo.zmcalendar.R
import com.obtezo.zmcalendar.databinding.ActivityWebBinding
import com.obtezo.zmcalendar.databinding.LayoutWebviewBinding
import app.helper.AppConfig
import app.helper.CardListStore
import app.helper.DateHelper
import helper.EditTextUtil
import ads.bridge.FenvezoAdsHelper
import ads.bridge.AdsFacade
import adcontrol.AdGuard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * 搜狐资讯详情 WebView（AgentWeb）。
 */
class WebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebBinding
    private lateinit var mAgentWeb: AgentWeb
    private lateinit var url: String

    private lateinit var ssBinding: LayoutWebviewBinding

    /**
     * Zero means no page is being timed; onPageFinished sets it and reportBrowseTime resets it.
     */
    private var startTime: Long = 0
    /**
     * URL of the last finished page; its query string supplies every field of the stay report.
     */
    private var currentUrl: String? = ""


    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Timing starts when loading ends, so the reported duration excludes load time.
            startTime = System.currentTimeMillis()
            currentUrl = url
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            LogUtils.d("shouldOverrideUrlLoading" + request?.url)
            // A link click ends the stay on the current page, so that page is reported before the
            // next one loads, and the next onPageFinished restarts the timer.
            reportBrowseTime()
            return super.shouldOverrideUrlLoading(view, request)
        }


        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }
    }


    private val webChromeClient = TitleWebChromeClient()

    class TitleWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which is still handed to go() at the end of
        // onCreate.
        url = intent.getStringExtra(KEY_URL).orEmpty()
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .autoStatusBarDarkModeEnable(true)
            .init()

        // keep content below the status bar
        binding.root.setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0)

        // onResume always follows onCreate, so on the first entry of a day showInterstitialAd is
        // reached twice; the second call sees the interval timestamp written by the first.
        showInterstitialAd()
        val mContainer: LinearLayout = findViewById<View>(R.id.container) as LinearLayout
        ssBinding = LayoutWebviewBinding.inflate(layoutInflater)
        ssBinding.apply {
            // The spinner is hidden after a fixed 1500 ms, not when the reload finishes; the delay
            // runs in lifecycleScope, so it is cancelled if the activity is destroyed.
            refreshLayout.setOnRefreshListener {
                webView.reload()
                lifecycleScope.launch {
                    delay(1500)
                    refreshLayout.isRefreshing = false
                }
            }
        }
        // The IWebLayout hands AgentWeb the inflated refresh layout and its WebView, so the
        // refresh listener and goBackInWeb act on the same WebView that AgentWeb loads into.
        val builder = AgentWeb.with(this)
            .setAgentWebParent(
                mContainer,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setWebLayout(object : IWebLayout<WebView, SwipeRefreshLayout> {
                override fun getLayout(): SwipeRefreshLayout {
                    return ssBinding.refreshLayout
                }

                override fun getWebView(): WebView {
                    return ssBinding.webView
                }

            })
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setMainFrameErrorView(R.layout.agentweb_error_page, R.id.tv_reconnection)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl()
        val agentWeb = builder.createAgentWeb()

        // mAgentWeb is assigned only here, and the pause, resume and destroy callbacks dereference
        // it.
        this.mAgentWeb = agentWeb.ready().go(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView lifecycle is torn down first; the report below reads only the stored
        // startTime and currentUrl, not the WebView.
        mAgentWeb.getWebLifeCycle()?.onDestroy()
        //上报搜狐详情页停留时长
        reportBrowseTime()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through WebView history, and only when there is none does default
        // handling finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && goBackInWeb()) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }




    override fun onPause() {
        mAgentWeb.getWebLifeCycle()?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.getWebLifeCycle()?.onResume()
        // 跨天后展示一次插屏广告
        checkDailyAdReset()
        super.onResume()
    }

    /**
     * 每天首次进入页面时展示一次插屏广告。
     */
    private fun checkDailyAdReset() {
        // The stored date is overwritten even when showInterstitialAd returns early on its own
        // checks, so this path runs at most once per calendar day.
        val today = DateHelper.getToday()
        val lastDate = CardListStore.getString("MMKV_KEY_DATE", "")
        if (lastDate != today) {
            showInterstitialAd()
            CardListStore.putString("MMKV_KEY_DATE", today)
        }
    }


    /**
     * 按开关与时间间隔展示搜狐详情页插屏广告。
     */
    private fun showInterstitialAd() {
        // Either channel flag skips ads outright, while AdGuard skips only when both of its
        // conditions hold.
        if (ChannelUtils.isSkipAd || ChannelUtils.isPremiumMode) return
        if (AdGuard.shouldSkipAd(this) && AdGuard.isWhitelisted()) return
        val interstialAdIsOk = CalendarPrefs.getBoolean(this, "souhu_web_ad_switch")
        DebugLog.debugAd("loadAdCheck", "webview interstialAdIsOk flag = $interstialAdIsOk")
        // An ad is requested only when the remote switch is on and the interval since the last
        // stored show time has passed.
        if (interstialAdIsOk
            && EditTextUtil.isIntervalPassed(this, "souhu_ad_time_interval")
        ) {
            // 两条广告通道择一加载插屏
            if (AppConfig.isAdsEnabled())
                AdsFacade.showInterstitial(this, "YOUR_AD_APP_ID", "M13431", "souhuInfoDetail")
            else
                FenvezoAdsHelper.loadInterstitialAd(
                    this, AppConfig.AD_SCENE_ID_YOULIAO_DETAIL_INTERSTITIAL, "souhuInfoDetail", false
                )
            // The timestamp is written right after the request, so the next interval is counted
            // from this request.
            CalendarPrefs.putLong(this, "souhu_ad_time_interval", System.currentTimeMillis())
        }
    }

    private fun reportBrowseTime() {
        // Repeat calls return here, for example onDestroy after a link click has already reported,
        // or a second click before a new page finishes.
        if (startTime == 0L) {
            return
        }
        //上报详情页停留时长
        try {
            val endTime = System.currentTimeMillis()
            // Example: a page finished at 10_000 ms and a link clicked at 45_000 ms gives a
            // duration of 35_000 ms.
            val duration = endTime - startTime
            // Cleared before the parsing below, so even a throwing report leaves nothing to send
            // twice.
            startTime = 0
            val uri = Uri.parse(currentUrl)
            // channelId is force-unwrapped; a URL without it throws, the catch below logs it, and
            // that stay is not reported.
            val channelId = uri.getQueryParameter("channelId")
            val newsId = uri.getQueryParameter("newsId")
            val entrance = uri.getQueryParameter("entrance")
            val traceId = uri.getQueryParameter("trace_id")
            val newsType = uri.getQueryParameter("newsType")
            SouhuRepo.reportDetailPageStay(
                channelId!!,
                newsId,
                duration,
                newsType,
                traceId,
                entrance
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when it consumed the back action by navigating within the WebView.
     */
    fun goBackInWeb(): Boolean {
        if (ssBinding.webView.canGoBack()) {
            ssBinding.webView.goBack()
            return true
        }
        return false
    }

    companion object {
        const val KEY_URL = "KEY_URL"

        @JvmStatic
        fun open(context: Context, url: String) {
            val intent = Intent(context, WebActivity::class.java)
                .putExtra(KEY_URL, url)
            context.startActivity(intent)
        }
    }
}
