// Stand-in for MPAndroidChart's Transformer: maps chart values (x, y) to pixels in the content rectangle.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPort;
    private float minX, rangeX = 1, minY, rangeY = 1;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    public void prepare(float minX, float rangeX, float minY, float rangeY) {
        this.minX = minX;
        this.rangeX = rangeX <= 0 ? 1 : rangeX;
        this.minY = minY;
        this.rangeY = rangeY <= 0 ? 1 : rangeY;
    }

    public float pixelX(float x) {
        return viewPort.content.left + (x - minX) / rangeX * viewPort.content.width();
    }

    public float pixelY(float y) {
        return viewPort.content.bottom - (y - minY) / rangeY * viewPort.content.height();
    }
}
