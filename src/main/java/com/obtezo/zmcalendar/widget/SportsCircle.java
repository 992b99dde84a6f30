/*
 * Draws a circular progress ring with the percentage in its middle: first a full pale ring, then a
 * coloured arc starting at -120 degrees whose sweep is progress times 3.6, then the integer
 * percent centred in the ring's box. setProgress stores the value and invalidates the view, so the
 * next onDraw repaints from the public field.
 */
package com.obtezo.zmcalendar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torlevia.commonlib.util.ToastUtil;

public class SportsCircle extends View {

    public float progress = 0;

    public SportsCircle(Context context) {
        super(context);
    }

    public SportsCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SportsCircle(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the upper end is clamped, and the result is written back to the field, so after
        // drawing with 150 getProgress returns 100.
        progress = progress > 100 ? 100 : progress;
        Paint paint = new Paint();
        paint.setAntiAlias(true);// Set anti aliasing
        // draw the background
        paint.setColor(Color.parseColor("#F5F6FA"));//Set Color
        paint.setStrokeWidth(8);//Line width
        paint.setStyle(Paint.Style.STROKE);//Hollow

        int width = ToastUtil.dip2px(getContext(), 42);
        int lineWidth = ToastUtil.dip2px(getContext(), 8);
        // Bounds of the ring, inset by half the line width
        RectF oval2 = new RectF(lineWidth/2, lineWidth/2, lineWidth/2 + width, lineWidth/2 + width);
        canvas.drawArc(oval2, 0, 360, false, paint);

        paint.setColor(Color.parseColor("#F2D78B"));
        //draw progress
        RectF oval3 = new RectF(lineWidth/2, lineWidth/2, lineWidth/2 + width, lineWidth/2 + width);
        // Angles run clockwise from three o'clock, so the arc begins 120 degrees counterclockwise
        // of that point; progress 25 sweeps 90 degrees and 100 closes the circle.
        canvas.drawArc(oval3, -120, (float) (progress * 3.6), false, paint);

        String pro = (int) progress + "%";
        paint.setTextSize(ToastUtil.sp2px(9));
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#111111"));
        float w = paint.measureText(pro);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative, so this is half the text height minus the descent; adding it to the
        // centre y puts the middle of the glyphs on the centre.
        float h = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        // The outer box is 42dp plus 8dp, and the ring runs from 4dp to 46dp, so half of this sum,
        // 25dp, is the ring's centre on both axes.
        int textSize = width + lineWidth;
        canvas.drawText(pro, textSize / 2 - w / 2, textSize / 2 + h, paint);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }
}
