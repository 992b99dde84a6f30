package com.torlevia.commonlib.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter for money amounts: digits with at most one decimal point and two decimal places.
 */
public class DecimalInputFilter implements InputFilter {
    public static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text the field would hold after this edit; every rule is checked against that, not
        // against the typed piece.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Clearing the field is always allowed.
        if (result.isEmpty()) {
            return null;
        }
        // A leading point is refused, so ".5" cannot be typed; "0.5" can.
        if (result.startsWith(".")) {
            return "";
        }
        int dot = result.indexOf('.');
        // Refused when a second point appears or more than two digits follow the point: "1.2.3"
        // and "12.345" are rejected, "12.34" passes.
        if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > DECIMAL_DIGITS)) {
            return "";
        }
        // null keeps the edit unchanged; "" drops it.
        return null;
    }
}
