package app.util2;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** Alpha component (0-255) of an ARGB colour. */
    public static int getAlpha(int color) {
        // The alpha is the top byte of the int, so 0x80FF0000 gives 128.
        return Color.alpha(color);
    }
}
