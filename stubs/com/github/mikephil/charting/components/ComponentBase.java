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

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** in px */
    public float getTextSize() {
        return Utils.convertDpToPixel(textSizeDp);
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** in dp */
    public void setTextSize(float sizeDp) {
        textSizeDp = Math.max(6f, Math.min(24f, sizeDp));
    }
}
