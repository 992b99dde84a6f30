/*
 * FenvezoError for downloads: the no-argument form is code 0, "success"; the other passes both
 * through.
 */
package com.fenvezo.ads.union.downloader.utils;

import com.fenvezo.ads.union.util.FenvezoError;

public class DownloadError extends FenvezoError{
    public DownloadError() {
        super(0, "success");
    }

    public DownloadError(int code, String message) {
        super(code, message);
    }
}
