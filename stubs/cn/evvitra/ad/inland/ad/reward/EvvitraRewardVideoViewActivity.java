// Plain stand-in for the ad SDK's rewarded-video player screen (the view-based one): it holds what the player's listeners read; the stand-in player never starts it and plays nothing.
package cn.evvitra.ad.inland.ad.reward;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;

public class EvvitraRewardVideoViewActivity extends Activity {
    public boolean volumeClosed;
    private EvvitraBiddingRewardVideoListener adListener;
    private EvvitraCustomParseAdData adData;
    private ImageView endCardImage;
    private View skipShowLayout;
    private int leftTime;

    public static EvvitraBiddingRewardVideoListener getAdListener(EvvitraRewardVideoViewActivity activity) {
        return activity.adListener;
    }

    public static EvvitraCustomParseAdData getAdData(EvvitraRewardVideoViewActivity activity) {
        return activity.adData;
    }

    public static ImageView getEndCardImage(EvvitraRewardVideoViewActivity activity) {
        return activity.endCardImage;
    }

    public static View getSkipShowLayout(EvvitraRewardVideoViewActivity activity) {
        return activity.skipShowLayout;
    }

    public static int getLeftTime(EvvitraRewardVideoViewActivity activity) {
        return activity.leftTime;
    }

    public static void reportAdClick(EvvitraRewardVideoViewActivity activity) {
        if (activity.adListener != null) {
            activity.adListener.onAdClick();
        }
    }

    /** The stand-in shows no end card. */
    public static void showEndCard(EvvitraRewardVideoViewActivity activity, String imageUrl) {
    }

    /** The stand-in has no video to start, pause or mute. */
    public void startVideo2() {
    }

    public void pauseVideo2() {
    }

    public void closeVolume2() {
    }

    public void openVolume() {
    }
}
