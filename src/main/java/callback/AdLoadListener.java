package callback;

import com.fenvezo.ads.union.util.FenvezoError;

import ads.nativead.model.AppDownloadInfo;

/** Answer of the search-ad request that fetches a download ad's app details. */
public interface AdLoadListener {
    /**
     * Receives the app details of the download ad.
     */
    void onDetailsLoaded(AppDownloadInfo info);

    /**
     * Called instead of onDetailsLoaded when the request fails.
     */
    void onLoadFailed(FenvezoError error);
}
