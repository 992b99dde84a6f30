/*
 * Receives WebView download requests; an empty or null url makes it return at once.
 */
package cn.evvitra.ad.inland.ad;

import android.text.TextUtils;
import android.webkit.DownloadListener;

public final class AdDownloadListener implements DownloadListener {
    @Override
    public final void onDownloadStart(String url, String ua, String disposition, String mimetype, long contentLength) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
    }
}
