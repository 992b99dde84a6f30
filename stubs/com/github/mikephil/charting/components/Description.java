// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart): the chart's corner caption.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * Starts empty here; MPAndroidChart starts with "Description Label".
     */
    private String text = "";

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }
}
