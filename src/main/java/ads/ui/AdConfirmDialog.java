/*
 * Shows a confirmation dialog for an app download ad, with app name, version, developer, update
 * date, icon, up to three screenshots, and permission and privacy links, plus buttons to download
 * or open the app, to cancel, or to retry. If the ad already carries app info, onCreate binds it
 * directly. Otherwise onCreate asks an AdLoader for details and binds them when onDetailsLoaded
 * delivers them. The loading, failed and content panels are switched so that one is visible at a
 * time. Most entry points first check that the host activity is neither finishing nor destroyed.
 */
package ads.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ads.AdLoader;
import ads.nativead.model.AppDownloadInfo;
import ads.nativead.model.NativeAd;

import app.ui.PermissionDialog;

import image.ImageLoadError;
import image.ImageLoader;
import image.ImageResult;

import com.fenvezo.ads.union.R;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.MapUtil;
import com.fenvezo.ads.union.util.PackageUtil;

import track.TrackInfo;

import callback.AdLoadListener;

import java.util.List;

// fenvezo_api_download_confirm_dialog.xml
// 下载确认对话框视图
public class AdConfirmDialog extends Dialog implements View.OnClickListener, AdLoadListener {
    /**
     * Receives the app info when the user confirms the download of an app that is not installed,
     * and a call when cancel is tapped.
     */
    public DialogListener listener;
    // 广告配置信息 广告物料信息
    public NativeAd adConfig;
    // 应用下载信息
    public AppDownloadInfo appInfo;
    // 降级跟踪信息
    public TrackInfo fallbackAd;
    /**
     * Created on the first loadDetails call and reused by every refresh.
     */
    public AdLoader detailLoader;

    // 应用名称
    public TextView nameText;
    // 版本号
    public TextView versionText;
    // 开发商
    public TextView developerText;
    // 权限 隐私政策 更新日期
    public TextView permissionsButton, privacyButton, updatedDateText;
    // 图标
    public ImageView iconView;
    // 三个截图
    public ImageView screenshotView1, screenshotView2, screenshotView3;
    // 三种状态  加载中 加载失败 加载内容成功
    public View loadingView, failedView, contentView;
    // 下载 取消 刷新
    public TextView downloadButton, refreshButton;
    public View cancelButton;

    /**
     * App info from the ad takes priority, and the track info is kept only when app info is
     * absent; with neither set, onCreate dismisses the dialog. adConfig must not be null, since
     * its getters are called here.
     */
    public AdConfirmDialog(@NonNull Activity activity, NativeAd adConfig, DialogListener listener) {
        super(activity);
        this.adConfig = adConfig;
        if (adConfig.getAppInfo() != null) {
            this.appInfo = adConfig.getAppInfo();
        } else if (adConfig.getTrackInfo() != null) {
            this.fallbackAd = adConfig.getTrackInfo();
        }
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fenvezo_api_download_confirm_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ViewStub stub;

        // 根据appInfo是否为空  利用视图桩选择两种内容视图之一
        if (appInfo == null) {
            // Stub A is used when details still have to be loaded. The choice is made once here,
            // so details that arrive later are bound into stub A's content.
            stub = findViewById(R.id.confirmDialogContentStubA);
        } else {
            stub = findViewById(R.id.confirmDialogContentStubB);
        }
        // inflate是为指定的view_stub设置视图 并且会将inflate出来的视图返回
        contentView = stub.inflate();

        // 通过id拿到两个视图  加载、失败
        loadingView = findViewById(R.id.app_details_load_lin);
        failedView = findViewById(R.id.app_details_lose_lin);

        // 设置控件
        refreshButton = findViewById(R.id.dialog_refresh_btn);
        downloadButton = findViewById(R.id.dialog_download_btn);
        cancelButton = findViewById(R.id.dialog_cancel);

        // 更新时间
        updatedDateText = findViewById(R.id.date_updated);

        permissionsButton = findViewById(R.id.app_permissions);
        privacyButton = findViewById(R.id.privacy_policy);
        developerText = findViewById(R.id.app_developer);
        versionText = findViewById(R.id.app_version);
        nameText = findViewById(R.id.app_name);
        screenshotView1 = findViewById(R.id.app_image1);
        screenshotView2 = findViewById(R.id.app_image2);
        screenshotView3 = findViewById(R.id.app_image3);
        iconView = findViewById(R.id.app_icon);

        // 设置监听器
        permissionsButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        // The refresh button is null-checked, unlike the other three buttons, which must exist in
        // the layout or setting their listeners throws.
        if (refreshButton != null) {
            refreshButton.setOnClickListener(this);
        }

        // 绑定内容
        if (appInfo != null) {
            bindAppInfo();
        } else if (fallbackAd != null) {
            // 加载详细信息 然后再绑定
            loadDetails();
        } else {
            // With neither app info nor track info there is nothing to show, so the dialog closes
            // at once.
            dismiss();
        }
        // 以上代码的逻辑其实就是首先确定是否必须要进行加载详细信息的操作  否则直接显示内容
    }

