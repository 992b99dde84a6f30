/*
 * Holds the state of one bidding round: the sources, the current winner and last failure, the
 * finished and timeout flags, and the listener to notify. The round ends either when all sources
 * have been tried or on timeout. checkLoadResultCallback reports the outcome. Its timeout path is
 * skipped once loadAllFinished is set, and its normal path is skipped once timedOut is set.
 * release destroys every source it holds and empties the list.
 */
package cn.evvitra.ad.inland.core;

import android.app.Activity;
import android.content.Context;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.javabean.AdSourceData;

import java.util.ArrayList;

public abstract class BaseAdSource implements AdPresenter {
    /**
     * context
     */
    public Context context;
    /**
     * activity
     */
    public Activity activity;
    /**
     * all data
     */
    public volatile ArrayList<AdSourceData> sourceDataList;
    /**
     * bidding result
     */
    public AdSourceData successSourceData = null;
    /**
     * fail data
     */
    public AdSourceData failSourceData = null;
    /**
     * bidding success or not
     */
    public boolean isCurrentMax = false;
    /**
     * load all finish flag
     */
    public volatile boolean loadAllFinished = false;
    /**
     * timeout flag
     */
    public volatile boolean timedOut = false;
    /**
     * 外部广告监听
     */
    public AdBiddingCallback listener;

    public BaseAdSource(Context context, Activity activity, ArrayList<AdSourceData> sourceDataList) {
        this.context = context;
        this.activity = activity;
        this.sourceDataList = sourceDataList;
    }

    /**
     * 当前加载失败的广告实例
     *
     * @param baseAdSourceData baseAdSourceData
     */
    public final void setFailSourceData(AdSourceData baseAdSourceData) {
        failSourceData = baseAdSourceData;
    }

    /**
     * Destroys the winner, then the failed source, then each list entry, skipping nulls, and
     * clears the list. Afterwards both getters return null.
     */
    public void release() {
        if (null != successSourceData) {
            successSourceData.destroy();
            successSourceData = null;
        }
        if (null != failSourceData) {
            failSourceData.destroy();
            failSourceData = null;
        }

        if (sourceDataList != null && sourceDataList.size() > 0) {
            for (int i = 0; i < sourceDataList.size(); i++) {
                AdSourceData proxy = sourceDataList.get(i);
                if (null != proxy) {
                    proxy.destroy();
                }
            }
            sourceDataList.clear();
        }
    }

    /**
     * 得到聚合出价最大的值
     *
     * @return AdSourceData
     */
    public final AdSourceData getSuccessSourceData() {
        return successSourceData;
    }

    /**
     * 获取加载失败的实例
     *
     * @return AdSourceData
     */
    public final AdSourceData getFailSourceData() {
        return failSourceData;
    }

    /**
     * get all finished flag
     *
     * @return boolean
     */
    public final boolean isLoadAllFinished() {
    	return loadAllFinished;
    }

    public final boolean isLoading() {
    	// True only while neither flag is set. Nothing here clears either flag, so finishing all
    	// sources or a timeout ends loading for good.
    	return !loadAllFinished && !timedOut;
    }

    /** The round still takes results: not all sources answered and no timeout yet. */
    public final boolean isNotFinished() {
        return isLoading();
    }

    /** The round's result is out: events of the shown ad go on to the host. */
    public final boolean isFinished() {
        return !isLoading();
    }

    /**
     * Despite its name, this is also true after a timeout, unlike isLoadAllFinished.
     */
    public final boolean isLoadAllFinished2() {
        return isFinished();
    }

    public final void setBiddingListener(AdBiddingCallback listener) {
        this.listener = listener;
    }

    public final boolean isTimeOut() {
    	return timedOut;
    }

    public final void setLoadAllFinished() {
        LogEvvitra.e("EvvitraBaseAdSource setLoadAllFinished=true");
        loadAllFinished = true;
    }

    public final void setTimeOut() {
    	// The flag is set before the check, so the normal completion path, which tests timedOut,
    	// is shut out from then on.
    	timedOut = true;
        LogEvvitra.e("EvvitraBaseAdSource setTimeOut");
        checkLoadResultCallback(true, false);
    }
    /**
     * load result check
     * 1.加载成功回调
     * 2.全部加载完成回调、全部加载超时回调
     * 上面的情况只有满足一种才会提前进行回调，超时回调和加载完成回调互斥
     */
    public final synchronized void checkLoadResultCallback(boolean isTimeOutCheck, boolean isLoadFinishSuccess) {
        // Holds the instance lock, so two checks never run their listener calls at the same time.
        // Every branch does nothing when no listener is set.
        LogEvvitra.e("EvvitraBaseAdSource checkLoadResultCallback " +
                " isTimeOutCheck=" + isTimeOutCheck +
                " isLoadAllFinished()=" + loadAllFinished +
                "  isLoadFinishSuccess=" + isLoadFinishSuccess +
                " isTimeOut()=" + timedOut +
                " endBaseAdSourceData=" + (successSourceData == null) +
                " failBaseAdSourceData=" + failSourceData);
        //加载超时
        if (isTimeOutCheck) {
            // Timeout path, skipped if all sources already finished. A winner reports
            // onAdBiddingSuccess with its price. Otherwise the last failure is reported as
            // AD_IS_NOT_FILL with that source's code and message. With neither, it reports
            // AD_IS_NOT_FILL_TIME_OUT with empty detail.
            if (!loadAllFinished) {
                if (null != successSourceData) {
                    if (null != listener) {
                        listener.onAdBiddingSuccess(successSourceData.getPrice());
                    }
                } else if (null != failSourceData) {
                    if (null != listener) {
                        listener.onAdBiddingFailure(new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(), EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage(), String.valueOf(failSourceData.getErrorCode()), failSourceData.getErrorMessage()));
                    }
                } else {
                    if (null != listener) {
                        listener.onAdBiddingFailure(new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL_TIME_OUT.getErrorCode(), EvvitraAdBaseError.AD_IS_NOT_FILL_TIME_OUT.getErrorMessage(), "", ""));
                    }
                }
            }
        } else {//正常加载完成回调
            // Normal path, skipped after a timeout. A winner reports onAdBiddingPrice. Otherwise
            // onAdLoadFailure is called with AD_IS_NOT_FILL, carrying the failed source's code and
            // message when one was recorded and empty strings when not.
            if (!timedOut) {
                if (null != successSourceData) {
                    if (null != listener) {
                        listener.onAdBiddingPrice(successSourceData.getPrice());
                    }
                } else if (null != failSourceData) {//加载失败回调
                    if (null != listener) {
                        listener.onAdLoadFailure(new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(), EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage(), String.valueOf(failSourceData.getErrorCode()), failSourceData.getErrorMessage()));
                    }
                } else {
                    if (null != listener) {
                        listener.onAdLoadFailure(new EvvitraAdError(EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorCode(), EvvitraAdBaseError.AD_IS_NOT_FILL.getErrorMessage(), "", ""));
                    }
                }
            }
        }
    }
}
