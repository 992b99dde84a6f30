// Stand-in for the JD ad SDK's image-load callbacks.
package com.jd.ad.sdk.fdt.imageloader;

import android.graphics.drawable.Drawable;

public interface OnImageLoadListener {
    void onLoadSuccess(Drawable drawable);

    void onLoadFailed(int reason, String message, Drawable errorDrawable);
}
