// Stand-in for MPAndroidChart's Utils (dp conversion, text measuring and drawing).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class Utils {
    public static float convertDpToPixel(float dp) {
        // Reads the system density with no setup; the library returns dp unchanged until
        // Utils.init has been called.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    /** Draws the drawable centred on x, y. */
    public static void drawImage(Canvas c, Drawable drawable, int x, int y, int width, int height) {
        drawable.setBounds(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        drawable.draw(c);
    }

    /** Draws text at x, y; anchor (0..1 each way) says which point of the text sits there. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        Paint.Align saved = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        float width = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float ax = anchor == null ? 0.5f : anchor.x, ay = anchor == null ? 0.5f : anchor.y;
        float drawX = -width * ax, drawY = -fm.ascent - lineHeight * ay;
        c.save();
        c.translate(x, y);
        if (angleDegrees != 0f) c.rotate(angleDegrees);
        c.drawText(text, drawX, drawY, paint);
        c.restore();
        paint.setTextAlign(saved);
    }
}
