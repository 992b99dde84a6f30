/*
 * Loads one feed ad for a slot id and scenario through the TTAdSdk mediation layer, and puts the
 * rendered ad view into a container. loadAd picks a context, builds an AdSlot that asks for one ad
 * at the given express width, and creates a TTAdNative. It then calls initListeners before
 * loadFeedAd, so the request gets freshly built listeners tied to this container, holder and
 * scenario. On load, the first ad goes to feedAd and to the NativeAdHolder. An express ad also
 * gets the render listener and a dislike callback before render(), and onRenderSuccess moves its
 * view into the container. The per-instance uuid tags the close event sent to analytics.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ads.demo.util.UIUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.torlevia.commonlib.log.DebugLog;

import analytics.AdStatistics;
import ga.DialogHelper;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GroMoreNativeAdManager {
    public static final String TAG = "GroMoreNativeAdManager";
    /**
     * Random UUID with the hyphens stripped, made once per instance; passed to
     * AdStatistics.buildEventMap so close events from this manager share one id.
     */
    public final String uuid;
    /**
     * Null until a load succeeds; onFeedAdLoad replaces it and onRenderSuccess reads it.
     */
    public TTFeedAd feedAd;
    public MediationExpressRenderListener expressRenderListener;
    public TTAdNative.FeedAdListener feedAdListener;
    public final Activity activity;
    /**
     * Set only when loadAd gets a non-null context, so a later call with null still creates the
     * TTAdNative from the earlier context rather than the activity.
     */
    public Context context;

    public GroMoreNativeAdManager(Activity activity) {
        this.activity = activity;
        uuid = UUID.randomUUID().toString().replace("-","");
    }

    /**
     * Rebuilds both listeners on each call. feedAdListener reads the expressRenderListener field
     * only when an ad arrives, and by then it holds the instance built later in this same call.
     */
    public final void initListeners(ViewGroup containerView, final NativeAdHolder nativeAdHolder, final String scenarioId) {

        feedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                DebugLog.d("TTMediationSDK", "feed load fail, errCode: " + code + ", errMsg: " + message);
                nativeAdHolder.onAdFailed();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list goes to the else branch and reports onAdFailed.
                if (ads != null && ads.size() > 0) {
                    DebugLog.d("TTMediationSDK", "feed load success");
                    // Only the first ad is kept; the slot asks for one with setAdCount(1).
                    feedAd = ads.get(0);
                    nativeAdHolder.setFeedAd(feedAd);
                    //如果feed广告是模板渲染的，需要设置交互监听
                    if (feedAd.getMediationManager().isExpress()) {
                        // Set before render() so the render success or failure reaches
                        // expressRenderListener.
                        feedAd.setExpressRenderListener(expressRenderListener);
                        //若想设置dislike效果，需在此处调用以下方法 - 设置dislike回调
                        feedAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                DebugLog.debugAd(TAG,">>>>>>> GroMore native >>>>>>>> onAdClose by dislike");

                                // on ad close
                                Map<String, Object> map = AdStatistics.buildEventMap(activity, uuid);
                                // With scenario "home" the event name is
                                // "groMore_Native_Ad_Close_home".
                                map.put("AdsType", "groMore_Native_Ad_Close" + "_" + scenarioId);
                                DialogHelper.logEvent(activity, map);
                                containerView.removeAllViews();
                                nativeAdHolder.onAdClosed();

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        // Only express ads are rendered here; a non-express ad goes straight to
                        // onAdLoaded and no view is added by this class.
                        feedAd.render();
                    }
                    // Called right after render() is requested; it does not wait for
                    // onRenderSuccess.
                    nativeAdHolder.onAdLoaded();

                } else {
                    DebugLog.d("TTMediationSDK", "feed load success, but list is null");
                    nativeAdHolder.onAdFailed();
                }
            }
        };

        expressRenderListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                DebugLog.d("TTMediationSDK", "feed express click");
            }

            @Override
            public void onAdShow() {
                DebugLog.d("TTMediationSDK", "feed express show");

            }

            @Override
            public void onRenderFail(View view, String errMsg, int errCode) {
                // A render failure is only logged; the holder is not told and the container is
                // left as it was.
                DebugLog.d("TTMediationSDK", "feed express render fail, errCode: " + errCode + ", errMsg: " + errMsg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                DebugLog.d("TTMediationSDK", "feed express render success");
                if (feedAd != null) {
                    View adView = feedAd.getAdView();
                    // Detaches the view from any earlier parent first, because adding a view that
                    // already has a parent throws IllegalStateException.
                    UIUtils.removeFromParent(adView);
                    containerView.removeAllViews();
                    containerView.addView(adView);
                    containerView.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    /**
     * The container width is read as measured, so it is 0 before the first layout pass.
     */
    public void loadAd(Context context, String codeId, String scenarioId, ViewGroup adContainerView, int expressViewWidth, NativeAdHolder nativeAdHolder) {
        if (context == null) {
            context = activity;
        } else {
            this.context = context;
        }
        int adWidth =  UIUtils.px2dip(context, adContainerView.getMeasuredWidth());
        if (adWidth <= 0) {
            // the computed width is not applied to the slot below
            adWidth = Math.min(expressViewWidth, (int) UIUtils.getScreenWidthDp(context));
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setMediationAdSlot(new MediationAdSlot.Builder().setScenarioId(scenarioId).build())
                .setExpressViewAcceptedSize(expressViewWidth, 0) //期望模板广告view的size,单位dp
                .setAdCount(1) //请求广告数量
                .build();
        // Prefers the stored context, which may come from an earlier call, and falls back to the
        // activity.
        TTAdNative adNative = null;
        if (this.context != null) {
            adNative = TTAdSdk.getAdManager().createAdNative(this.context);
        } else {
            adNative = TTAdSdk.getAdManager().createAdNative(activity);
        }
        TTAdNative finalAdNative = adNative;
        // Must run before loadFeedAd, which takes the feedAdListener field as it stands at that
        // moment.
        initListeners(adContainerView, nativeAdHolder, scenarioId);
        finalAdNative.loadFeedAd(adSlot, feedAdListener);
    }
}
