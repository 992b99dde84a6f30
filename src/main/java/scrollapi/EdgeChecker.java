package scrollapi;

import android.view.View;

/**
 * Decides whether a content view may be pulled past its top or its bottom edge.
 */
public interface EdgeChecker {
    /**
     * True lets the layout start a pull past that edge of the view.
     */
    boolean canScrollTop(View view);

    boolean canScrollBottom(View view);
}
