/*
 * Replaces the pie renderer's value drawing, placing each slice's percentage and name either
 * inside the ring or at the end of a two-part leader line. drawValues reads the geometry from the
 * chart: center, radius, rotation, and the per-slice sweep and cumulative angles. It reads the
 * animation phases from the animator. It walks every entry of every data set, using one running
 * index into the angle arrays, and draws value text, entry labels and icons with the inherited
 * paints and helpers. Pooled MPPointF objects are recycled before it returns, and the canvas state
 * is saved and restored around the whole pass.
 */
package bill.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BillPieRenderer extends PieChartRenderer {

    public BillPieRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawValues(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();

        // get whole the radius
        float radius = mChart.getRadius();
        float rotationAngle = mChart.getRotationAngle();

        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // Half of the ring's thickness. With radius 100 and hole 58%, this is (100 - 58) / 2 = 21.
        float mCircleRadius = (radius - (radius * mChart.getHoleRadius() / 100.0f)) / 2.0f;

        float holeRadiusPercent = mChart.getHoleRadius() / 100.0f;

        // Without a hole, labels sit at radius - 0.36*radius, which is 64% of the radius.
        float labelRadiusOffset = radius / 10.0f*3.6F;

        if (mChart.isDrawHoleEnabled()) {
            // With a hole, labels sit on the ring's midline: 100 - 21 = 79 in the example above.
            labelRadiusOffset = (radius - (radius * holeRadiusPercent)) / 2.0f;

            if (!mChart.isDrawSlicesUnderHoleEnabled() && mChart.isDrawRoundedSlicesEnabled()) {
                // Rounded slice ends stick out by half the ring width. This converts that arc
                // length to degrees: 21*360/(2π*100) ≈ 12°, which is added to the rotation.
                double offset = mCircleRadius * 360.f / (radius * 6.283185307179586);
                rotationAngle = (float) (rotationAngle + offset);
            }
        }

        float labelRadius = radius - labelRadiusOffset;

        PieData data = mChart.getData();
        List<IPieDataSet> dataSets = data.getDataSets();

        float yValueSum = data.getYValueSum();

        boolean drawEntryLabels = mChart.isDrawEntryLabelsEnabled();

        c.save();

        // Gap, in pixels, between the end of a leader line and the text.
        float offset = Utils.convertDpToPixel(5f);

        // cnt indexes drawAngles and absoluteAngles, which run over the entries of all data sets
        // in one sequence. For that reason it is not reset per data set.
        int cnt = 0;

        for ( int i = 0; i < dataSets.size(); i++) {
            IPieDataSet dataSet = dataSets.get(i);

            boolean drawValues = dataSet.isDrawValuesEnabled();

            if (!drawValues && !drawEntryLabels)
                continue;

            PieDataSet.ValuePosition xValuePosition = dataSet.getXValuePosition();
            PieDataSet.ValuePosition yValuePosition = dataSet.getYValuePosition();

            applyValueTextStyle(dataSet);

            // Height of one text line, used to stack an entry label under its value.
            float lineHeigh = Utils.calcTextHeight(mValuePaint,"Q") + Utils.convertDpToPixel(4f);



            ValueFormatter formatter = dataSet.getValueFormatter();

            int entryCount = dataSet.getEntryCount();

            mValueLinePaint.setColor(dataSet.getValueLineColor());
            mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getValueLineWidth()));

            float sliceSpace = getSliceSpace(dataSet);

            // A pooled copy of the icon offset, converted from dp to pixels and recycled after
            // this data set.
            MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
            iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

            for (int j = 0; j < entryCount; j++) {

                PieEntry entry = dataSet.getEntryForIndex(j);

                float transformedAngle = rotationAngle;
                if ( cnt == 0) {
                    // Angle of the slice's middle: (sweep - half the gap angle) / 2. The term
                    // sliceSpace/(labelRadius·π/180) turns the pixel gap into degrees at the label
                    // radius. With rotation 0, a 90° first slice and no gap, this gives 45°.
                    // phaseY scales the angle while the chart animates.
                    transformedAngle += (drawAngles[cnt] - (sliceSpace / (labelRadius * 0.017453292F)) / 2.0f) / 2.0f * phaseY;
                } else {
                    // Later slices start where the previous one ends. With a previous cumulative
                    // angle of 90 and a 60° sweep, the result is 90 + 30 = 120°.
                    transformedAngle += (phaseX * absoluteAngles[cnt - 1] + (drawAngles[cnt] - (sliceSpace / (labelRadius * 0.017453292F)) / 2.0f) / 2.0f) * phaseY;
                }
                // In percent mode the value is the entry's share of the data sum, times 100.
                float value = mChart.isUsePercentValuesEnabled() ? (entry.getY() / yValueSum) * 100f : entry.getY();
                String formattedValue = formatter.getPieLabel(value, entry);
                String entryLabel = entry.getLabel();
                // Unit direction of the slice middle. Degrees are converted to radians by
                // multiplying by π/180.
                float sliceXBase = (float) Math.cos(transformedAngle * 0.017453292F);
                float sliceYBase = (float) Math.sin(transformedAngle * 0.017453292F);
                boolean drawXOutside = drawEntryLabels && xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                boolean drawYOutside = drawValues && yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE;
                boolean drawXInside = drawEntryLabels && xValuePosition == PieDataSet.ValuePosition.INSIDE_SLICE;
                boolean drawYInside = drawValues && yValuePosition == PieDataSet.ValuePosition.INSIDE_SLICE;

                // draw the line, if there are values
                if (drawXOutside || drawYOutside) {

                    float valueLineLength1 = dataSet.getValueLinePart1Length();
                    float valueLineLength2 = dataSet.getValueLinePart2Length();
                    // The offset percentage as a fraction of the ring, measured from its inner
                    // edge.
                    float valueLinePart1Length = dataSet.getValueLinePart1OffsetPercentage() / 100f;
                    float valueLineStart = 0;
                    if ( mChart.isDrawHoleEnabled()) {
                        // The line starts partway through the ring: with radius 100, hole 58% and
                        // offset 80%, it starts at 58 + 42*0.8 = 91.6.
                        valueLineStart = radius * holeRadiusPercent;
                        valueLineStart += (radius - valueLineStart) * valueLinePart1Length;
                    } else {
                        valueLineStart = radius * valueLinePart1Length;
                    }
                    // Length of the horizontal segment. In variable mode it shrinks by |sin| of
                    // the angle, so slices pointing left or right get a short segment.
                    float valueLineLen1 = dataSet.isValueLineVariableLength()
                            ? (labelRadius * valueLineLength2 * (float) Math.abs(Math.sin(transformedAngle * 0.017453292F)))
                            : (labelRadius * valueLineLength2);
                    float pt2x = (valueLineStart * sliceXBase + center.x);
                    float pt2y = (valueLineStart * sliceYBase + center.y);
                    // The elbow sits beyond the label radius: 79*(1 + 0.3) = 102.7 with the
                    // helper's settings.
                    float line1radius = labelRadius * (1 + valueLineLength1);
                    float pt3x = (line1radius * sliceXBase + center.x);
                    float pt3y = (line1radius * sliceYBase + center.y);
                    // Holds the slice angle in degrees, reduced modulo 360, which is used to
                    // choose a side.
                    double line1Radius = transformedAngle % 360.0;
                    float lineEndX;
                    float labelPtX;
                    float labelPtY = pt3y;
                    // Angles from 90 to 270 point left (cos ≤ 0). In that case the segment runs
                    // left and the text is right-aligned so it ends at the line. Otherwise the
                    // segment runs right and the text is left-aligned.
                    if (line1Radius >= 90.0 && line1Radius <= 270.0 ) {
                        lineEndX = pt3x - valueLineLen1;
                        mValuePaint.setTextAlign(Paint.Align.RIGHT);
                        if (drawXOutside) {
                            getPaintEntryLabels().setTextAlign(Paint.Align.RIGHT);
                        }
                        labelPtX = lineEndX - offset;
                    } else {
                        lineEndX = pt3x + valueLineLen1;
                        mValuePaint.setTextAlign(Paint.Align.LEFT);
                        if (drawXOutside) {
                            getPaintEntryLabels().setTextAlign(Paint.Align.LEFT);
                        }
                        labelPtX = lineEndX + offset;
                    }
                    // 0x112233 means no value-line color
                    if (dataSet.getValueLineColor() != 1122867) {
                        // Each slice's line takes that slice's color in place of the data set's
                        // line color.
                        if (dataSet.isUsingSliceColorAsValueLineColor())
                            mValueLinePaint.setColor(dataSet.getColor(j));
                        c.drawLine(pt2x, pt2y, pt3x, pt3y, mValueLinePaint);
                        c.drawLine(pt3x, pt3y, lineEndX, labelPtY, mValueLinePaint);
                    }

                    // When both are drawn, the value sits at the line's height and the name one
                    // line below it. When only one is drawn, it is moved half a line down.
                    if (drawXOutside && drawYOutside) {
                        // The slice color is passed to drawValue as the text color.
                        drawValue(c,formattedValue,labelPtX,labelPtY,dataSet.getColor(j));

                        if (j < data.getEntryCount() && entryLabel != null) {
                            drawEntryLabel(c,entryLabel,labelPtX,labelPtY + lineHeigh);
                        }
                    } else if (drawXOutside) {
                        if (j < data.getEntryCount() && entryLabel != null) {
                            drawEntryLabel(c,entryLabel,labelPtX,labelPtY + lineHeigh / 2f);
                        }

                    } else if (drawYOutside) {
                        drawValue(c,formattedValue,labelPtX,labelPtY + lineHeigh / 2f,dataSet.getColor(j));
                    }
                }

                if (drawXInside || drawYInside) {
                    // Inside text is centered on labelRadius along the slice direction, which is
                    // the ring's midline when the hole is drawn.
                    float x = labelRadius*sliceXBase+center.x;
                    float y = labelRadius*sliceYBase+center.y;
                    mValuePaint.setTextAlign(Paint.Align.CENTER);
                    if (drawXInside && drawYInside) {
                        drawValue(c,formattedValue,x,y,dataSet.getColor(j));

                        if (j < data.getEntryCount() && entryLabel != null) {
                            drawEntryLabel(c,entryLabel,x,y + lineHeigh);
                        }
                    } else if (drawXInside) {
                        if (j < data.getEntryCount() && entryLabel != null) {
                            drawEntryLabel(c,entryLabel,x,y + lineHeigh / 2f);
                        }

                    } else if (drawYInside) {
                        drawValue(c,formattedValue,x,y + lineHeigh / 2f,dataSet.getColor(j));
                    }
                }

                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                    Drawable icon = entry.getIcon();

                    float offset1 = iconsOffset.y;
                    // The icon sits at labelRadius + iconsOffset.y along the slice direction, then
                    // moves vertically by iconsOffset.x.
                    int iconComponentX = (int)((labelRadius + offset1)* sliceXBase+center.x);
                    // Icon coordinates are cut to whole pixels before drawing.
                    int iconComponentY = (int)((labelRadius + offset1)* sliceYBase+center.y + iconsOffset.x);

                    Utils.drawImage(c,icon,iconComponentX,iconComponentY,icon.getIntrinsicWidth(),icon.getIntrinsicHeight());
                }

                // Advances once per entry, keeping the shared angle index in step with the chart's
                // angle arrays.
                cnt++;
            }

            MPPointF.recycleInstance(iconsOffset);
        }
        MPPointF.recycleInstance(center);
        // Pairs with the save above, undoing any canvas changes made during the pass.
        c.restore();
    }

}
