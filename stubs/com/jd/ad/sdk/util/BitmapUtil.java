// Stand-in for the JD ad SDK's bitmap helper.
package com.jd.ad.sdk.util;

import android.graphics.Bitmap;

public class BitmapUtil {
    /** Bytes the bitmap occupies in memory. */
    public static int getBitmapByteSize(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (RuntimeException e) {
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    }
}
