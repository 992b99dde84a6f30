/*
 * Declares ad loading and cancelling by id, DownloadTask2 lookup by URL, and error and show
 * reporting.
 */
package ad.download;

import ads.nativead.model.AppDownloadInfo;
import download.DownloadTask2;

public interface AdController {

    void loadAd(String adId);

    void setAdListener(AppDownloadInfo info);

    void cancelAd(String adId);

    DownloadTask2 getAdDescriptor(String url);

    void reportError(String s);

    void reportShow(String s);
}
