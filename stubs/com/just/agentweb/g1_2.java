// Stand-in for AgentWeb's WebViewClient base class, under the short name its callers use.
package com.just.agentweb;

import android.webkit.WebViewClient;

public class g1_2 extends WebViewClient {
}
