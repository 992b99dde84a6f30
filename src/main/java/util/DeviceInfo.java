package util;

import android.content.Context;

import com.torlevia.commonlib.util.AppUtils;

/**
 * The installed app's identity for the update query.
 */
public class DeviceInfo {
    /**
     * Version code as a long, read through AppUtils.
     */
    public static long getVersionCode(Context context) {
        return AppUtils.getVersionCode(context);
    }

    /**
     * The package name goes with the version code and name to identify the installed build.
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }
}
