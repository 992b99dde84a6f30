/*
 * Draws a filled disc, an optional outline ring of the same radius, and a line of text centred in
 * the largest circle that fits the view. The attribute constructor reads colours, ring width, text
 * size and text from styled attributes, and then initPaints copies those values into three paints.
 * The one-argument constructor skips that step, so every colour and width there is 0. The setters
 * change the field and its paint but never call invalidate, so a change shows only on the next
 * redraw.
 */
package com.obtezo.zmcalendar.widget.compass;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.obtezo.zmcalendar.R;

public class CompassGodView extends View {

    /**
     * 点击目标的线的宽度
     * 点击目标的线的颜色
     * 点击目标圆内的内容的颜色
     */
    public int ringWidth;
    public int ringColor;
    public int circleContentColor;

    /**
     * 文字的大小
     * 字体的颜色
     * 字体的内容
     */
    public int textSize;
    public int textColor;
    public String text;

    /**
     * 圆环画笔
     * 圆内画笔
     * 文字画笔
     */
    public Paint ringPaint;
    public Paint circlePaint;
    public Paint textPaint;

    /**
     * 文字绘制的高
     */
    public int textHeight;

    public CompassGodView(Context context) {
        super(context);
        initPaints();
    }

    public CompassGodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by raw index, so each index must match the attribute order of the
        // CompassGodView styleable. The colour fallback is R.color.trans, and text size falls back
        // to 15 px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompassGodView);
        ringWidth = (int) typedArray.getDimension(5, 0);
        ringColor = typedArray.getColor(4, getResources().getColor(R.color.trans));
        circleContentColor = typedArray.getColor(0, getResources().getColor(R.color.trans));
        textSize = (int) typedArray.getDimension(3, 15);
        textColor = typedArray.getColor(2, getResources().getColor(R.color.trans));
        text = typedArray.getString(1);
        typedArray.recycle();
        // This must come after the attributes are read, because the paints copy the field values
        // once, at this point.
        initPaints();
    }

    public final void initPaints() {
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ringColor);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(ringWidth);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(circleContentColor);
        circlePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);

        // If the font resource does not resolve to a typeface, the paint keeps its default
        // typeface.
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.qkbysjt);
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }

        // The text size in pixels stands in for the glyph height; onDraw uses it to push the
        // baseline down.
        textHeight = (int) textPaint.getTextSize();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The smaller side sets the radius; e.g. a 100x80 view gives 40.
        int radius = Math.min(width, height) / 2;

        float centerX = width / 2;
        float centerY = height / 2;

        //大范围的圆
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // The fill is drawn first so that the ring paints over it. The stroke is centred on the
        // same radius, so with radius 40 and ringWidth 4 the disc has radius 36 and the ring
        // covers 34 to 38.
        canvas.drawCircle(centerX, centerY, radius - ringWidth, circlePaint);

        if (ringWidth > 0) {
            canvas.drawCircle(centerX, centerY, radius - ringWidth, ringPaint);
        }

        if (!TextUtils.isEmpty(text)) {
            // drawText places the baseline at y, so adding half the text size lowers it and the
            // text looks roughly centred; e.g. centerY 40 and size 30 put the baseline at 55.
            canvas.drawText(text, centerX, centerY + (textHeight / 2), textPaint);
        }


    }

    public void setCircleContentColor(int circleContentColor) {
        this.circleContentColor = circleContentColor;
        circlePaint.setColor(circleContentColor);
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        ringPaint.setColor(ringColor);
    }

    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
        ringPaint.setStrokeWidth(ringWidth);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
    }

    /**
     * textHeight keeps the value set in initPaints, so the vertical offset in onDraw does not
     * follow this new size.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
    }

    /**
     * Only the field is stored; nothing here redraws the view.
     */
    public void setText(String text) {
        this.text = text;
    }
}
