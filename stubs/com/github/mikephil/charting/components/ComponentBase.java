// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart): enabled state, text size, colour and typeface.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSizeDp = 10f;
    protected int textColor = Color.BLACK;
    protected Typeface typeface;

    /** setEnabled */
    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** getTextSize (px) */
    public float b() {
        return Utils.convertDpToPixel(textSizeDp);
    }

    /** getTypeface */
    public Typeface c() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /** setTextColor */
    public void h(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** setTextSize (dp) */
    public void i(float sizeDp) {
        textSizeDp = Math.max(6f, Math.min(24f, sizeDp));
    }
}
