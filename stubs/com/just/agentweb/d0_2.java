// Stand-in for AgentWeb's IWebLayout (a caller-supplied layout holding the WebView), under the short name its callers use.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface d0_2<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
