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

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        vertical = value;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontal = value;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    public void setDrawInside(boolean value) {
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
