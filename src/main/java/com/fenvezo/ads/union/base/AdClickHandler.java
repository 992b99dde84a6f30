/*
 * Base click handling for a native ad: subclasses supply the ad through getAdData(), and
 * handleClick routes a click by interaction type either to a landing page chain (in-app web page
 * or intent, then mini program, then click URL) or to the app-download path with its confirm
 * dialog. The dialog reports back through the DialogListener callbacks onCancel and onLoaded, and
 * onLoaded resolves the download URL before handing the app info to the download manager. A
 * dismissed flag set by dismiss() stops later clicks, while the reporting methods forward clicks,
 * size changes and play end to the ad's Reporter.
 */
package com.fenvezo.ads.union.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.fenvezo.ads.union.downloader.FenvezoDownloadManager;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.fenvezo.ads.union.util.ClickInfo;
import com.fenvezo.ads.union.util.PackageUtil;
import com.fenvezo.ads.union.util.ToastUtils2;
import com.fenvezo.ads.union.util.UrlMacroUtils;
import com.fenvezo.ads.union.util.WeChatLauncher;
import com.fenvezo.ads.union.view.AppActivity;

import java.io.File;

import adreport.Reporter;
import ads.ui.AdConfirmDialog;
import download.DownloadFiles;
import ads.nativead.model.AppDownloadInfo;
import ads.nativead.model.NativeAd;
import app.ads.AdPlainHttpClient;

/**
 * 广告点击处理类
 */
public abstract class AdClickHandler<T extends NativeAd> implements AdConfirmDialog.DialogListener {


    /**
     * Application context taken at construction; handleClick and the private helpers use the
     * context passed to them instead.
     */
    protected Context context;

    /**
     * Created lazily on the first download confirmation and reused for later clicks, so a handler
     * holds at most one dialog.
     */
    private AdConfirmDialog dialog;

    /**
     * Once true it is never reset, so every later click is ignored.
     */
    private boolean dismissed = false;

    public AdClickHandler(){
        context = FenvezoInitProvider.getAppContext();
    }

    @Override
    public void onCancel(){
        // A cancelled confirm dialog is passed on to subclasses as a dismissal through the empty
        // onDismissed hook.
        onDismissed();
    }

    public void onDismissed(){

    }

