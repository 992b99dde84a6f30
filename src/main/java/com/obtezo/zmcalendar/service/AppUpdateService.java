/*
 * Downloads an APK update and opens the system installer for it. start keeps the dialog in a
 * static field and sends the save directory, URL and expected MD5 as intent extras. onStartCommand
 * copies these into fields and runs startDownload. startDownload builds the target path and
 * installs at once if an existing file already matches the MD5. Otherwise it enqueues an
 * okdownload task, whose listener forwards percent progress to the dialog, checks the MD5 on
 * completion and then either installs or deletes the file. The notification helpers depend on
 * notificationManager, which startDownload sets.
 */
package com.obtezo.zmcalendar.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.widget.dialog.UpdateApkDialog;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUpdateService extends Service {
    /**
     * Static so the download listener can reach it. createInstallPendingIntent and the 100-percent
     * progress branch call it without a null check, so it must be set by then.
     */
    public static UpdateApkDialog currentDialog;
    public NotificationChannel channel;
    public NotificationManager notificationManager;
    public String savePath, downloadUrl, fileMd5;
    public String logTag = "AppUpdateService";
    public Notification notification;
    /**
     * Shared by all instances. It produces the timestamp used in fallback names, made of year,
     * month, day, hour, minute and second joined by hyphens.
     */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    /**
     * savePath is used as a directory prefix and the file name is appended to it directly, so it
     * needs a trailing separator.
     */
    public static void start(Context context, String savePath, String downloadUrl,
                             String fileMd5, UpdateApkDialog dialog) {
        currentDialog = dialog;
        Intent intent = new Intent(context, AppUpdateService.class);
        intent.putExtra("save_path", savePath);
        intent.putExtra("download_url", downloadUrl);
        intent.putExtra("file_md5", fileMd5);
        context.startService(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        // The service is only started, never bound.
        return null;
    }

    /**
     * Returns true only when the file exists, an expected hash is given, the computed hash is
     * non-empty and it equals the expected hash in upper case. The comparison is case-sensitive,
     * so AppUtils.getFileMd5 must return upper-case hex for a match.
     */
    public boolean checkMd5(File file, String fileMd5) {
        boolean isOK = false;
        if (file != null && file.exists() && !TextUtils.isEmpty(fileMd5)) {
            String sdFileMd5 = AppUtils.getFileMd5(file.getAbsolutePath());
            String serverFileMd5 = fileMd5.toUpperCase();
            DebugLog.d(logTag, "sdFileMd5:" + sdFileMd5 + "\nserverFileMd5:" + serverFileMd5);
            if (!TextUtils.isEmpty(serverFileMd5) && serverFileMd5.length() > 0 &&
                    !TextUtils.isEmpty(sdFileMd5) && sdFileMd5.length() > 0) {
                if (serverFileMd5.equals(sdFileMd5)) {
                    isOK = true;
                }
            }
        }
        DebugLog.d(logTag, "checkMd5IsOk isOK:" + isOK);
        return isOK;
    }

    /**
     * Despite the name, this cancels all of this app's notifications, deletes channel "1",
     * dismisses the dialog and starts the installer at once, and only then returns the
     * PendingIntent.
     */
    public final PendingIntent createInstallPendingIntent() {
        // notificationManager must already be set by startDownload, or this throws.
        notificationManager.cancelAll();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //删除渠道
            notificationManager.deleteNotificationChannel("1");
        }
        File file = new File(savePath);
        Intent install = new Intent(Intent.ACTION_VIEW);
        currentDialog.dismiss();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(this.getApplicationContext(),
                    "com.tallalix.zmcalendar.FileProvider", file);
            install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and replaces
        // its extras.
        PendingIntent intent = PendingIntent.getActivity(this, 0, install,
                PendingIntent.FLAG_UPDATE_CURRENT);
        startActivity(install);
        return intent;
    }


    public synchronized void startDownload() {
        // All three values are required; without an MD5 nothing is downloaded at all.
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(downloadUrl)
                || TextUtils.isEmpty(fileMd5)) {
            return;
        }
        String fileName = "";
        if (!TextUtils.isEmpty(downloadUrl)) {
            if (downloadUrl.contains("/")) {
                // For example, "a/b/cal.apk" gives "cal.apk". A URL ending in a query such as
                // "x/get?id=7" gives a name without ".apk", so the timestamp name below replaces
                // it.
                fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
            }
        }
        DebugLog.d(logTag, "fileName:" + fileName);
        if (TextUtils.isEmpty(fileName) || !fileName.endsWith(".apk")) {
            fileName = "update" + dateFormat.format(new Date()) + ".apk";
        }
        // savePath becomes the full file path. onStartCommand reloads it from the intent on each
        // start, so the name is appended only once per start.
        savePath = savePath + fileName;
        DebugLog.d(logTag, savePath + "," + downloadUrl + "," + fileMd5);
        // Set before any code that posts or cancels notifications.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        File file = new File(savePath);
        // A file that is already present and verified skips the download entirely.
        if (checkMd5(file, fileMd5)) {
            DebugLog.e(logTag, savePath + " is exist will start install.");
            installApk();
            return;
        }
        if (!TextUtils.isEmpty(downloadUrl)) {
            // Progress callbacks come at most every 30 ms. Because passIfAlreadyCompleted is
            // false, a task okdownload has recorded as complete is downloaded again instead of
            // skipped.
            DownloadTask task = new DownloadTask.Builder(downloadUrl, file)
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(false)
                    .setPriority(10)
                    .build();

            if (task == null)
                return;
            BreakpointInfo info = StatusUtil.getCurrentInfo(task);
            StatusUtil.Status status = StatusUtil.getStatus(task);
            DebugLog.e(logTag, "status:" + status + ",info:" + info);
            // A completed file that fails the MD5 check falls through and is downloaded again.
            if (status == StatusUtil.Status.COMPLETED) {
                if (checkMd5(file, fileMd5)) {
                    DebugLog.e(logTag, "Status.COMPLETED:\n" + savePath + " is exist will start install.");
                    installApk();
                    return;
                }
            }
            task.enqueue(new DownloadListener1() {
                @Override
                public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {

                }

                @Override
                public void connected(@NonNull DownloadTask task, int blockCount,
                                      long currentOffset, long totalLength) {

                }

                @Override
                public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                    // The 1f forces float division, so 512 of 2048 bytes gives 25. With
                    // totalLength 0, the result is NaN (cast to 0) or Infinity (cast to
                    // Integer.MAX_VALUE), and neither is forwarded below.
                    int progress = (int) (1f * currentOffset / totalLength * 100);
                    try {
                        DebugLog.d(logTag, "progress : " + progress);
                        // Progress of 0 or above 100 is only logged.
                        if (progress > 0 && progress < 100) {
                            if (currentDialog != null) {
                                currentDialog.onDownloadProgress(progress);
                            }
                        } else if (progress == 100) {
                            // This branch has no null check; an exception here is caught and
                            // logged below.
                            currentDialog.onDownloadProgress(progress);
                        }
                    } catch (Exception e) {
                        DebugLog.d(logTag, "progress err : " + e);
                    }
                }

                @Override
                public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

                }

                @Override
                public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                                    @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                    DebugLog.d(logTag, "taskEnd: onDone, cause:"
                            + cause + "," + Thread.currentThread().getName());
                    // COMPLETED is verified, ERROR dismisses the dialog and shows a toast,
                    // SAME_TASK_BUSY cancels this task, and any other cause is only logged.
                    if (cause == EndCause.COMPLETED) {
                        if (checkMd5(file, fileMd5)) {
                            ToastUtil.showToast(getBaseContext(), "下载成功");
                            installApk();
                        } else {
                            if (currentDialog != null && currentDialog.isShowing())
                                currentDialog.dismiss();
                            ToastUtil.showToast(getBaseContext(), "下载异常,请稍后再试.");
                            if (file != null && file.exists()) {
                                try {
                                    // File.delete returns false on failure instead of throwing;
                                    // that result is ignored.
                                    file.delete();
                                } catch (Exception e) {
                                    DebugLog.d(logTag, "taskEnd: onDone,"
                                            + " md5 not same will delete file err:" + e);
                                }
                            }
                        }
                    } else if (cause == EndCause.ERROR) {
                        if (currentDialog != null && currentDialog.isShowing())
                            currentDialog.dismiss();
                        ToastUtil.showToast(getBaseContext(), "下载异常,请稍后再试.");
                    }
                    if (cause == EndCause.SAME_TASK_BUSY) {
                        // Clears the tag and cancels this task object when okdownload reports the
                        // same task already running.
                        task.setTag(null);
                        task.cancel();
                    }
                }
            });
        }
    }

    /**
     * Builds the same install intent as createInstallPendingIntent, but touches no notifications.
     * It reads savePath after startDownload has appended the file name.
     */
    public final void installApk() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        File file = new File(savePath);
        //安装apk
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Uri apkUri = FileProvider.getUriForFile(this.getApplicationContext(),
                    "com.tallalix.zmcalendar.FileProvider", file);
            install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(install);
    }

    /**
     * On O and later it uses channel "1" and notification id 0x1234; earlier versions use
     * NotificationCompat with id 0, so each branch updates one notification in place. Progress
     * 1–100 shows a determinate bar; anything else shows an empty bar. At 100 or more, the content
     * intent comes from createInstallPendingIntent, which also starts the installer at once.
     */
    public final void showNotification(int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (channel == null) {
                // Created once per service instance and cached in the field.
                channel = new NotificationChannel("1", "Channel1", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(true);
                notificationManager.createNotificationChannel(channel);
            }

            Notification.Builder builder = new Notification.Builder(getApplicationContext(), "1");
            builder.setOnlyAlertOnce(true);
            builder.setSmallIcon(R.mipmap.tz_small_ic_launcher)
                    .setContentText("正在下载新版本，请稍后...").setAutoCancel(true);
            if (progress > 0 && progress <= 100) {
                builder.setProgress(100, progress, false);
            } else {
                builder.setProgress(0, 0, false);
            }
            builder.setContentIntent(progress < 100 ? PendingIntent.getActivity(getApplicationContext(),
                    0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT) : createInstallPendingIntent());
            Notification notification = builder.build();
            notificationManager.notify(0x1234, notification);
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setSmallIcon(R.mipmap.tz_small_ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.tz_large_ic_launcher))
                    .setContentTitle(this.getString(R.string.app_name));

            if (progress > 0 && progress <= 100) {
                builder.setProgress(100, progress, false);
            } else {
                builder.setProgress(0, 0, false);
            }
            builder.setAutoCancel(true);
            builder.setWhen(System.currentTimeMillis());

            builder.setContentIntent(progress < 100 ? PendingIntent.getActivity(getApplicationContext(),
                    0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT) : createInstallPendingIntent());
            notification = builder.build();
            notificationManager.notify(0, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, does nothing. The default Service.onStartCommand
        // asks the system to restart the service as sticky.
        if (intent != null) {
            savePath = intent.getStringExtra("save_path");
            downloadUrl = intent.getStringExtra("download_url");
            fileMd5 = intent.getStringExtra("file_md5");
            startDownload();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
