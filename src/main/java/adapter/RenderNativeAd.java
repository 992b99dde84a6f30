package adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import thread.ThreadPool;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenvezo.ads.union.downloader.listener.FenvezoUnionDownloadListener;
import com.fenvezo.ads.union.nativead.api.IComplianceInfo;
import com.fenvezo.ads.union.nativead.api.INativeRenderAd;
import com.fenvezo.ads.union.nativead.listener.NativeRenderInteractionListener;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.fenvezo.ads.union.widget.NativeRendAdContainer;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

/**
 * Adapts an INativeRenderAd to the mediation native-ad interface: copies its text, images and app
 * info, wraps the host container, and forwards interaction and download events.
 */
public class RenderNativeAd extends MediationCustomNativeAd implements FenvezoUnionDownloadListener, NativeRenderInteractionListener {

    private INativeRenderAd renderAd;
    private String viewTagKey = "fenvezo_union_view_tag";

    public RenderNativeAd(INativeRenderAd fenvezoNativeRenderAd) {
        this.renderAd = fenvezoNativeRenderAd;
        setTitle(renderAd.getTitle());
        setDescription(renderAd.getDescription());
        setIconUrl(renderAd.getLogoUrl());
        // The ad's interaction type is mapped through interactionTypeOf before it is handed to the
        // mediation layer.
        setInteractionType(interactionTypeOf(renderAd));
        IComplianceInfo complianceInfo = renderAd.getComplianceInfo();
        if (complianceInfo != null) {
            setSource(complianceInfo.getAppName());
        }
        // buildAppInfo returns null when complianceInfo is null or any getter throws, so the app
        // info may be null.
        setNativeAdAppInfo(buildAppInfo(complianceInfo));

        // Material type 1 uses a single image with mode 2, type 2 a single image with mode 3, and
        // type 3 an image group with mode 4. Any other type sets no image and no mode.
        switch (renderAd.getMaterialType()) {
            case 1:
                setImageUrl(renderAd.getImageUrl());
                setAdImageMode(2);
                break;
            case 2:
                setImageUrl(renderAd.getImageUrl());
                setAdImageMode(3);
                break;
            case 3:
                setImageList(renderAd.getGroupImageUrls());
                setAdImageMode(4);
                break;
        }
        renderAd.setDownloadListener(this);
        renderAd.setNativeAdEventListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> dislikeViews, MediationViewBinder mediationViewBinder) {
        ThreadPool.executeOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Containers that are not a FrameLayout are ignored and no view is registered.
                if (renderAd != null && container instanceof FrameLayout) {
                    FrameLayout viewGroup = (FrameLayout) container;
                    NativeRendAdContainer adContainer;
                    // On a repeat call the wrapper is already the first child, so it is reused and
                    // emptied of everything except the views originally moved in.
                    if (viewGroup.getChildAt(0) instanceof NativeRendAdContainer) {
                        adContainer = (NativeRendAdContainer) viewGroup.getChildAt(0);
                        int index = 0;
                        // keep only the views tagged when they were moved into the container
                        while (index < adContainer.getChildCount()) {
                            View v = adContainer.getChildAt(index);
                            if (v != null) {
                                Object o = v.getTag();
                                // A view with any tag other than the marker string is removed. A
                                // null child is skipped. After a removal the index stays put
                                // because later children shift down.
                                if (o == null || !(o instanceof String) || !((String) o).equals(viewTagKey)) {
                                    adContainer.removeView(v);
                                    continue;
                                }
                            }
                            index++;
                        }
                    } else {
                        // First call: every existing child is tagged and moved, in the same order,
                        // into a new NativeRendAdContainer, which then fills the host.
                        adContainer = new NativeRendAdContainer(activity);
                        while (viewGroup.getChildCount() > 0) {
                            View v = viewGroup.getChildAt(0);
                            v.setTag(viewTagKey);
                            // The view is detached before it is added, because a view can have
                            // only one parent.
                            viewGroup.removeViewInLayout(v);
                            adContainer.addView(v, adContainer.getChildCount(), v.getLayoutParams());
                        }
                        viewGroup.removeAllViews();
                        viewGroup.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    if (creativeViews != null && dislikeViews != null) {
                        // Appends the dislike views to the caller's creativeViews list. The list
                        // is changed in place.
                        creativeViews.addAll(dislikeViews);
                    }


                    renderAd.registerViewForInteraction(activity, adContainer);
                }
            }
        });
    }

    @Override
    public void onIdle() {
        callOnIdle();
    }

    @Override
    public void onDownloadPaused(int currBytes) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                IComplianceInfo complianceInfo = renderAd.getComplianceInfo();
                // The total size is always reported as 100, with currBytes as the current value
                // and an empty file name.
                callOnDownloadPaused(100L, currBytes, "", complianceInfo == null ? "" : complianceInfo.getAppName());
            }
        });
    }

    @Override
    public void onDownloadFinished() {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                IComplianceInfo complianceInfo = renderAd.getComplianceInfo();
                callOnDownloadFinished(100L, "", complianceInfo == null ? "" : complianceInfo.getAppName());
            }
        });
    }

    @Override
    public void onDownloadFailed(int errorCode) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                IComplianceInfo complianceInfo = renderAd.getComplianceInfo();
                // The error code is passed through as it came, with the same fixed total of 100.
                callOnDownloadFailed(100L, errorCode, "", complianceInfo == null ? "" : complianceInfo.getAppName());
            }
        });
    }

    @Override
    public void onInstalled() {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                IComplianceInfo complianceInfo = renderAd.getComplianceInfo();
                callOnInstalled("", complianceInfo == null ? "" : complianceInfo.getAppName());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (renderAd != null) {
                    renderAd.destroy();
                }
            }
        });
    }

    @Override
    public void onProgressUpdate(int progress) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Progress is reported against a fixed total of 100, so it is treated as a
                // percentage.
                callOnDownloadActive(100L, progress);
            }
        });
    }

    @Override
    public void onWaiting(int progress) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Waiting is reported as active download, using the same progress value.
                callOnDownloadActive(100L, progress);
            }
        });
    }

    @Override
    public void onAdShow() {
        FenvezoLogger.debug("adn.native render ad: onAdShow");
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                callAdShow();
            }
        });
    }

    @Override
    public void onAdClick() {
        FenvezoLogger.debug("adn.native render ad: onAdClick");
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                callAdClick();
            }
        });
    }

    @Override
    public void onAdClose(String id) {
        // A close is only logged, and hasDislike returns false.
        FenvezoLogger.debug("adn.native render ad: onAdClose");
    }

    @Override
    public boolean hasDislike() {
        return false;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    private int interactionTypeOf(INativeRenderAd nativeRenderAd) {
        int type = 3;
        // Only source type 2 maps to 4. Every other value maps to 3.
        if (nativeRenderAd.getInteractionType() == 2) {
            type = 4;
        }
        return type;
    }


    private MediationNativeAdAppInfo buildAppInfo(IComplianceInfo complianceInfo) {
        // Any failure, including a null complianceInfo, is caught and turned into a null result.
        try {
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(complianceInfo.getAppName());
            appInfo.setAuthorName(complianceInfo.getDeveloper());
            appInfo.setVersionName(complianceInfo.getVersionName());
            appInfo.setPackageSizeBytes(complianceInfo.getApkSize());
            String url = complianceInfo.getPermissionUrl();
            // A non-empty permission URL takes precedence, and the permissions map is used only
            // when there is no URL.
            if (!TextUtils.isEmpty(url)) {
                appInfo.setPermissionsUrl(complianceInfo.getPermissionUrl());
            } else {
                appInfo.setPermissionsMap(complianceInfo.getPermissionsMap());
            }
            appInfo.setPrivacyAgreement(complianceInfo.getPrivacyUrl());
            return appInfo;
        } catch (Throwable e) {
            return null;
        }
    }
}
