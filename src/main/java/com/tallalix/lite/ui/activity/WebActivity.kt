/*
 * Shows a web page in a WebView, taking its URL and header title from intent extras, and swaps in
 * an error view when loading fails, there is no network or the intent is null. initLayout inflates
 * the binding and picks the status bar appearance. initData runs from BaseActivity's onCreate and
 * again from onNewIntent, sets the title and calls loadPage. loadPage checks connectivity,
 * configures JavaScript, DOM storage and dark rendering, then installs a WebViewClient that
 * records main-frame errors in hasError and shows the failure view once the page finishes. The
 * header back button and the hardware back key step back through WebView history before leaving.
 */
package com.tallalix.lite.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsControllerCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.tallalix.lite.privacy.R
import com.tallalix.lite.privacy.databinding.PrivacyActivityWebBinding

class WebActivity : BaseActivity() {
    private lateinit var binding: PrivacyActivityWebBinding
    /**
     * Set on a main-frame error, cleared when a page starts and read in onPageFinished; errors in
     * subresources never set it.
     */
    private var hasError = false

    /**
     * Runs right after BaseActivity.onCreate made the status bar light, so in night mode this
     * switches it back to dark.
     */
    override fun initLayout(savedInstanceState: Bundle?) {
        if (isNightMode(this)) {
            setDarkStatusBar(this)
        } else {
            setLightStatusBar(this)
        }
        binding = PrivacyActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Steps back in WebView history when possible, otherwise closes the activity.
        binding.mineHeader.back.setOnClickListener {
            if (!goBackIfPossible()) finish()
        }
    }

    override fun initData() {
        // A missing title extra yields null, which the TextView shows as empty text.
        binding.mineHeader.headerTitle.text = intent?.getStringExtra(WEB_TITLE_KEY)
        loadPage()
    }

    fun isNightMode(context: Context): Boolean {
        val uiMode = context.resources.configuration.uiMode
        // Only the night bits of uiMode are compared, so NIGHT_NO and NIGHT_UNDEFINED both give
        // false.
        return (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the active network's capabilities are checked. Only Wi-Fi, cellular or
        // Ethernet transports count, so a connected Wi-Fi network still returns true even if it
        // has no internet access.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            ) {
                true
            } else false
        } else {
            // Older releases read the NetworkInfo type instead, accepting the same three kinds; no
            // active network returns false.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return false
            when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_ETHERNET -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    private fun loadPage() {
        if (intent != null) {
            // Connectivity is checked once per load. Without it, the settings are left untouched
            // and no URL is loaded.
            if (isNetworkAvailable(this)) {
                val url = intent?.getStringExtra(WEB_URL_KEY)
                val nightMode: Int = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

                val webSettings: WebSettings = binding.web.settings
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true


                // Algorithmic darkening is only ever switched on, and only in night mode; this
                // code never turns it off.
                if (isNightMode(this) && WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(binding.web.settings, true)
                }
                // In night mode force dark is turned on and the WebView is hidden for 1000 ms. In
                // day mode force dark is turned off.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    when (nightMode) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON)
                            // onPageFinished also makes the view visible, so whichever comes
                            // first, the delay or the finished page, reveals it.
                            binding.web.visibility = View.INVISIBLE
                            binding.web.postDelayed({
                                binding.web.visibility = View.VISIBLE
                            }, 1000)

                        }
                        else -> {
                            WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF)
                        }
                    }
                    // Limits darkening to the page's own dark theme rather than automatic
                    // recoloring.
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                        WebSettingsCompat.setForceDarkStrategy(
                            webSettings,
                            WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                        )
                    }
                }
                // A new client replaces the old one on every loadPage call, including the calls
                // made after onNewIntent.
                binding.web.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        binding.web.visibility = View.VISIBLE
                        // Visibility is restored first, and showErrorView then hides the WebView
                        // again if the main frame failed. The isFinishing check skips these UI
                        // updates while the activity is closing.
                        if (!isFinishing && hasError) showErrorView(ERROR_LOAD_FAILED)
                    }

                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // Reset for each navigation, so an earlier failure does not mark the new
                        // page as failed.
                        hasError = false
                    }

                    override fun onReceivedError(
                        view: WebView, request: WebResourceRequest, error: WebResourceError
                    ) {
                        // Only main-frame failures count; a failed image or script leaves the page
                        // shown.
                        if (request.isForMainFrame) hasError = true
                        super.onReceivedError(view, request, error)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // Returning false lets the WebView load every link itself instead of
                        // handing it to another app.
                        return false
                    }
                }
                // A missing URL extra means nothing is loaded, and no error view appears either.
                url?.let { binding.web.loadUrl(it) }
            } else {
                showErrorView(ERROR_NO_NETWORK)
            }
        } else {
            showErrorView(ERROR_NULL_INTENT)
        }
    }

    /**
     * Dark system status bar.
     */
    fun setDarkStatusBar(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars =
            false
    }

    /**
     * Light system status bar.
     */
    fun setLightStatusBar(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars =
            true
    }

    /**
     * Hides the WebView and shows the error icon and text. ERROR_NULL_INTENT sets only the text,
     * keeping whatever icon the layout has, and any other code only changes visibility.
     */
    private fun showErrorView(errorType: Int) {
        binding.web.visibility = View.INVISIBLE
        binding.webLoadErrorIcon.visibility = View.VISIBLE
        binding.webLoadErrorText.visibility = View.VISIBLE
        when (errorType) {
            ERROR_LOAD_FAILED -> {
                binding.webLoadErrorIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.privacy_ic_refresh_network
                    )
                )
                binding.webLoadErrorText.text = getString(R.string.privacy_load_failed_and_try_again)
            }
            ERROR_NO_NETWORK -> {
                binding.webLoadErrorIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.privacy_ic_dismiss_network
                    )
                )
                binding.webLoadErrorText.text = getString(R.string.privacy_no_network)
            }
            ERROR_NULL_INTENT -> {
                binding.webLoadErrorText.text = getString(R.string.privacy_null_intent)
            }
        }
    }

    /**
     * Returns true when history was popped and hides the error views. Making the WebView visible
     * again is left to the next onPageFinished.
     */
    private fun goBackIfPossible(): Boolean {
        if (binding.web.canGoBack()) {
            binding.web.goBack()
            binding.webLoadErrorText.visibility = View.GONE
            binding.webLoadErrorIcon.visibility = View.GONE
            return true
        }
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key follows WebView history first and falls back to the default
        // handling when no history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && goBackIfPossible()) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that initData reads the new extras rather than those of
        // the first launch.
        setIntent(intent)
        initData()
    }

    companion object {

        const val WEB_URL_KEY = "web_url"
        const val WEB_TITLE_KEY = "web_title"

        const val ERROR_LOAD_FAILED = 1
        const val ERROR_NO_NETWORK = 2
        const val ERROR_NULL_INTENT = 3

        /**
         * With FLAG_ACTIVITY_SINGLE_TOP, starting this activity while it is already on top
         * delivers the new extras through onNewIntent instead of creating another instance.
         */
        fun start(context: Context, url: String, webTitle: String) {
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra(WEB_URL_KEY, url)
                putExtra(WEB_TITLE_KEY, webTitle)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
        }

    }
}
