package update;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvirex.sdk.selfupdate.DroiUpdateResponse;
import com.ixvirex.sdk.selfupdate.util.PackageInstallerUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.torlevia.commonlib.util.AppUpdater;

import java.io.File;

import app.update.Logger;
import app.update.UpdateFlags;
import app.update.UpdateListener;
import app.update.UpdateQueryBuilder;
import app.update.UpdateStatus;
import util.DeviceInfo;
import updateconfig.UpdateConfig;

/**
 * Self-update: asks the update server (app.update.UpdateConfig) whether a newer version exists,
 * shows the update dialog, downloads the package through okdownload and hands it to the installer.
 */
public class UpdateSdk {
    public static final int ERROR_DOWNLOAD = 1;
    public static final int ERROR_NO_URL = 2;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Set only by init. Until then onUpdateFound never downloads by itself and shows the dialog
     * instead.
     */
    private static UpdateConfig config;

    public static void init(Application app, UpdateConfig updateConfig) {
        config = updateConfig;
        setChannel(app, updateConfig.channel);
    }

    public static void setChannel(Context context, String channel) {
        // A null channel is stored as an empty string.
        app.update.UpdateConfig.channel = channel == null ? "" : channel;
    }

    /** Puts the check flags back to their defaults. */
    public static void applyDefaults() {
        UpdateFlags.checkEnabled = true;
        UpdateFlags.showDialog = true;
        UpdateFlags.retryCount = 2;
    }

    public static void setDebugMode(boolean debug) {
        app.update.UpdateConfig.loggable = debug;
    }

    /** Checks in the background; shows the update dialog only when a newer version exists. */
    public static void checkAutoUpdate(Context context) {
        // When checks are off, the automatic check does nothing. checkManualUpdate ignores this
        // flag.
        if (UpdateFlags.checkEnabled) {
            check(context, (status, response) -> {
                // Both normal and forced updates go to onUpdateFound. A failed check is silent
                // here.
                if (status != UpdateStatus.STATUS_NONE) onUpdateFound(context, response);
            });
        }
    }

    /** Checks in the background and tells the user when the app is already up to date. */
    public static void checkManualUpdate(Context context) {
        check(context, (status, response) -> {
            // A null response means every fetch failed. A response with an error code, or with no
            // newer version, reads as up to date.
            if (response == null) {
                AppUpdater.showToast("检查更新失败");
            } else if (status == UpdateStatus.STATUS_NONE) {
                AppUpdater.showToast("已是最新版本");
            } else {
                onUpdateFound(context, response);
            }
        });
    }

    public static void check(Context context, UpdateListener listener) {
        // Each check gets its own thread, so network calls stay off the caller's thread. The
        // result is posted back to the main thread.
        new Thread(() -> {
            DroiUpdateResponse response = null;
            String query = UpdateQueryBuilder.buildQueryString(context);
            // Stops at the first non-null response. retryCount 2 gives at most three fetches.
            for (int i = 0; i <= UpdateFlags.retryCount && response == null; i++) {
                response = app.update.UpdateConfig.fetchUpdate(query);
            }
            int status = UpdateStatus.STATUS_NONE;
            if (response != null && response.getCode() == 0
                    && response.getVersionCode() > DeviceInfo.getVersionCode(context)) {
                status = response.getUpdateType() == 1 ? UpdateStatus.STATUS_FORCE : UpdateStatus.STATUS_UPDATE;
            }
            Logger.info("UpdateSdk", "check status = " + status);
            // Copied into effectively final locals so that the lambda can capture them.
            int result = status;
            DroiUpdateResponse answer = response;
            // The listener runs on the main thread every time, even when every fetch failed and
            // answer is null.
            MAIN.post(() -> listener.onResult(result, answer));
        }, "update-check").start();
    }

    private static void onUpdateFound(Context context, DroiUpdateResponse response) {
        // autoDownload skips the dialog and downloads at once. showDialog matters only when
        // autoDownload is off.
        if (config != null && config.autoDownload) {
            downloadUpdate(context, response, new AppUpdater.DownloadProgressCallback(
                    new AppUpdater.UpdateConfirmListener(context, response)));
        } else if (UpdateFlags.showDialog) {
            AppUpdater.showUpdateDialog(context, response);
        }
    }

    /** Downloads the package named by the response into the app's files, reporting on the main thread. */
    public static void downloadUpdate(Context context, DroiUpdateResponse info, DownloadCallback callback) {
        // Reported at once on the calling thread, before any download starts.
        if (info == null || TextUtils.isEmpty(info.getFileUrl())) {
            callback.onFailure(ERROR_NO_URL);
            return;
        }
        File dir = new File(context.getFilesDir(), "update");
        // Creates the update folder if needed and leaves an existing one as it is.
        dir.mkdirs();
        DownloadTask task = new DownloadTask.Builder(info.getFileUrl(), dir)
                .setFilename("update_" + info.getVersionCode() + ".apk")
                .setPassIfAlreadyCompleted(false)
                .setMinIntervalMillisCallbackProcess(30)
                .build();
        task.enqueue(new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                // onStart fires when the connection is made and carries the total length.
                callback.onStart(totalLength);
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // An unknown or zero length reports 0. For example, 3 MB of 12 MB reports 0.25.
                callback.onProgress(totalLength > 0 ? 1f * currentOffset / totalLength : 0f);
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause,
                                @NonNull Listener1Assist.Listener1Model model) {
                // Any other end cause, including a cancel, is reported as ERROR_DOWNLOAD.
                if (cause == EndCause.COMPLETED && task.getFile() != null) {
                    callback.onSuccess(task.getFile());
                } else {
                    Logger.error("UpdateSdk", "download ended: " + cause + " " + realCause);
                    callback.onFailure(ERROR_DOWNLOAD);
                }
            }
        });
    }

    public static void installUpdate(Context context, DroiUpdateResponse info, File file, int updateType) {
        PackageInstallerUtils.getInstance().installApk(context, file);
    }
}
