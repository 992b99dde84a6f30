package report;

import java.util.List;

import adreport.BaseReporter;
import adreport.Reporter;
import ads.nativead.model.AppDownloadInfo;
import ads.nativead.model.NativeAd;

/**
 * Sends an app-download ad's download and install tracking reports to the URLs its AppDownloadInfo
 * carries, through the ad's own reporter.
 */
public class EditTextUtil {
    private final NativeAd ad;

    public EditTextUtil(NativeAd ad) {
        this.ad = ad;
    }

    public void reportDownloadStarted() {
        // A null AppDownloadInfo sends nothing; info() is read once for the check and once for the
        // URLs.
        send(info() == null ? null : info().getDownloadStartUrls());
    }

    public void reportDownloadPaused() {
        send(info() == null ? null : info().getDownloadPauseUrls());
    }

    public void reportDownloadResumed() {
        send(info() == null ? null : info().getDownloadResumeUrls());
    }

    public void reportDownloadCancelled() {
        send(info() == null ? null : info().getDownloadCancelUrls());
    }

    public void reportDownloaded() {
        send(info() == null ? null : info().getDownloadUrls());
    }

    public void reportInstallStarted() {
        send(info() == null ? null : info().getInstallStartUrls());
    }

    public void reportInstalled() {
        send(info() == null ? null : info().getInstallUrls());
    }

    private AppDownloadInfo info() {
        return ad.getAppInfo();
    }

    private void send(List<String> urls) {
        Reporter reporter = ad.getAdRenderer();
        // Nothing is sent without a URL list, or when the renderer is not a BaseReporter.
        if (urls == null || !(reporter instanceof BaseReporter)) {
            return;
        }
        // Each URL is sent once, in list order.
        for (String url : urls) {
            ((BaseReporter) reporter).sendReport(url);
        }
    }
}
