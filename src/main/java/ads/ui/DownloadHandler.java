/*
 * Handles a WebView download request by reading title, package and ad id strings and three JSON
 * array fields from the params object, handing the download URL to UrlLauncher.openUrl, and then
 * sending empty message 0 to the handler. A failure to parse any of the arrays is logged and does
 * not stop the launch.
 */
package ads.ui;

import android.content.Context;
import android.os.Handler;
import android.webkit.DownloadListener;

import com.fenvezo.ads.union.util.FenvezoLogger;
import com.fenvezo.ads.union.util.UrlLauncher;

import org.json.JSONArray;
import org.json.JSONObject;

// 对下载链接的处理
public class DownloadHandler implements DownloadListener {
    // 上下文
    public Context context;
    // 传入的数据
    public JSONObject params = new JSONObject();
    // 下载开始后发送消息的handler
    public Handler handler;

    /**
     * A null params argument keeps the empty default object, so the opt lookups never run on null.
     */
    public DownloadHandler(Context context, JSONObject params, Handler handler) {
        this.context = context;
        if (params != null) {
            this.params = params;
        }
        this.handler = handler;
    }

    // 当用户下载文件
    @Override
    public void onDownloadStart(String url, String agent, String name, String mime, long size) {
        // 接收到了文件下载  拿数据
        String title = params.optString("title", "");
        String pkg = params.optString("pkg", "");
        String adId = params.optString("adid", "");
        boolean isDEFAULTTitle = false;
        // 标题为空
        if (title.equals("")) {
            // 标志为真  表示title为空
            isDEFAULTTitle = true;
        }
        JSONArray durl = null;
        JSONArray iurl = null;
        JSONArray aurl = null;
        try {
            durl = new JSONArray(params.optString("durl", "[]"));
            iurl = new JSONArray(params.optString("iurl", "[]"));
            aurl = new JSONArray(params.optString("aurl", "[]"));
        } catch (Exception e) {
            FenvezoLogger.error(e);
        }
        UrlLauncher.openUrl(context, url, 2, null);
        // The handler must be non-null; what message 0 triggers is decided by the handler's owner.
        handler.sendEmptyMessage(0);
    }
}
