/*
 * Wraps the update SDK: init stores the application and configures the SDK with the channel, no
 * automatic download and no notification, and checkUpdate then starts an automatic or manual
 * check. showUpdateDialog shows the prompt in a bottom dialog held in a static field. Its confirm
 * action starts a download whose callback toasts the result, installs the file on success and
 * dismisses the dialog. Toasts are posted to the main handler and use the application saved by
 * init.
 */
package com.torlevia.commonlib.util;

import android.app.Application;
import android.content.Context;

import com.ixvirex.sdk.selfupdate.DroiUpdateResponse;
import com.torlevia.commonlib.view.BottomDialog;
import com.torlevia.commonlib.view.CustomUpdateDialog;

import update.DownloadCallback;
import update.UpdateSdk;
import updateconfig.UpdateConfig;

import java.io.File;

/**
 * 应用更新工具类，用于检查和处理应用更新
 */
public class AppUpdater {
    public static Application application;
    public static BottomDialog dialog;

    /**
     * 消除弹框
     */
    public static void dismissDialog() {
        // Dismisses only when showing, but clears the reference in either case, so a later
        // getDialog returns null.
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * 检查应用更新
     * @param context 上下文对象
     * @param isAuto 是否自动检查
     * @param channel 渠道标识
     */
    public static void checkUpdate(Context context, boolean isAuto, String channel) {
        // An exception from any step is ignored, so a failed check shows nothing to the user.
        try {
            // The channel is set again on each check, before the defaults and debug mode are
            // applied.
            UpdateSdk.setChannel(context, channel);
            //1、设置默认配置信息
            UpdateSdk.applyDefaults();

            //2、关闭调试日志打印
            UpdateSdk.setDebugMode(false);

            //3、自动或手动检查更新
            if (isAuto) {
                UpdateSdk.checkAutoUpdate(context);
            } else {
                UpdateSdk.checkManualUpdate(context);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 初始化更新SDK
     * @param application 应用程序实例
     * @param channel 渠道标识
     */
    public static void init(Application application, String channel) {
        if (application == null) return;
        // Kept for postToast, which shows toasts against this application rather than an activity
        // context.
        AppUpdater.application = application;
        UpdateConfig config = new UpdateConfig.Builder()
                .channel(channel)
                .setAutoDownload(false) //是否打开自动下载模式
                .setShowNotification(false)
                .build();
        UpdateSdk.init(application, config);
    }

    /**
     * 显示更新提示窗口
     * @param context 上下文对象
     * @param info 更新信息响应
     */
    public static void showUpdateDialog(Context context, DroiUpdateResponse info) {
        // Only one prompt is kept; a visible earlier one is dismissed before its reference is
        // replaced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The listener keeps this context and response, so the later download and install use the
        // same ones the dialog was built for.
        CustomUpdateDialog customUpdateDialog = new CustomUpdateDialog(context, info, new UpdateConfirmListener(context, info));
        dialog = new BottomDialog(context, customUpdateDialog, false,false);
        dialog.show();
    }

    /**
     * 显示Toast提示信息
     *
     * @param msg 提示消息内容
     */
    public static void showToast(String msg) {
        postToast(msg);
    }

    /**
     * 获取当前对话框实例
     *
     * @return 当前显示的对话框实例
     */
    public static BottomDialog getDialog() {
        return dialog;
    }

    /**
     * 获取应用程序实例
     *
     * @return 应用程序实例
     */
    public static Application getApplication() {
        return application;
    }

    /**
     * 在主线程中发送Toast提示
     *
     * @param msg 提示消息内容
     */
    public static void postToast(String msg) {
        TaskExecutor.MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                // Prefixing "" turns a null message into "null" instead of passing null on; the
                // post to the main handler lets postToast be called from any thread.
                ToastUtil.show(getApplication(), "" + msg);
            }
        });
    }

    /**
     * 更新确认监听器实现类
     */
    public static class UpdateConfirmListener implements CustomUpdateDialog.ConfirmCallback {
        public final Context context;
        public final DroiUpdateResponse updateInfo;

        /**
         * 构造函数
         *
         * @param context    上下文对象
         * @param updateInfo 更新信息
         */
        public UpdateConfirmListener(final Context context, final DroiUpdateResponse updateInfo) {
            this.context = context;
            this.updateInfo = updateInfo;
        }

        /**
         * 确认更新操作，开始下载新版本
         */
        @Override
        public void confirm() {
            // Passes itself as owner so the download callback can reach the context and response
            // when it finishes.
            UpdateSdk.downloadUpdate(context, updateInfo, new DownloadProgressCallback(this));
        }
    }

    /**
     * 下载进度回调监听器实现类
     */
    public static class DownloadProgressCallback implements DownloadCallback {

        public final UpdateConfirmListener owner;

        /**
         * 构造函数
         *
         * @param owner 所有者监听器
         */
        public DownloadProgressCallback(final UpdateConfirmListener owner) {
            this.owner = owner;
        }

        /**
         * 开始下载回调
         *
         */
        @Override
        public void onStart(long total) {

        }

        /**
         * 下载进度回调
         *
         * @param progress 当前进度
         */
        @Override
        public void onProgress(float progress) {

        }

        /**
         * 下载成功回调
         *
         * @param file 下载完成的文件
         */
        @Override
        public void onSuccess(File file) {
            // The toast is posted first, then the install starts, then any held dialog is
            // dismissed.
            showToast("下载完成");
            Context context = owner.context;
            DroiUpdateResponse updateInfo = owner.updateInfo;
            // Installs before the dialog is dismissed. The dialog reference is kept until a later
            // show replaces it.
            UpdateSdk.installUpdate(context, updateInfo, file, updateInfo.getUpdateType());
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        }

        /**
         * 下载失败回调
         *
         * @param errorCode 错误码
         */
        @Override
        public void onFailure(int errorCode) {
            // The SDK's error code is shown unchanged in the toast text.
            showToast("下载失败 errorCode = " + errorCode);
        }
    }
}