    /**
     * Shows the loading panel and requests details for adConfig with this dialog as listener; the
     * answer comes back through onDetailsLoaded or onLoadFailed. Once the host activity is
     * finishing or destroyed it does nothing, not even show the loading panel.
     */
    public final void loadDetails() {
        if (!isActivityAlive()) {
            return;
        }
        showLoading();
        if (detailLoader == null) {
            detailLoader = new AdLoader();
        }
        detailLoader.requestAd(adConfig, this);
    }

    // 将appInfo中的数据全部赋值到视图上进行显示
    public final void bindAppInfo() {
        // Any exception thrown while binding is swallowed. Because the content panel is already
        // shown by then, the fields after the failing step simply stay unbound.
        try {
            if (appInfo == null) return;
            if (!isActivityAlive()) return;
            showContentView();
            if (nameText != null) {
                nameText.setText(appInfo.getAppName());
            }
            if (versionText != null) {
                versionText.setText("版本号：" + appInfo.getVersionName());
            }
            if (developerText != null) {
                developerText.setText("开发商：" + appInfo.getDeveloper());
            }
            if (updatedDateText != null) {
                updatedDateText.setText("更新日期：" + appInfo.getUpdateDate());
            }

            if (iconView != null) {
                // 从appInfo中获取iconUrl
                ImageLoader.loadImage(getContext(), appInfo.getIconUrl(), new ImageLoader.ImageLoadCallback() {
                    @Override
                    public void onLoaded(ImageResult imageResult, boolean fromMemCache) {
                        if (imageResult != null && imageResult.bitmap != null) {
                            iconView.setImageBitmap(imageResult.bitmap);
                        }
                    }

                    @Override
                    public void onFailed(ImageLoadError error) {
                    }
                });
            }

            // 获取屏幕截图的列表
            List<String> screenShots = appInfo.getScreenShots();
            // The list itself must not be null, or isEmpty throws and the catch below ends
            // binding. With two URLs, views one and two are loaded and the third is left as it is.
            if (!screenShots.isEmpty()) {
                // 获取列表的元素个数
                int count = screenShots.size();
                if (screenshotView1 != null && count >= 1) {
                    ImageLoader.loadInto(getContext(), screenShots.get(0), screenshotView1);
                }
                if (screenshotView2 != null && count >= 2) {
                    ImageLoader.loadInto(getContext(), screenShots.get(1), screenshotView2);
                }
                if (screenshotView3 != null && count >= 3) {
                    ImageLoader.loadInto(getContext(), screenShots.get(2), screenshotView3);
                }
            }

            // 根据不同的情况显示提示文段
            if (PackageUtil.isInstalled(appInfo.getPkgName())) {
                downloadButton.setText("立即打开");
            } else {
                downloadButton.setText("开始下载");
            }

            // 没有隐私信息就隐藏隐私信息入口
            if (TextUtils.isEmpty(appInfo.getPrivacyFileUrl())) {
                privacyButton.setVisibility(View.GONE);
            }

            // 权限信息都没有时  隐藏权限按钮
            boolean allGone = MapUtil.isNullOrEmpty(appInfo.getPermissionsMap())
                    && TextUtils.isEmpty(appInfo.getAppPermissionUrl());
            if (permissionsButton != null && allGone) {
                permissionsButton.setVisibility(View.GONE);
            }
        } catch (Throwable e) {

        }
    }

