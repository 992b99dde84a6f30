/*
 * Lets page JavaScript call doAction on the WebView's bridge thread. Each call is logged with that
 * thread and then posted to the handler, whose thread parses the string as a JSON object and logs
 * any parse failure.
 */
package ads.ui;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.fenvezo.ads.union.util.FenvezoLogger;

import org.json.JSONObject;

public class JsBridge {

    public WebView webView;
    public Handler handler;


    public JsBridge(WebView webView, Handler handler) {
        this.webView = webView;
        this.handler = handler;
    }

    @JavascriptInterface
    public void doAction(final String action) {
        FenvezoLogger.debug("JsInterface.doAction," + action + " thread:" + Thread.currentThread());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject(action);
                } catch (Exception e) {
                    FenvezoLogger.debug(e);
                }
            }
        });
    }
}
