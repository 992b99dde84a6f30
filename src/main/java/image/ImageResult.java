package image;

import android.graphics.Bitmap;

/** A loaded ad image. */
public class ImageResult {
    public final String url;
    public final Bitmap bitmap;

    public ImageResult(String url, Bitmap bitmap) {
        this.url = url;
        this.bitmap = bitmap;
    }
}