    // 显示失败界面
    public final void showFailedView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        if (failedView != null) {
            failedView.setVisibility(View.VISIBLE);
        }
    }

    // 显示内容
    public final void showContentView() {
        if (failedView != null) {
            failedView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    // 显示加载界面
    public final void showLoading() {
        if (failedView != null) {
            failedView.setVisibility(View.GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Relabels the button each time the dialog is attached, so an app installed in the
        // meantime shows as openable. Before details load there is no package to check.
        if (appInfo != null) {
            if (PackageUtil.isInstalled(appInfo.getPkgName())) {
                downloadButton.setText("立即打开");
            } else {
                downloadButton.setText("开始下载");
            }
        }
    }

    // 控件点击事件处理
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.app_permissions) {
            showPermissions();
        } else if (id == R.id.privacy_policy) {
            showPrivacyPolicy();
        } else if (id == R.id.dialog_cancel) {
            notifyCancel();
        } else if (id == R.id.dialog_download_btn) {
            // 开始下载 or 打开应用
            handleDownload();
        } else if (id == R.id.dialog_refresh_btn) {
            // 重新加载
            showLoading();
            // Retries with the same adConfig and the same loader after a failure.
            loadDetails();
        }
    }

    // 通知取消并关闭对话框
    public final void notifyCancel() {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    // 广告下载操作
    public final void handleDownload() {
        if (!isActivityAlive()) {
            return;
        }
        // Before details arrive, or after a failed load, appInfo is null, so a tap does nothing
        // and the dialog stays open.
        if (appInfo != null) {
            if (PackageUtil.isInstalled(appInfo.getPkgName())) {
                // 如果应用已经存在  进行打开应用并关闭当前页面
                PackageUtil.launchApp(getContext(), appInfo.getPkgName());
            } else {
                // 否则  交由监听器执行下载
                listener.onLoaded(appInfo);
            }
            // The dialog closes both after launching the installed app and after handing the info
            // to the listener.
            dismiss();
        }
    }

    // 显示权限
    public final void showPermissions() {
        if (!isActivityAlive()) {
            return;
        }
        if (appInfo != null) {
            // A permission URL is preferred. The map is shown in a PermissionDialog only when the
            // URL is empty and the map has entries.
            if (!TextUtils.isEmpty(appInfo.getAppPermissionUrl())) {
                new LandingPageDialog(getContext(), appInfo.getAppPermissionUrl()).show();
            } else if (!appInfo.getPermissionsMap().isEmpty()) {
                new PermissionDialog(getContext(), appInfo.getPermissionsMap()).show();
            }
        }
    }

    // 显示隐私政策
    public final void showPrivacyPolicy() {
        if (!isActivityAlive()) {
            return;
        }
        if (appInfo != null) {
            // bindAppInfo hides this button when the privacy URL is empty.
            new LandingPageDialog(getContext(), appInfo.getPrivacyFileUrl()).show();
        }
    }

    public final boolean isActivityAlive() {
        Context context = getContext();
        // Unwraps wrapper contexts until an Activity appears or a context that is not a wrapper is
        // reached, since a dialog's context can wrap the activity.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Only an Activity, found beneath any context wrappers, can be checked. Any other context counts as alive.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    @Override
    public void show() {
        // Android throws a window token error when a dialog is shown for a finished activity, so
        // show is skipped in that case.
        if (!isActivityAlive()) {
            return;
        }
        super.show();
    }

    @Override
    public void onDetailsLoaded(AppDownloadInfo info) {
        // A null result shows the failed panel. A non-null result replaces appInfo and is bound
        // into the content panel.
        try {
            if (!isActivityAlive()) {
                return;
            }
            if (info == null) {
                // 展示页面 加载失败
                showFailedView();
            } else {
                // 加载成功 绑定数据
                appInfo = info;
                bindAppInfo();
            }
        } catch (Throwable e) {
            // 展示页面 加载失败
            showFailedView();
        }
    }

    @Override
    public void onLoadFailed(FenvezoError error) {
        // Shows the failed panel, from which the refresh button calls loadDetails again.
        showFailedView();
    }

    /**
     * onLoaded fires only for apps that are not installed, since installed ones are launched
     * instead.
     */
    public interface DialogListener {
        // 确认下载 开始下载或者打开应用
        void onLoaded(AppDownloadInfo info);

        // 取消点击
        void onCancel();
    }
}
