package cn.evvitra.ad.inland.base.util.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class EvvitraAppInfo {
    private static final EvvitraAppInfo INSTANCE = new EvvitraAppInfo();

    public static EvvitraAppInfo getInstance() {
        return INSTANCE;
    }

    public String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // Missing application info or a null label gives "" rather than null.
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public String getPackageName(Context context) {
        return context.getPackageName();
    }

    public String getVersionName(Context context) {
        try {
            // Any exception, such as the package not being found, gives "". A null versionName
            // also gives "".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
