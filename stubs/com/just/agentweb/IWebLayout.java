// Stand-in for AgentWeb's IWebLayout (a caller-supplied layout holding the WebView).
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
