// Plain stand-in for the ad SDK's rewarded-video player screen: it holds what the player's callbacks read; the stand-in player never starts it and plays nothing.
package cn.evvitra.ad.inland.ad.reward;

import android.app.Activity;
import android.view.ViewGroup;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.bid.EvvitraBiddingRewardVideoListener;

public class EvvitraRewardVideoActivity extends Activity {
    private EvvitraBiddingRewardVideoListener rewardListener;
    private EvvitraCustomParseAdData adData;
    private ViewGroup container;

    public static EvvitraBiddingRewardVideoListener getRewardListener(EvvitraRewardVideoActivity activity) {
        return activity.rewardListener;
    }

    public static EvvitraCustomParseAdData getAdData(EvvitraRewardVideoActivity activity) {
        return activity.adData;
    }

    public static ViewGroup getContainer(EvvitraRewardVideoActivity activity) {
        return activity.container;
    }

    /** The stand-in shows no end card. */
    public static void showEndCard(EvvitraRewardVideoActivity activity, String imageUrl) {
    }

    public static void handleClick(EvvitraRewardVideoActivity activity) {
        if (activity.rewardListener != null) {
            activity.rewardListener.onAdClick();
        }
    }

    public static void onSkipClick(EvvitraRewardVideoActivity activity, int leftSec) {
        if (activity.rewardListener != null) {
            activity.rewardListener.onAdVideoSkip();
        }
        activity.finish();
    }
}
