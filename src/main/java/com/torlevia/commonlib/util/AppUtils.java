package com.torlevia.commonlib.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * App, device, network and keyboard helpers of the library.
 */
public class AppUtils {

    /**
     * True when the active network has internet access.
     */
    public static boolean isNetUsable(Context context) {
        // A null context counts as no network instead of throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Needs the ACCESS_NETWORK_STATE permission. A null network means no network is active.
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        // Only the INTERNET capability is checked, not VALIDATED, so a network that declares
        // internet access counts.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Focuses the field and opens the soft keyboard for it once it is laid out.
     */
    public static void showKeyboardForEditText(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus is taken first because the keyboard opens only for a focused view.
        editText.requestFocus();
        // Posted so it runs once the field is attached and laid out. A request made before that
        // may be ignored.
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Uses the view's window token. A detached view has none, and nothing is hidden.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Age of a post relative to now: 刚刚, N分钟前, N小时前, N天前 up to a week, then the date.
     */
    public static String formatTimeAgo(Date now, Date time) {
        // A time in the future gives a negative diff, which shows "刚刚".
        long diff = now.getTime() - time.getTime();
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            // Integer division rounds down. For example, 90 minutes gives "1小时前" and 6 days 23
            // hours gives "6天前".
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 7 * day) {
            return diff / day + "天前";
        }
        // Seven days or more shows the date. A new formatter is made per call because
        // SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time);
    }

    /**
     * True when one of this app's processes runs in the foreground.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // startsWith also matches this app's named processes, such as "package:name".
            if (info.processName != null && info.processName.startsWith(context.getPackageName())
                    && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 and "" stand for package info that could not be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionName may be null in the manifest, so it falls back to "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * "packageName versionName(versionCode)" of this app, for logs.
     */
    public static String getAppInfo(Context context) {
        return context.getPackageName() + " " + getVersionName(context) + "(" + getVersionCode(context) + ")";
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Only the presence of the package matters; flags 0 reads no extra data.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The device's ANDROID_ID; no hardware id is read.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // "" instead of null, so callers can concatenate without a check.
        return id == null ? "" : id;
    }

    public static String getCurrentProcessName(Application application) {
        // Needs API 28. The name comes from the platform, not from the argument.
        return Application.getProcessName();
    }

    /**
     * Upper-case hex MD5 of the file at path, or "" when it cannot be read.
     */
    public static String getFileMd5(String path) {
        // Locale.US keeps the upper-casing independent of the device locale. For example, "a1b2"
        // becomes "A1B2".
        return ToastUtil.getFileMd5(new File(path)).toUpperCase(Locale.US);
    }

    public static int getScreenWidth(Context context) {
        return ToastUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ToastUtil.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return ToastUtil.getStatusBarHeight(context);
    }

    public static int dipToPx(Context context, float dp) {
        return ToastUtil.dpToPx(context, dp);
    }

    public static void setTransparentStatusBar(Activity activity) {
        ToastUtil.setTransparentStatusBar(activity, false);
    }

    /**
     * Transparent status bar with dark icons; the root view is pushed below it.
     */
    public static void setStatusBarPaddingTop(Activity activity, View rootView) {
        // Passes true where setTransparentStatusBar passes false.
        ToastUtil.setTransparentStatusBar(activity, true);
        if (rootView != null) {
            // Sets the padding rather than adding to it, so repeated calls keep one status-bar
            // height. Any top padding from the layout is replaced.
            rootView.setPadding(rootView.getPaddingLeft(), getStatusBarHeight(activity),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
    }

    public static void setupRootView(Activity activity, View rootView) {
        // Same effect as setStatusBarPaddingTop.
        setStatusBarPaddingTop(activity, rootView);
    }
}
