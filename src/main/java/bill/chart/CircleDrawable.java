/*
 * Draws a single-color rounded rectangle over the whole canvas: a faint fill first, then a
 * one-pixel outline at full opacity.
 */
package bill.chart;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleDrawable extends Drawable {

    public int color;
    public CircleDrawable(int color) {
        this.color = color;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A new Paint is made on each draw call and reused for both passes.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // Alpha 26 of 255, about 10% opacity, for the fill.
        paint.setAlpha(26);
        // The 0.5 inset keeps the 1px stroke on pixel centers inside the canvas. Corners use a
        // 20px radius, and the size comes from the canvas rather than from getBounds.
        canvas.drawRoundRect(new RectF(0.5f, 0.5f, canvas.getWidth() - 0.5f, canvas.getHeight() - 0.5f),20,20,paint);
        // Full opacity is restored and the paint switched to stroke, so the outline draws over the
        // fill.
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        canvas.drawRoundRect(new RectF(0.5f, 0.5f, canvas.getWidth() - 0.5f, canvas.getHeight() - 0.5f),20,20,paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the fill is partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
