// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart): the colour key of the data sets and where it sits.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    LegendVerticalAlignment vertical = LegendVerticalAlignment.BOTTOM;
    LegendHorizontalAlignment horizontal = LegendHorizontalAlignment.LEFT;
    LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    boolean drawInside;

    /** setVerticalAlignment */
    public void c0(LegendVerticalAlignment value) {
        vertical = value;
    }

    /** setHorizontalAlignment */
    public void Y(LegendHorizontalAlignment value) {
        horizontal = value;
    }

    /** setOrientation */
    public void a0(LegendOrientation value) {
        orientation = value;
    }

    /** setDrawInside */
    public void O(boolean value) {
        drawInside = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return vertical;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontal;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }
}
