/*
 * String helpers for ad URL templates: a blank check, plus literal replacement of size, touch and
 * click placeholders.
 */
package com.fenvezo.ads.union.util;

import android.text.TextUtils;

import java.util.List;

public class UrlMacroUtils {
    public static boolean isNotBlank(String str) {
        return str != null && !TextUtils.isEmpty(str.trim());
    }

    public static String replaceSizeAndTouchMacros(String str, int i, int i2, float f, float f2, float f3, float f4) {
        // Floats are formatted by Float.toString, so 12f becomes "12.0". Placeholders missing from
        // the template are left alone.
        return str.replace("__WIDTH__", "" + i).replace("__HEIGHT__", "" + i2).replace("__DOWN_X__", "" + f).replace("__DOWN_Y__", "" + f2).replace("__UP_X__", "" + f3).replace("__UP_Y__", "" + f4);
    }

    public static void replaceClickMacros(List<String> list, String str, String str2) {
        for (int i = 0; i < list.size(); i++) {
            // The list is rewritten in place. Each time placeholder gets its own reading of the
            // clock, so the two values can differ by a few milliseconds.
            list.set(i, list.get(i).replace("__CLICK_ID__", str).replace("__DST_LINK__", str2).replace("__CLICK_TIME_END__", "" + System.currentTimeMillis()).replace("__CLICK_TIME_START__", "" + System.currentTimeMillis()));
        }
    }

}
