/*
 * Queries the package manager about installed apps and launches them. compareVersion and
 * getInstalledVersion read the version code the same way, using the long form on Android P and
 * newer. isMissingOrOlder and isInstalled are thin checks built on those two. Every package
 * manager failure is swallowed and treated as the package being absent.
 */
package com.fenvezo.ads.union.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.FenvezoInitProvider;

/**
 * 套件工具类，用于判断并启动已安装的应用
 */
public class PackageUtil {

    /**
     * 返回packageName包校验版本的结果
     *
     * @param context
     * @param packageName 包名
     * @param targetCode  目标版本号
     * @return 0=无包; 1=低版本包,需要更新; 2=版本正确
     */
    public static int compareVersion(Context context, String packageName, long targetCode) {
        PackageInfo packageInfo = null;
        // Any Throwable, including a package that is not found, leaves packageInfo null, so the
        // result is 0.
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
        } catch (Throwable ignore) {
            // 捕获所有异常
        }
        if (packageInfo != null) {
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            // Example: installed version 5 against target 7 returns 1; a version of 7 or higher
            // returns 2.
            if (versionCode < targetCode) {
                return 1;
            }
            return 2;
        }
        return 0;
    }

    /**
     * 比较要安装的packageName更新的版本号
     **/
    public static boolean isMissingOrOlder(Context context, String packageName, Long targetCode) {
        // True both when the package is absent (0) and when it is too old (1); targetCode must not
        // be null, because it is unboxed when passed on.
        return compareVersion(context, packageName, targetCode) != 2;
    }

    /**
     * 启动已安装的指定包名 packageName 套件
     */
    public static void launchApp(Context context, String packageName) {
        final PackageManager pm = context.getPackageManager();
        final Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            try {
                // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. Start
                // failures are ignored, and nothing happens when the package has no launch intent.
                if (!(context instanceof Activity)) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(launchIntent);
            } catch (Throwable ignore) {
                // 捕获所有异常
            }
        }
    }

    /**
     * 返回已安装的 package 版本号
     *
     * @param packageName, 包名
     * @return 返回由(packageName, versionCode), 若无则返回null
     */
    public static @Nullable Pair<String, Long> getInstalledVersion(String packageName) {
        // Uses the application context from FenvezoInitProvider, not a context from the caller.
        Context context = FenvezoInitProvider.getAppContext();
        // A failed lookup leaves this null, so the method returns null, which isInstalled reports
        // as not installed.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
        } catch (Throwable ignore) {
            // 捕获所有异常
        }
        if (packageInfo != null) {
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            return new Pair<>(packageName, versionCode);
        }
        return null;
    }

    /**
     * 检查包名 packageName 套件是否已安装
     *
     * @param packageName, 包名
     * @return 若已安装返回true
     */
    public static boolean isInstalled(String packageName) {
        return getInstalledVersion(packageName) != null;
    }

}
