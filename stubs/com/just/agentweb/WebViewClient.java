// Stand-in for AgentWeb's WebViewClient base class.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
