// Stand-in for com.github.mikephil.charting.charts.Chart (MPAndroidChart): the view base with data, description, legend, offsets and animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<D> extends View {
    protected D mData;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final ChartAnimator animator = new ChartAnimator(this);
    protected String noDataText = "No chart data available.";
    protected final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float extraLeft, extraTop, extraRight, extraBottom;
    protected boolean highlightPerTap = true;
    protected float dragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(D data) {
        mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    public D getData() {
        return mData;
    }

    protected void notifyDataSetChanged() {
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        // Only stored, since nothing here handles touches; in MPAndroidChart a tap highlights the
        // nearest value when this is on.
        highlightPerTap = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // Stored as given; MPAndroidChart raises a negative value to 0 and lowers 1 or more to
        // 0.999.
        dragDecelerationFrictionCoef = coef;
    }

    public void setExtraTopOffset(float dp) {
        extraTop = Utils.convertDpToPixel(dp);
    }

    /** in dp */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = Utils.convertDpToPixel(left);
        extraTop = Utils.convertDpToPixel(top);
        extraRight = Utils.convertDpToPixel(right);
        extraBottom = Utils.convertDpToPixel(bottom);
    }

    public void animateY(int durationMillis, Easing easing) {
        animator.animateY(durationMillis, easing);
    }

    /** No value is highlighted here. */
    public void highlightValues(Object highlights) {
        invalidate();
    }

    protected abstract boolean hasData();

    protected abstract void drawChart(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasData()) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        drawChart(canvas);
        if (description.isEnabled() && description.getText().length() > 0) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setTextSize(description.getTextSize());
            p.setColor(description.getTextColor());
            p.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - Utils.convertDpToPixel(8), getHeight() - Utils.convertDpToPixel(8), p);
        }
    }
}
