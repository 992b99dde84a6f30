// Stand-in for AgentWeb's WebChromeClient base class, under the short name its callers use.
package com.just.agentweb;

import android.webkit.WebChromeClient;

public class x0_2 extends WebChromeClient {
}