    /**
     * 处理点击事件
     */
    public void handleClick(Context context, ClickInfo clickInfo) {
        if (clickInfo != null){
            FenvezoLogger.error("clickPath="+clickInfo.toString());
        }
        //广告被关闭
        if (isDismissed()) {
            return;
        }
        //页面被销毁
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return ;
            }
        }
        T adData = getAdData();
        // Invalid ad data, or an interaction type other than 1 or 2, results in no action.
        if ( adData != null && adData.isValid()) {
            int interactionType = adData.getInteractionType();
            if (interactionType == 1){
                openLandingPage(context,adData);
            }else if (interactionType == 2){
                AppDownloadInfo appInfo = adData.getAppInfo();
                // Without an APK URL there is nothing to download, so the click falls back to the
                // full landing page chain.
                if (appInfo == null || TextUtils.isEmpty(appInfo.getApkUrl())) {
                    openLandingPage(context,adData);
                    return;
                }
                // For an installed app only openUrl on the landing page is tried, without the mini
                // program or click URL fallbacks, and the app is launched only if that fails.
                if (PackageUtil.isInstalled(appInfo.getPkgName())) {
                    boolean openSuccess = openUrl(context, adData.getLandingPage());
                    if (openSuccess) {
                        FenvezoLogger.debug("landing page success1: " + adData.getLandingPage());
                        return ;
                    }
                    PackageUtil.launchApp(context,appInfo.getPkgName());
                }else{
                    // Touch coordinates are filled into the APK URL only for the download path,
                    // and only when click info exists.
                    if (clickInfo != null) {
                        appInfo.applyTouchMacros(clickInfo.width, clickInfo.height, clickInfo.pointerXY[0], clickInfo.pointerXY[1],clickInfo.localRelXY[0],  clickInfo.localRelXY[1]);
                    }
                    // Re-read after the touch macros are applied; if an APK for the resolved md5
                    // already exists on disk, the app info goes to the download manager and no
                    // dialog is shown.
                    AppDownloadInfo downloadInfo = adData.getAppInfo();
                    if (downloadInfo != null) {
                        File file = DownloadFiles.getApkFile(downloadInfo.getResolvedApkMd5());
                        if (file != null && file.exists()) {
                            // 文件已下载完毕
                            FenvezoDownloadManager.getInstance().setAdListener(downloadInfo);
                            return ;
                        }
                    }
                    // Otherwise the user must confirm; showDialog does nothing for a non-Activity
                    // context.
                    showDialog(context,adData);
                }

            }
        }

    }

    /**
     * 关闭
     */
    public void dismiss(){
        // Set before closing the dialog so any click arriving afterwards is ignored.
        dismissed = true;
        if (dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * 停止播放
     */
    public void stopAd(){
        T adData = getAdData();
        // Only ads that carry a Reporter send the play-end report.
        if( adData != null && adData.getAdRenderer() != null) {
            Reporter renderer = adData.getAdRenderer();
            if(renderer!=null) {
                renderer.reportOnPlayEnd();
            }
        }
    }

    private void showDialog(@NonNull Context context, @Nullable NativeAd ad){
        if (ad == null){
            return;
        }
        if (!(context instanceof Activity)){
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()){
            return;
        }
        // The reused dialog keeps the ad and activity from its first creation, even if a later
        // click passes another context.
        if (dialog == null){
            dialog = new AdConfirmDialog(activity,ad, this);
        }
        dialog.show();
    }


    /**
     * 上报点击
     */
    public void reportClick(ClickInfo clickInfo) {
        T adData = getAdData();
        // A null clickInfo sends nothing, as does an ad without a Reporter.
        if (clickInfo != null && adData != null && adData.getAdRenderer() != null) {
            Reporter renderer = adData.getAdRenderer();
            if(renderer!=null) {
                renderer.reportWithTouch(clickInfo);
            }
        }
    }


    /**
     * 开始下载
     *
     * @param appInfo 应用下载信息
     */
    @Override
    public void onLoaded(final AppDownloadInfo appInfo) {
        // When isApkUrlGot() is true the APK URL is requested first and registration happens in
        // the response callback after the tracking lists are rewritten; otherwise the app info is
        // registered as it stands.
        if (appInfo != null) {
            if (appInfo.isApkUrlGot()) {
                AdPlainHttpClient.httpGet(appInfo.getApkUrl(),(httpurl, finalclickurl) -> reportTracking(appInfo, httpurl, finalclickurl));
            } else {
                FenvezoDownloadManager.getInstance().setAdListener(appInfo);
            }
        }

        // Runs on every path, including a null appInfo.
        onAfterDownload();
    }

    /**
     * 用于后续处理
     */
    public void onAfterDownload() {
    }

    /**
     * 用获取到的地址替换监测链接中的宏并开始下载
     *
     * @param appInfo 应用信息
     * @param httpurl 跳转http地址
     * @param finalclickurl 最终地址
     */
    private static void reportTracking(AppDownloadInfo appInfo, String httpurl, String finalclickurl) {
        // The final URL replaces the APK URL before the listener is set, so the manager receives
        // the resolved address.
        appInfo.setApkUrl(finalclickurl);
        // Each of the seven tracking-URL lists has its click macros filled with the two addresses
        // from the HTTP response.
        UrlMacroUtils.replaceClickMacros(appInfo.getDownloadCancelUrls(), httpurl, finalclickurl);
        UrlMacroUtils.replaceClickMacros(appInfo.getDownloadUrls(), httpurl, finalclickurl);
        UrlMacroUtils.replaceClickMacros(appInfo.getDownloadPauseUrls(), httpurl, finalclickurl);
        UrlMacroUtils.replaceClickMacros(appInfo.getDownloadResumeUrls(), httpurl, finalclickurl);
        UrlMacroUtils.replaceClickMacros(appInfo.getDownloadStartUrls(), httpurl, finalclickurl);
        UrlMacroUtils.replaceClickMacros(appInfo.getInstallStartUrls(), httpurl, finalclickurl);
        UrlMacroUtils.replaceClickMacros(appInfo.getInstallUrls(), httpurl, finalclickurl);
        FenvezoDownloadManager.getInstance().setAdListener(appInfo);
    }

    /**
     * 宽高变化
     */
    public void onSizeChanged(int width,int height){
        T adData = getAdData();
        if (adData != null && adData.getAdRenderer() != null){
            adData.getAdRenderer().reportWithSize(width,height);
        }
    }

    //打开详情页
    private void openLandingPage(Context context,NativeAd adData){
        // Tries three targets in order and stops at the first success: landing page, mini program,
        // click URL; if all fail it only logs.
        if (context == null || adData == null) {
            return;
        }
        //打开详情页
        boolean openSuccess = openUrl(context, adData.getLandingPage());
        if (openSuccess) {
            FenvezoLogger.debug("landing page success1: " + adData.getLandingPage());
            return ;
        }
        // A non-empty configured app id overrides the ad's own getWxaid() value.
        String configValue = adData.getConfig().getWxAppId();
        openSuccess = WeChatLauncher.launchMiniProgram(TextUtils.isEmpty(configValue) ? adData.getWxaid() : configValue, adData.getWxoid(),adData.getWxp(),adData.getExtData());
        if (openSuccess) {
            FenvezoLogger.debug("landing page success2: " + adData.getWxoid());
            return ;
        }
        openSuccess = openUrl(context, adData.getClickUrl());
        if (openSuccess) {
            FenvezoLogger.debug("landing page success3: " + adData.getClickUrl());
            return ;
        }
        FenvezoLogger.debug("Landing page failed!");
    }

    private boolean openUrl(Context context, String url) {
        // A blank URL returns false so the caller moves on to its next fallback.
        if (UrlMacroUtils.isNotBlank(url)) {
            // Web URLs open in the built-in AppActivity; a non-Activity context needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (url.startsWith("http") || url.startsWith("https")) {
                //内置web页
                Intent intent = new Intent(context, AppActivity.class);
                intent.putExtra("url", url);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return true;
            }
            // Any other scheme is parsed as an intent URI; parse or start failures are swallowed
            // and end in false.
            try {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // Clearing the component and selector and adding CATEGORY_BROWSABLE leaves
                // resolution to activities that accept browsable intents, and the mask strips
                // every URI permission grant flag the URI may carry.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(intent.getFlags()
                        & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                final PackageManager packageManager = context.getPackageManager();
                // Success requires a resolvable activity; a toast shows the target's label before
                // it starts.
                final ResolveInfo info = packageManager.resolveActivity(intent, 0);
                if (info != null) {
                    final String packageRealName = info.loadLabel(packageManager).toString();
                    ToastUtils2.showToast(context.getApplicationContext(), "正在跳转至" + packageRealName, 1);
                    context.startActivity(intent);
                    return true;
                }
            } catch (Throwable th) {
            }
        }
        return false;
    }

    public boolean isDismissed(){
        return dismissed;
    }

    public abstract T getAdData();
}
