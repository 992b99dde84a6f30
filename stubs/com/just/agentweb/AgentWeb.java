// Stand-in for com.just.agentweb.AgentWeb: puts a WebView (or the caller's web layout) into a parent, wires its clients and loads a URL.
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final WebLifeCycle lifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.lifeCycle = new WebLifeCycle(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Keeps the WebView in step with the activity's lifecycle. */
    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onResume() {
            webView.onResume();
        }

        public void onPause() {
            webView.onPause();
        }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private IWebLayout<? extends WebView, ? extends ViewGroup> webLayout;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;
        private int errorLayout;
        private int reloadId;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /**
         * No progress bar is added in this stub, unlike AgentWeb, which shows a default indicator
         * while a page loads.
         */
        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder setWebLayout(IWebLayout<? extends WebView, ? extends ViewGroup> layout) {
            this.webLayout = layout;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            this.chromeClient = client;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            this.viewClient = client;
            return this;
        }

        /** The layout shown when the page fails, and its reload button. */
        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            this.errorLayout = layoutRes;
            this.reloadId = clickId;
            return this;
        }

        /**
         * This and the two builder options after it do nothing in this stub, while AgentWeb
         * applies each of them.
         */
        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public Builder interceptUnkownUrl() {
            return this;
        }

        public Ready createAgentWeb() {
            WebView web = webLayout != null ? webLayout.getWebView() : new WebView(activity);
            View shown = webLayout != null ? webLayout.getLayout() : web;
            web.getSettings().setJavaScriptEnabled(true);
            web.getSettings().setDomStorageEnabled(true);
            if (chromeClient != null) web.setWebChromeClient(chromeClient);
            final WebViewClient client = viewClient != null ? viewClient : new WebViewClient();
            web.setWebViewClient(new ErrorAwareClient(client, shown));
            if (parent != null && shown.getParent() == null) {
                if (params != null) parent.addView(shown, params);
                else parent.addView(shown);
            }
            return new Ready(new AgentWeb(web));
        }

        /** Hands every call to the caller's client, and swaps in the error layout when the main page fails. */
        private class ErrorAwareClient extends WebViewClient {
            private final WebViewClient inner;
            private final View shown;

            ErrorAwareClient(WebViewClient inner, View shown) {
                this.inner = inner;
                this.shown = shown;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return inner.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                inner.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                inner.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                inner.onReceivedError(view, request, error);
                if (errorLayout == 0 || request == null || !request.isForMainFrame() || parent == null) return;
                View errorView = LayoutInflater.from(activity).inflate(errorLayout, parent, false);
                int index = parent.indexOfChild(shown);
                shown.setVisibility(View.GONE);
                parent.addView(errorView, Math.max(0, index + 1));
                View reload = reloadId != 0 ? errorView.findViewById(reloadId) : null;
                (reload != null ? reload : errorView).setOnClickListener(v -> {
                    parent.removeView(errorView);
                    shown.setVisibility(View.VISIBLE);
                    view.reload();
                });
            }
        }
    }

    /** The AgentWeb made and ready to load. */
    public static class Ready {
        private final AgentWeb agentWeb;

        Ready(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public Ready ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
