package cn.evvitra.ad.inland.ad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomAdData;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.network.ok.HttpRequestUtil;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.util.List;

/**
 * Reports an ad's impressions, clicks and video progress to its tracking urls, and opens its
 * landing page on a click. "__PRICE__" in an impression url becomes the winning price.
 */
public final class AdTracker {
    private AdTracker() {
    }

    public static void reportExposure(EvvitraCustomParseAdData adData) {
        EvvitraCustomAdData.SeatbidBean.BidBean bid = adData == null ? null : adData.getBidBean();
        if (bid == null || bid.getImptrackers() == null) {
            return;
        }
        for (String url : bid.getImptrackers()) {
            if (url != null) {
                // Every "__PRICE__" in the URL is replaced by String.valueOf of the bid price.
                HttpRequestUtil.submitBehavior(url.replace("__PRICE__", String.valueOf(adData.getBidPrice())));
            }
        }
    }

    public static void reportClick(EvvitraCustomParseAdData adData) {
        EvvitraCustomAdData.SeatbidBean.BidBean bid = adData == null ? null : adData.getBidBean();
        if (bid != null) {
            submitAll(bid.getClicktrackers());
        }
    }

    /** Opens the landing page of the ad in the browser. */
    public static void handleClick(Context context, EvvitraCustomParseAdData adData) {
        EvvitraCustomAdData.SeatbidBean.BidBean bid = adData == null ? null : adData.getBidBean();
        if (context == null || bid == null || TextUtils.isEmpty(bid.getLanding())) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bid.getLanding()));
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            LogEvvitra.e("AdTracker handleClick Exception=" + e.getMessage());
        }
    }

    public static void reportVideoStart(List<String> urls) {
        submitAll(urls);
    }

    public static void reportVideoComplete(List<String> urls) {
        submitAll(urls);
    }

    /** Calls the urls of the trackers whose second the playback (in ms) has just reached. */
    public static void reportVideoProgress(List<EvvitraCustomAdData.SeatbidBean.BidBean.VideoBean.ProgressTracking> trackings,
                                           int currentPositionMs) {
        if (trackings == null) {
            return;
        }
        for (EvvitraCustomAdData.SeatbidBean.BidBean.VideoBean.ProgressTracking tracking : trackings) {
            // This is integer division, so positions from 3000 to 3999 ms all match time 3. The
            // tracker fires on every call within that second.
            if (tracking != null && currentPositionMs / 1000 == tracking.getTime()) {
                submitAll(tracking.getUrls());
            }
        }
    }

    private static void submitAll(List<String> urls) {
        // A null list is ignored. Each URL is submitted once per call.
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            HttpRequestUtil.submitBehavior(url);
        }
    }
}
