// Stand-in for AgentWeb's WebChromeClient base class.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
