package com.fenvezo.ads.union.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Finds the top view of the window an ad view is shown in.
 */
public final class RootViewUtils {

    private RootViewUtils() {
    }

    /**
     * The activity's content root when the context is an activity, else the view's own root; null
     * when neither is at hand.
     */
    public static View getRootView(Context context, View view) {
        if (context instanceof Activity) {
            // The content view is the parent of the setContentView layout, under the decor's bars.
            View content = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            if (content != null) {
                return content;
            }
        }
        if (view != null) {
            // A view that is not attached returns its topmost parent, possibly itself.
            View root = view.getRootView();
            return root != null ? root : view;
        }
        return null;
    }
}
