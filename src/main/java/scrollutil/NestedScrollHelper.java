package scrollutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import scrollapi.OverScrollHost;
import scrolllistener.OverScrollTarget;

/**
 * Nested-scroll support of the over-scroll content: inside a CoordinatorLayout, the content may be
 * pulled at its top only while the app bar is fully expanded, and at its bottom only while it is
 * fully collapsed.
 */
public class NestedScrollHelper {

    public static void setupNestedScroll(View content, OverScrollHost host, OverScrollTarget target) {
        // Only a CoordinatorLayout is handled; other content keeps its current edge settings.
        if (!(content instanceof CoordinatorLayout)) {
            return;
        }
        ViewGroup layout = (ViewGroup) content;
        // Every AppBarLayout child gets a listener that is never removed; calling this twice adds
        // a second one.
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            View child = layout.getChildAt(i);
            // Offset is 0 when expanded and minus the scroll range when collapsed: with a range of
            // 200, 0 allows the top only, -200 the bottom only, and -100 neither.
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBar, offset) ->
                        target.setTopBottomEnabled(offset >= 0, appBar.getTotalScrollRange() + offset <= 0));
            }
        }
    }
}
