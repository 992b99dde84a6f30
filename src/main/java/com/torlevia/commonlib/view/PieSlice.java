/*
 * Holds one slice of a pie chart: its share, label, colour and the start and sweep angles it
 * covers. The constructor sets only the share and the label. Colour and both angles stay 0 until
 * the setters fill them in.
 */
package com.torlevia.commonlib.view;

public class PieSlice {
    //该扇形所占饼状图的百分比
    public float percentage;
    //名称显示
    public String label;
    //该扇形的颜色
    public int color; //颜色
    //该扇形的开始角度
    public float startAngle;
    //该扇形的扫描部分所占角度
    public float sweepAngle;

    public PieSlice(float percentage, String label) {
        this.percentage = percentage;
        this.label = label;
    }

    public int getColor() {
        return color;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public String getLabel() {
        return label;
    }
    public float getPercentage() {
        return percentage;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * The argument is the running start angle at which this slice begins.
     */
    public void setStartAngle(float currentStartAngle) {
        this.startAngle = currentStartAngle;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }
    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }
}
