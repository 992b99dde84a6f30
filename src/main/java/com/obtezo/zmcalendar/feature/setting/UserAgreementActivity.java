package com.obtezo.zmcalendar.feature.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ZySplashUserAgreementBinding;
import com.obtezo.zmcalendar.feature.main.Main4Activity;
import com.obtezo.zmcalendar.widget.ZM_SearchWebView;

import ads.bridge.AdsFacade;
import ads.bridge.FenvezoAdsHelper;
import app.config5.UrlConfig;
import app.helper.AppConfig;

/**
 * Web page of the app: the user agreement and the privacy statement (entrance keys of UrlConfig),
 * or any H5 page (entrance networkIcon with its url). A launch from outside the app (deep link)
 * returns to the main screen when the page is closed.
 */
public class UserAgreementActivity extends BaseActivity {
    public static final String entranceKey = "entrance";
    public static final String networkIconKey = "networkIcon";
    public static final String INTENT_URL_KEY = "intentUrl";
    public static final String INTENT_TITLE_KEY = "intentTitle";
    public static final String EXTRA_LOAD_AD_TAG = "EXTRA_LOAD_AD_TAG";
    public static final String EXTRA_BACK_TO_MAIN = "intentBackToMain";

    public ZySplashUserAgreementBinding binding;
    public boolean backToMain;

    public static void start(Context context, String entrance, String title, String url, boolean showAd, boolean backToMain) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(entranceKey, entrance);
        intent.putExtra(INTENT_TITLE_KEY, title);
        intent.putExtra(INTENT_URL_KEY, url);
        intent.putExtra(EXTRA_LOAD_AD_TAG, showAd);
        intent.putExtra(EXTRA_BACK_TO_MAIN, backToMain);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZySplashUserAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.zyShare.setVisibility(View.GONE);
        binding.defauleCon.setVisibility(View.GONE);

        Intent intent = getIntent();
        String entrance = intent.getStringExtra(entranceKey);
        String title = intent.getStringExtra(INTENT_TITLE_KEY);
        String url = intent.getStringExtra(INTENT_URL_KEY);
        // Kept in a field, because finish() reads it on every close path.
        backToMain = intent.getBooleanExtra(EXTRA_BACK_TO_MAIN, false);

        // The agreement pages have fixed addresses; another entrance that is itself an address
        // (about page, home entry) is opened as given.
        if (UrlConfig.agreementKey.equals(entrance)) {
            // The entrance key wins over any url and title passed in.
            url = UrlConfig.agreementUrl;
            title = "用户协议";
        } else if (UrlConfig.privacyKey.equals(entrance)) {
            url = UrlConfig.privacyUrl;
            title = "隐私政策";
        } else if (!networkIconKey.equals(entrance) && entrance != null && entrance.startsWith("http")) {
            url = entrance;
        }
        // A null title shows as empty, which onReceivedTitle may fill in later.
        binding.myToolbar.setTitle(title == null ? "" : title);

        ZM_SearchWebView webView = binding.zyWebView;
        webView.setWebViewClient(new ZM_SearchWebView.AdBlockWebViewClient(this) {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                // Cleared on every page start, so a later successful load hides an earlier error.
                binding.defauleCon.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the error view. Failed sub-resources are ignored.
                if (request.isForMainFrame()) {
                    binding.defauleCon.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.zyWebViewProgressBar.setProgress(newProgress);
                // The bar is hidden at 100 and shown again when a new load reports progress.
                binding.zyWebViewProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // This checks the title extra, not the computed title. For the agreement and
                // privacy entrances with no title extra, the page's own title replaces the fixed
                // one.
                if (TextUtils.isEmpty(getIntent().getStringExtra(INTENT_TITLE_KEY)) && !TextUtils.isEmpty(pageTitle)) {
                    binding.myToolbar.setTitle(pageTitle);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            // With no url nothing is loaded, and the error view shows at once.
            binding.defauleCon.setVisibility(View.VISIBLE);
        }

        // An ad shows only when the caller asked for one and ads are enabled. isGroMoreAd picks
        // which helper shows it.
        if (intent.getBooleanExtra(EXTRA_LOAD_AD_TAG, false) && AppConfig.isAdEnabled()) {
            if (AppConfig.isGroMoreAd()) {
                AdsFacade.INSTANCE.showInterstitial(this, AppConfig.adPositionId, AppConfig.AD_POS_ID, "H5");
            } else {
                FenvezoAdsHelper.INSTANCE.loadInterstitialAd(this, AppConfig.AD_POS_ID, "H5", false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the screen only when there is none.
        if (binding.zyWebView.canGoBack()) {
            binding.zyWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        if (backToMain) {
            // Main4Activity is started before super.finish(), for every way the screen is closed.
            startActivity(new Intent(this, Main4Activity.class));
        }
        super.finish();
    }
}
