/*
 * Adds download-state tracking to the click handler: while registered, the download manager
 * delivers DownloadListener2 events here, and each event is forwarded first to the public
 * downloadListener and then to the callback a subclass returns from getDownloadCallback().
 * registerDownload and cancelDownload attach and detach the handler, and dismiss() also detaches
 * it.
 */
package com.fenvezo.ads.union.base;

import com.fenvezo.ads.union.downloader.FenvezoDownloadManager;
import com.fenvezo.ads.union.downloader.listener.FenvezoUnionDownloadListener;

import app.callback.DownloadListener2;
import ads.nativead.model.NativeAd;

public abstract class AdDownloadHandler<T extends NativeAd> extends AdClickHandler<T> implements DownloadListener2 {

    /**
     * Optional; when null, only the subclass callback receives events.
     */
    protected FenvezoUnionDownloadListener downloadListener;

    @Override
    public void dismiss() {
        super.dismiss();
        // Detaching after dismissal stops further download callbacks to this handler.
        cancelDownload();
    }

    /**
     * 注册下载, 主要是监听下载状态回调
     */
    public void registerDownload() {
        // Registration is keyed by the ad's app info; without app info nothing is registered.
        if(getAdData()!=null && getAdData().getAppInfo()!=null) {
            FenvezoDownloadManager.getInstance().addListener(getAdData().getAppInfo(), this);
        }
    }

    /**
     * 取消下载
     */
    public void cancelDownload() {
        if(getAdData()!=null && getAdData().getAppInfo()!=null) {
            // Removal uses the resolved APK md5 rather than this handler, so it targets whatever
            // listener is held for that APK.
            String apkMd5 = getAdData().getAppInfo().getResolvedApkMd5();
            FenvezoDownloadManager.getInstance().removeListener(apkMd5);
        }
    }

    /**
     * May return null; every event method checks before forwarding.
     */
    public abstract DownloadListener2 getDownloadCallback();

    @Override
    public void onDownloadFailed(int i) {
        if(downloadListener != null) {
            downloadListener.onDownloadFailed(i);
        }
        DownloadListener2 downloadListener2 = getDownloadCallback();
        if(downloadListener2 != null) {
            downloadListener2.onDownloadFailed(i);
        }
    }

    @Override
    public void onDownloadFinished() {
        if(downloadListener != null) {
            downloadListener.onDownloadFinished();
        }
        DownloadListener2 downloadListener2 = getDownloadCallback();
        if(downloadListener2 != null) {
            downloadListener2.onDownloadFinished();
        }
    }

    @Override
    public void onDownloadPaused(int i) {
        if(downloadListener != null) {
            downloadListener.onDownloadPaused(i);
        }
        DownloadListener2 downloadListener2 = getDownloadCallback();
        if(downloadListener2 != null) {
            downloadListener2.onDownloadPaused(i);
        }
    }

    @Override
    public void onDownloading(int progress) {
        if(downloadListener != null) {
            // The public listener receives this event as onProgressUpdate, with the progress value
            // passed through unchanged.
            downloadListener.onProgressUpdate(progress);
        }
        DownloadListener2 downloadListener2 = getDownloadCallback();
        if(downloadListener2 != null) {
            downloadListener2.onDownloading(progress);
        }
    }

    @Override
    public void onIdle() {
        if(downloadListener != null) {
            downloadListener.onIdle();
        }
        DownloadListener2 downloadListener2 = getDownloadCallback();
        if(downloadListener2 != null) {
            downloadListener2.onIdle();
        }
    }

    @Override
    public void onInstalled() {
        if(downloadListener != null) {
            downloadListener.onInstalled();
        }
        DownloadListener2 downloadListener2 = getDownloadCallback();
        if(downloadListener2 != null) {
            downloadListener2.onInstalled();
        }
    }

    @Override
    public void onWaiting(int p) {
        if(downloadListener != null) {
            downloadListener.onWaiting(p);
        }
        DownloadListener2 downloadListener2 = getDownloadCallback();
        if(downloadListener2 != null) {
            downloadListener2.onWaiting(p);
        }
    }
}
