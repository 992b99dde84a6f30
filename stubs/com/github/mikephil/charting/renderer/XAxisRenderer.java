// Stand-in for MPAndroidChart's XAxisRenderer (draws the x axis labels, line and grid).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler viewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer trans;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint linePaint = new Paint();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.viewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.trans = trans;
    }

    /** Height one label needs, lines included. */
    public float labelHeight(String label) {
        labelPaint.setTextSize(mXAxis.getTextSize());
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        int lines = label == null ? 1 : label.split("\n").length;
        return lines * (fm.descent - fm.ascent + 5f);
    }

    /** Draws the labels of x values from min to max (step = granularity), the axis line and grid. */
    public void renderAxis(Canvas c, float min, float max) {
        if (!mXAxis.isEnabled()) return;
        labelPaint.setTextSize(mXAxis.getTextSize());
        labelPaint.setColor(mXAxis.getTextColor());
        labelPaint.setTypeface(mXAxis.getTypeface());
        // Fixed grey for both lines; the library uses the axis line colour and grid colour set on
        // the axis.
        linePaint.setColor(0xFFCCCCCC);
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float edge = top ? viewPortHandler.content.top : viewPortHandler.content.bottom;
        if (mXAxis.isDrawAxisLine()) c.drawLine(viewPortHandler.content.left, edge, viewPortHandler.content.right, edge, linePaint);
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float step = mXAxis.getGranularity();
        for (float x = (float) Math.ceil(min / step) * step; x <= max; x += step) {
            float px = trans.pixelX(x);
            if (mXAxis.isDrawGridLines()) c.drawLine(px, viewPortHandler.content.top, px, viewPortHandler.content.bottom, linePaint);
            String label = mXAxis.getValueFormatter().getFormattedValue(x);
            if (top) {
                float blockTop = edge - labelHeight(label);
                drawLabel(c, label, px, blockTop + lineHeight, new MPPointF(0.5f, 1f), 0f);
            } else {
                drawLabel(c, label, px, edge + 5f, new MPPointF(0.5f, 0f), 0f);
            }
        }
    }

    public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, labelPaint, anchor, angleDegrees);
    }
}
