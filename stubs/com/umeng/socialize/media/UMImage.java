// Stand-in for the Umeng share SDK's image to share (resource, URL, file or bitmap).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Object source;
    private UMImage thumb;

    public UMImage(Context context, int resId) { this.source = resId; }
    public UMImage(Context context, String url) { this.source = url; }
    public UMImage(Context context, File file) { this.source = file; }
    public UMImage(Context context, Bitmap bitmap) { this.source = bitmap; }

    public void setThumb(UMImage thumb) { this.thumb = thumb; }
    public UMImage getThumbImage() { return thumb; }
    public Object getSource() { return source; }
}
