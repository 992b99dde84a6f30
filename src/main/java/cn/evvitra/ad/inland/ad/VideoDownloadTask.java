/*
 * Fetches a RewardAd's video URL through AdDataLoader.downloadVideo, then saves the response body
 * to the ad's filePath with VideoDownloader. A successful save records the render time, calls
 * RewardAd.notifyRendered and tells the listener onAdRenderSuccess. A failed request or failed
 * save reaches onAdRenderFailure with the error's code and message.
 */
package cn.evvitra.ad.inland.ad;

import cn.evvitra.ad.inland.ad.reward.RewardAd;
import cn.evvitra.ad.inland.base.network.VideoCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import okhttp3.ResponseBody;

/**
 * 下载任务
 */
public final class VideoDownloadTask implements Runnable {
    public final RewardAd rewardAd;
    public final String videoUrl;

    public VideoDownloadTask(RewardAd rewardAd, String videoUrl) {
        this.rewardAd = rewardAd;
        this.videoUrl = videoUrl;
    }

    @Override
    public void run() {
        LogEvvitra.e("downVideo begin= ");
        AdDataLoader.downloadVideo(videoUrl, new VideoCallback() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                LogEvvitra.e("downVideo end= ");
                VideoDownloader.download(responseBody, rewardAd.filePath, new VideoDownloader.DownloadCallback() {
                    @Override
                    public void onDownloaded() {
                        // The render time and notification are set before the listener check, so
                        // they happen even when no listener is set.
                        RewardAd.setRenderTime(rewardAd, System.currentTimeMillis());
                        RewardAd.notifyRendered(rewardAd);
                        if (RewardAd.getListener(rewardAd) != null)
                            RewardAd.getListener(rewardAd).onAdRenderSuccess();
                    }

                    @Override
                    public void onDownloadFailed(EvvitraAdBaseError e) {
                        // VideoDownloader supplies a non-null error with code 20007 here, so this
                        // path makes no null check on it.
                        if (RewardAd.getListener(rewardAd) != null)
                            RewardAd.getListener(rewardAd).onAdRenderFailure(e.getErrorCode(), e.getErrorMessage());
                    }
                });
            }

            @Override
            public void onFail(EvvitraAdBaseError evvitraAdBaseError) {
                // A request failure with no listener or a null error is dropped silently.
                if (RewardAd.getListener(rewardAd) == null || evvitraAdBaseError == null) return;
                RewardAd.getListener(rewardAd).onAdRenderFailure(evvitraAdBaseError.getErrorCode(), evvitraAdBaseError.getErrorMessage());
            }
        });
    }
}
