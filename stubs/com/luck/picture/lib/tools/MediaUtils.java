// Stand-in for com.luck.picture.lib.tools.MediaUtils (PictureSelector): whether an image is a long (tall) image.
package com.luck.picture.lib.tools;

public final class MediaUtils {
    private MediaUtils() {
    }

    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
