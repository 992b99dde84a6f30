package com.fenvezo.ads.union.downloader.listener;

import androidx.annotation.Keep;

@Keep
public interface FenvezoUnionDownloadListener {
    /**
     * 空闲状态
     */
    void onIdle();

    /**
     * 等待下载
     * @param progress
     */
    void onWaiting(int progress);

    /**
     * 下载失败
     * @param progress
     */
    void onDownloadFailed(int progress);

    /**
     * 下载完成
     */
    void onDownloadFinished();

    /**
     * 下载暂停
     * @param progress
     */
    void onDownloadPaused(int progress);

    /**
     * 安装完成
     */
    void onInstalled();

    /**
     * 下载进度更新
     * @param progress
     */
    void onProgressUpdate(int progress);
}
