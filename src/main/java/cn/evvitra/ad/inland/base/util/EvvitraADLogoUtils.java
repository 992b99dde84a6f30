package cn.evvitra.ad.inland.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The "ad" mark shown on native ads: a small solid placeholder bitmap.
 */
public final class EvvitraADLogoUtils {
    private static Bitmap logo;

    private EvvitraADLogoUtils() {
    }

    /**
     * Synchronized so that concurrent first calls build only one bitmap. Every caller shares it.
     * The context is not read.
     */
    public static synchronized Bitmap getLogo(Context context) {
        if (logo == null) {
            logo = Bitmap.createBitmap(36, 18, Bitmap.Config.ARGB_8888);
            logo.eraseColor(Color.GRAY);
        }
        return logo;
    }
}
