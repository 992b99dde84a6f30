package com.torlevia.commonlib.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.torlevia.commonlib.log.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Shared helpers of the library: toasts, unit conversion, status bar, dates, amounts, files and
 * the widget broadcasts.
 */
public class ToastUtil {
    public static final String TAG = "ToastUtil";
    /** Extra that the home-screen widgets read their data from. */
    public static final String APPWIDGET_BUNDLE = "appwidget_bundle";
    public static final String XINZUO_WIDGET = "com.obtezo.zmcalendar.AppWidget.ZmAppWidgetXinzuoProvider";
    public static final String LOCK_SCREEN_ACTIVITY = "com.obtezo.zmcalendar.feature.lock.SoulLockScreenActivity";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    // ---- toasts ----

    /**
     * Shows a short toast; may be called from any thread. Empty text shows nothing.
     */
    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context keeps the toast from holding on to an Activity.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Toast needs a Looper thread, so calls from other threads are posted to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToast(Context context, int resId) {
        if (context != null) {
            // getString throws if resId names no string resource.
            showToast(context, context.getString(resId));
        }
    }

    public static void show(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showShortResource(Context context, int resId) {
        showToast(context, resId);
    }

    /**
     * Shows the message given for a failed server round trip.
     */
    public static void getServerTime(Context context, String msg) {
        showToast(context, msg);
    }

    // ---- units and screen ----

    public static int dpToPx(Context context, float dp) {
        // The 0.5 rounds non-negative results to nearest: 10dp at density 2.75 is 27.5, giving
        // 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        // 28px at density 2.75 is about 10.18, which gives 10dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return pxToDp(context, px);
    }

    /**
     * Scales by the font scale of the application context.
     */
    public static int sp2px(float sp) {
        Context context = com.torlevia.commonlib.AppContextHolder.getContext();
        if (context == null) {
            // Before the application context is set, sp is returned unscaled.
            return (int) sp;
        }
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the framework's own dimension; 0 when a ROM lacks it.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    // ---- status bar ----

    /**
     * Draws the page under a transparent status bar; dark icons when darkFont is true.
     */
    public static void setTransparentStatusBar(Activity activity, boolean darkFont) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag would override the colour set below, so it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor has effect only while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Existing flags are kept; these make the content lay out under the status bar, so pages
        // must pad their top by getStatusBarHeight themselves.
        int flags = window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(flags);
        setLightStatusBar(activity, darkFont);
    }

    public static void setStatusBarTransparent(Activity activity, boolean darkFont) {
        setTransparentStatusBar(activity, darkFont);
    }

    public static void setImmersiveStatusBar(Activity activity, boolean darkFont) {
        setTransparentStatusBar(activity, darkFont);
    }

    public static void initStatusBar(Activity activity, boolean darkFont) {
        setTransparentStatusBar(activity, darkFont);
    }

    public static void setStatusBar(Activity activity, boolean darkFont) {
        setTransparentStatusBar(activity, darkFont);
    }

    /**
     * Dark status bar icons (for light pages) when light is true, white icons otherwise.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Only the light-status-bar bit changes; every other visibility flag is kept.
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarDark(Activity activity, boolean darkFont) {
        setLightStatusBar(activity, darkFont);
    }

    public static void setStatusBarMode(Activity activity, boolean darkFont) {
        setLightStatusBar(activity, darkFont);
    }

    // ---- dates ----

    public static boolean isSameDay(Calendar a, Calendar b) {
        if (a == null || b == null) {
            return false;
        }
        // Year and day of year are read in each calendar's own time zone; the zones themselves are
        // not compared.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        // Both dates are placed in the device's default time zone.
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return isSameDay(ca, cb);
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // A new formatter on every call, since SimpleDateFormat must not be shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDateText(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    public static Date plusDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to the day rolls over months and years (31 January plus 1 gives 1 February); the
        // time of day is kept.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date minusDays(Date date, int days) {
        return plusDays(date, -days);
    }

    // ---- amounts (stored in cents, shown in yuan) ----

    public static String formatAmount(int cents) {
        return formatLongAmount((long) cents);
    }

    public static String formatAmount(Integer cents) {
        // A null amount shows as "0.00".
        return formatLongAmount(cents == null ? 0L : cents.longValue());
    }

    public static String formatLongAmount(long cents) {
        // Locale.US keeps "." as the decimal mark on every device: 12345 gives "123.45", -5 gives
        // "-0.05".
        return String.format(Locale.US, "%.2f", cents / 100.0);
    }

    public static String formatLongAmount(Long cents) {
        return formatLongAmount(cents == null ? 0L : cents.longValue());
    }

    public static String formatTotal(long cents) {
        return formatLongAmount(cents);
    }

    // ---- files ----

    /**
     * Lower-case hex MD5 of the file, or "" when it cannot be read.
     */
    public static String getFileMd5(File file) {
        // Missing files and directories give "" without an attempt to read.
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // The mask keeps negative bytes to two hex digits, so the result is always 32
                // characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            DebugLog.e(TAG, "getFileMd5 " + e);
            return "";
        }
    }

    /**
     * Extracts every entry of the zip into destDir; entries that would land outside it are
     * refused.
     */
    public static boolean unzip(File zipFile, String destDir) {
        File dest = new File(destDir);
        // A missing target directory is created; if that fails nothing is extracted.
        if (!dest.exists() && !dest.mkdirs()) {
            return false;
        }
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile))) {
            // The trailing separator stops a sibling such as "dest2" from passing the prefix test
            // for "dest".
            String root = dest.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    // Entries extracted before the refused one stay on disk.
                    return false;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                // Parent directories are created for zips that list no directory entries.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int len;
                    // read returns -1 at the end of the current entry, not the whole archive.
                    while ((len = zin.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            DebugLog.e(TAG, "unzip " + e);
            return false;
        }
    }

    // ---- services, widgets, broadcasts ----

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // className must not be null. Newer Android versions return only the caller's own
        // services.
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the constellation entry in args to the constellation widget, which reads it from the
     * "appwidget_bundle" extra of the update broadcast.
     */
    public static void updateAppWidget(Context context, Bundle args) {
        ComponentName provider = new ComponentName(context.getPackageName(), XINZUO_WIDGET);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // The explicit component sends the update to the constellation provider alone.
        intent.setComponent(provider);
        intent.putExtra(APPWIDGET_BUNDLE, args);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider);
        // Without placed widgets the broadcast still goes out, just without ids.
        if (ids != null && ids.length > 0) {
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        }
        context.sendBroadcast(intent);
    }

    /**
     * Tells the app's widgets that local data changed, so they redraw.
     */
    public static void sendSyncBroadcast(Context context) {
        sendMemoBroadcast(context, null);
    }

    /**
     * As sendSyncBroadcast, with the changed memo's id ("memo_id") in the widget bundle.
     */
    public static void sendMemoBroadcast(Context context, Bundle args) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Limited to this package, but every receiver of the update action in it gets the
        // broadcast.
        intent.setPackage(context.getPackageName());
        // A null bundle sends the broadcast without the extra.
        if (args != null) {
            intent.putExtra(APPWIDGET_BUNDLE, args);
        }
        context.sendBroadcast(intent);
    }

    /**
     * Screen turned on: the lock-screen page is brought up over the keyguard.
     */
    public static void handleScreenOn(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), LOCK_SCREEN_ACTIVITY);
        // NEW_TASK is required because the context here need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start the page is logged and dropped.
            DebugLog.e(TAG, "handleScreenOn " + e);
        }
    }
}
