/*
 * A WebView with JavaScript, DOM storage and a wide viewport that hands file downloads to the
 * system DownloadManager and installs a client that filters requests. Every constructor path sets
 * appContext before initSettings runs, and startDownload relies on this to reach the download
 * service. The client answers any request whose lower-cased URL contains a listed substring with
 * an empty response. It also sends URLs not starting with http to ChannelUtils.openInBrowser
 * instead of loading them in the view.
 */
package com.obtezo.zmcalendar.widget;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.helper.ChannelUtils;
import helper.NetworkUtil;

import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ToastUtil;

public class ZM_SearchWebView extends WebView {
    public static class AdBlockWebViewClient extends WebViewClient {
        public Context context;
        public WebView currentWebView;
        public String logTag = "ZM_SearchWebView";
        public boolean isLoading;

        public AdBlockWebViewClient(Context context) {
            this.context = context;
        }

        /**
         * A plain substring test against each entry in order, returning at the first hit; an empty
         * array never blocks. The caller lower-cases the URL first, so entries must be lower case
         * to match.
         */
        public boolean isBlockedUrl(String url, String[] BlockJS) {
            for (String keySring : BlockJS) {
                if (url.contains(keySring)) {
                    DebugLog.d(logTag + "ad", "url :" + url + "," + keySring);
                    return true;
                }
            }

            return false;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            isLoading = false;
            DebugLog.d(logTag, "onPageFinished.");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            DebugLog.d(logTag, "onPageStarted.");
            // Keeps the view of the most recently started page.
            currentWebView = view;

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            DebugLog.d(logTag, "onReceivedError." + error);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Requests with a missing or empty URL go straight to the default handling.
            if (request != null && request.getUrl() != null && !TextUtils.isEmpty(request.getUrl().toString())) {
                String uri = request.getUrl().toString();
                uri = uri.toLowerCase();
                if (isBlockedUrl(uri, new String[]{"fenvezo.bj.bcebos.com"})) {
                    DebugLog.d(logTag, "bb:" + uri);
                    // A response with no MIME type, encoding or body replaces the resource, so the
                    // WebView does not fetch it.
                    return new WebResourceResponse(null, null, null);
                } else {
                    return super.shouldInterceptRequest(view, request);
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            DebugLog.d(logTag, "shouldOverrideUrlLoading url = " + url);
            if (!TextUtils.isEmpty(url)) {
                // A URL not beginning with http, such as a tel: link, is opened outside the view,
                // and returning true stops the WebView from loading it. https also starts with
                // http, so web links fall through.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    ChannelUtils.openInBrowser(url, context);
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    public CookieManager cookieManager;

    public String logTag = "ZM_SearchWebView";
    public String currentUrl;
    public Context appContext;


    public ZM_SearchWebView(Context context) {
        this(context, null);
        appContext = context;
        initSettings();
    }

    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DebugLog.d("zm_webView", "setDownloadListener url=" + url + ",mimetype=" + mimeType);

        // The toast wording depends on whether getNetworkType returns 1; the download starts in
        // both cases.
        if (NetworkUtil.getNetworkType(getContext()) != 1) {
            ToastUtil.showToast(getContext(), "您正在使用流量下载");
        } else {
            ToastUtil.showToast(getContext(), "正在下载...");
        }
        try {
            startDownload(url, contentDisposition, mimeType);
        } catch (IllegalArgumentException e) {
            DebugLog.d("zm_webView", "startDownload failed url=" + url + "," + e);
        }
    }

    public final void startDownload(String url, final String contentDisposition, final String mimeType ) {
        // The file goes to the public Downloads directory under a name guessed from the URL,
        // Content-Disposition and MIME type. It may download over metered and roaming networks,
        // its notification stays after completion, and the returned id is only logged.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setAllowedOverMetered(true);
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        DebugLog.d("zm_webView fileName:{}", fileName);
        /* 设置文件名称 */
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // Uses appContext, so this must not run before a constructor has set that field.
        DownloadManager dm = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);

        long downLoadId = dm.enqueue(request);
        DebugLog.d("zm_webView downloadId:{}", "downloadId = " + downLoadId);
    }

    /**
     * Runs from the constructors and is not guarded against repeats, so each call registers the
     * download listener again and installs a new AdBlockWebViewClient.
     */
    public final void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setSaveFormData(true);
        settings.setSavePassword(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSupportZoom(false);
        settings.setSupportMultipleWindows(false);
        settings.setBuiltInZoomControls(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Compatibility mode lets a secure page load some insecure content, as the platform
        // decides.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);

        try {
            String dir = appContext.getCacheDir().getAbsolutePath();
            settings.setAllowFileAccess(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
        });

        setDrawingCacheEnabled(true);
        setLongClickable(true);

        setScrollbarFadingEnabled(true);
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // The client gets getContext(), which it later passes to ChannelUtils.openInBrowser for
        // non-http links.
        setWebViewClient(new AdBlockWebViewClient(getContext()));
    }

    public ZM_SearchWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        appContext = context;
        initSettings();
    }

    public ZM_SearchWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        appContext = context;
        initSettings();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
