package cn.evvitra.ad.inland.base.util;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds the value: 5 dp at density 2.75 is 13.75, plus 0.5 is 14.25, which
        // truncates to 14.
        return (int) (dp * density + 0.5f);
    }
}
