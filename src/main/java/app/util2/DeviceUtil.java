package app.util2;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** {width, height} of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimension by name. getIdentifier returns 0 for an unknown
        // name, and the height is then 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
