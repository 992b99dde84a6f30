/*
 * View helpers that read display metrics from the app context held by FenvezoInitProvider. They
 * convert dp to pixels, report the screen size, map a point up the view hierarchy, and set a
 * rounded solid background.
 */
package com.fenvezo.ads.union.util;

import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;

import com.fenvezo.ads.union.FenvezoInitProvider;

public class ViewUtils {
    public static int dpToPx(float f) {
        float f2 = FenvezoInitProvider.getAppContext().getResources().getDisplayMetrics().density;
        // A non-positive density is treated as 1, so dp values pass through unchanged.
        if (f2 <= 0.0f) {
            f2 = 1.0f;
        }
        // Adding 0.5 before the cast rounds positive values. For example, 10 dp at density 2.625
        // gives 26.25 + 0.5, which truncates to 26.
        return (int) ((f * f2) + 0.5f);
    }

    public static int[] getScreenSize() {
        DisplayMetrics displayMetrics = FenvezoInitProvider.getAppContext().getResources().getDisplayMetrics();
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }


    /**
     * Maps the point in fArr from view's coordinates into view2's coordinates, writes the rounded
     * result back into fArr, and returns the product of the X scales of view and each ancestor
     * below view2.
     */
    public static float getRelativeScale(View view, View view2, float[] fArr) {
        if (view == view2) {
            return 1.0f;
        }
        // The point is worked on in a copy, so fArr changes only at the end.
        float[] fArr3 = {fArr[0], fArr[1]};
        view.getMatrix().mapPoints(fArr3);
        float scaleX = 1.0f * view.getScaleX();
        fArr3[0] = ((float) view.getLeft()) + fArr3[0];
        fArr3[1] = ((float) view.getTop()) + fArr3[1];
        ViewParent parent = view.getParent();
        // The walk stops at view2 or at the first parent that is not a View. If view2 is not an
        // ancestor, the point ends up in the coordinates of the topmost View.
        while ((parent instanceof View) && parent != view2) {
            View view3 = (View) parent;
            view3.getMatrix().mapPoints(fArr3);
            scaleX *= view3.getScaleX();
            // Each ancestor's scroll offset is subtracted, because the children of a scrolled
            // parent are drawn shifted by that amount.
            fArr3[0] = fArr3[0] + ((float) (view3.getLeft() - view3.getScrollX()));
            fArr3[1] = fArr3[1] + ((float) (view3.getTop() - view3.getScrollY()));
            parent = view3.getParent();
        }
        fArr[0] = (float) Math.round(fArr3[0]);
        fArr[1] = (float) Math.round(fArr3[1]);
        return scaleX;
    }

    /**
     * i is the fill color and i2 is the corner radius in dp.
     */
    public static void setRoundedBackground(View view, int i, int i2) {
        int dpToPx = dpToPx((float) i2);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(i);
        gradientDrawable.setCornerRadius((float) dpToPx);
        view.setBackground(gradientDrawable);
    }

}
