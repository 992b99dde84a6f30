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

    public void reportCompleted() {
        send(info() == null ? null : info().getDownloadStartUrls());
    }

    public void reportInstalled() {
        send(info() == null ? null : info().getDownloadPauseUrls());
    }

    public void reportResumed() {
        send(info() == null ? null : info().getDownloadResumeUrls());
    }

    public void reportCancelled() {
        send(info() == null ? null : info().getDownloadCancelUrls());
    }

    public void reportStopped() {
        send(info() == null ? null : info().getDownloadUrls());
    }

    public void reportPaused() {
        send(info() == null ? null : info().getInstallStartUrls());
    }

    public void reportStarted() {
        send(info() == null ? null : info().getInstallUrls());
    }

    private AppDownloadInfo info() {
        return ad.getAppInfo();
    }

    private void send(List<String> urls) {
        Reporter reporter = ad.getAdRenderer();
        if (urls == null || !(reporter instanceof BaseReporter)) {
            return;
        }
        for (String url : urls) {
            ((BaseReporter) reporter).sendReport(url);
        }
    }
}
