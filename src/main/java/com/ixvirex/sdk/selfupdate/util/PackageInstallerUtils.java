/*
 * Installs an APK file through the platform PackageInstaller session API and reports failures from
 * the broadcast that the installer sends back. installApk registers a receiver, creates a
 * full-install session sized to the file, streams the file into it and commits it with a
 * PendingIntent aimed at this app's own package, and each step runs only if the one before
 * succeeded. The outcome arrives in PackageInstallerReceiver, which treats a missing package name
 * or any status other than STATUS_SUCCESS as failure and passes the stored apkFile to
 * ApiResponse2.onInstallFailed. State lives in one lazily created shared instance.
 */
package com.ixvirex.sdk.selfupdate.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import util.ApiResponse2;
import com.torlevia.commonlib.util.AppUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.update.Logger;

public class PackageInstallerUtils {
    /**
     * File from the latest installApk call; the receiver reads it when reporting a failure, so a
     * later call replaces what an earlier outcome reports.
     */
    public File apkFile;
    public PackageInstallerReceiver installReceiver;
    public static PackageInstallerUtils instance;

    public static PackageInstallerUtils getInstance() {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new PackageInstallerUtils();
        }

        return instance;
    }

    /**
     * 创建session
     * @return 正常的sessionId应该返回0~+n(整型)，如果返回-1，那么就表示createSession出现了异常。
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final int createSession(PackageInstaller packageInstaller, PackageInstaller.SessionParams sessionParams) {
        int sessionId = -1;
        // An IOException leaves the -1 sentinel in place, and installApk checks for it before
        // streaming.
        try {
            sessionId = packageInstaller.createSession(sessionParams);
        } catch (IOException e) {
        }
        return sessionId;
    }

    /**
     * 注册installer result监听.
     */
    public final void registerInstallReceiver(Context context) {
        // The receiver object is created once and reused; the filter matches only the custom
        // completion action that commitSession puts on its PendingIntent.
        if (installReceiver == null) {
            installReceiver = new PackageInstallerReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.app.install.action.PACKAGE_INSTALLER_COMPLETE");
        context.registerReceiver(installReceiver, intentFilter);
    }

    /**
     * 提交这个session
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void commitSession(Context context, PackageInstaller packageInstaller, int sessionId) {
        PackageInstaller.Session session = null;
        try {
            Logger.debug("PackageInstallerUtils : ", "apkFilePath start silent install");
            // Reopens by id the session that streamApkToSession closed; closing a handle does not
            // abandon the session, so the written data is still there.
            session = packageInstaller.openSession(sessionId);
            Intent intent = new Intent("com.app.install.action.PACKAGE_INSTALLER_COMPLETE");
            intent.setAction("com.app.install.action.PACKAGE_INSTALLER_COMPLETE");
            // Setting the package makes the broadcast explicit, so only this app's receiver gets
            // the result.
            intent.setPackage(context.getPackageName());
            // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent across installs;
            // from Android 12 (S) a mutability flag is required, and FLAG_MUTABLE lets the
            // installer add its status extras.
            IntentSender statusReceiver = PendingIntent.getBroadcast(context,
                    1, intent, PendingIntent.FLAG_UPDATE_CURRENT
                            | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0))
                    .getIntentSender();
            session.commit(statusReceiver);
        } catch (IOException e) {
            Logger.info("PackageInstallerUtils : ", "install fail: IOException = " + e.getMessage());
            e.printStackTrace();
        } finally {
            // Runs after commit as well as on error; it releases this handle only, and a commit
            // already made stays in effect.
            closeQuietly(session);
        }
    }

    /**
     * 通过PackageInstaller静默安装APK文件
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void installApk(Context context, File apkFile) {
        registerInstallReceiver(context);
        try {
            this.apkFile = apkFile;
            // MODE_FULL_INSTALL means the session carries a whole APK rather than a partial update
            // to an installed app.
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            // Declaring the size up front lets the installer reserve space before data is written.
            params.setSize(apkFile.length());
            String apkFilePath = apkFile.getCanonicalPath();
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            int createSessionResult = createSession(packageInstaller, params);
            // Commit happens only when a session id was obtained and every byte was written and
            // synced; otherwise the session stays uncommitted and no result broadcast is sent.
            if (createSessionResult != -1 && streamApkToSession(packageInstaller, createSessionResult, apkFilePath)) {
                commitSession(context, packageInstaller, createSessionResult);
            }
        } catch (Exception e) {
            // Failures outside the helpers, such as getCanonicalPath throwing, are only logged,
            // and onInstallFailed is not called on this path.
            Logger.debug("PackageInstallerUtils : ", "installApk crash = " + e.getMessage());
        }
    }

    /**
     * Used for both streams and session handles; a failing close is printed, not rethrown.
     */
    public void closeQuietly(Closeable res) {
        try {
            if (res != null) {
                res.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将APK文件写入session
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final boolean streamApkToSession(PackageInstaller packageInstaller, int sessionId, String apkFilePath) {
        InputStream in = null;
        OutputStream out = null;
        PackageInstaller.Session session = null;
        boolean success = false;
        try {
            final File addedFile = new File(apkFilePath);
            session = packageInstaller.openSession(sessionId);
            // Writes under the file's own name from offset 0, declaring the file length as the
            // expected size.
            out = session.openWrite(addedFile.getName(), 0, addedFile.length());
            in = new FileInputStream(addedFile);
            int total = 0;
            // Reads in 64 KiB chunks; a 5,000,000-byte file takes 76 full reads plus one of 19,264
            // bytes before read returns -1.
            byte[] buffer = new byte[65536];
            int c;
            while ((c = in.read(buffer)) != -1) {
                // total only feeds the log line below.
                total += c;
                out.write(buffer, 0, c);
            }
            // fsync forces the written bytes to storage before success is set, so commit only
            // follows fully persisted data.
            session.fsync(out);
            Logger.info("PackageInstallerUtils : ", "streamed " + total + " bytes");
            success = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes in reverse order of opening; closing the session handle keeps the session
            // available for commitSession to reopen by id.
            closeQuietly(out);
            closeQuietly(in);
            closeQuietly(session);
        }
        return success;
    }

    public class PackageInstallerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg = "onReceive intent= null";
            // A null intent or a different action skips to the failure report at the end with the
            // default message.
            if (intent != null && intent.getAction().equals("com.app.install.action.PACKAGE_INSTALLER_COMPLETE")) {
                String packageName = intent.getStringExtra(PackageInstaller.EXTRA_PACKAGE_NAME);
                // A missing or blank package name counts as failure even if the status says
                // success.
                if (packageName == null || TextUtils.isEmpty(packageName.trim())) {
                    msg = "sInstall fail: packageName= null";
                    Logger.info("PackageInstallerUtils : ", msg);
                    ApiResponse2.onInstallFailed(context, apkFile);
                    return;
                }
                // A missing status extra defaults to STATUS_FAILURE, so it takes the failure path.
                int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                boolean success = status == PackageInstaller.STATUS_SUCCESS;
                if (success) {
                    msg = "sInstall success: " + AppUtils.getAppInfo(context) + "   " + packageName;
                    Logger.info("PackageInstallerUtils : ", msg);
                    // Success is only logged; no callback runs.
                    return;
                } else {
                    msg = "sInstall fail: packageName=" + packageName + "  errorMsg=" + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                }
            }
            // Reached for a null intent, a different action or any non-success status.
            Logger.info("PackageInstallerUtils : ", msg);
            ApiResponse2.onInstallFailed(context, apkFile);
        }
    }

}
