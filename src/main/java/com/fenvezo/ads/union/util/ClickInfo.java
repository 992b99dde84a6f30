/*
 * Immutable holder of one click's position, in both pixel and ratio form, plus a width and height,
 * with a toString for logging.
 */
package com.fenvezo.ads.union.util;

import androidx.annotation.NonNull;

/**
 * 点击信息
 */
public class ClickInfo {

    public final float[] pointerXY;
    /**
     * 坐标像素，
     */
    public final float[] localXY;
    /**
     * 坐标比例
     */
    public final float[] pointerRelXY;
    public final float[] localRelXY;
    public final int width;
    public final int height;

    public ClickInfo(float[] pointerXY,
                     float[] localXY,
                     float[] pointerRel,
                     float[] localRelXY,
                     int width,
                     int height) {
        this.pointerXY = pointerXY;
        this.localXY = localXY;
        this.pointerRelXY = pointerRel;
        this.localRelXY = localRelXY;
        this.width = width;
        this.height = height;
    }

    @Override
    public @NonNull
    String toString() {
        // toString reads indexes 0 and 1 of every array, so each of the four arrays must be
        // non-null with at least two entries or this throws.
        String pXY = "pXY=[" + pointerXY[0] + ", " + pointerXY[1] + "], ";
        String lXY = "lXY=[" + localXY[0] + ", " + localXY[1] + "], ";
        String pRXY = "pRXY=[" + pointerRelXY[0] + ", " + pointerRelXY[1] + "], ";
        String lRXY = "lRXY=[" + localRelXY[0] + ", " + localRelXY[1] + "], ";
        String size = "size=(" + width + ", " + height + ")";
        return "{" + pXY + lXY + pRXY + lRXY + size + "}";
    }

}
