package scrollapi;

import android.view.ViewGroup;

/**
 * The pull layout that holds an over-scroll content view.
 */
public interface OverScrollHost {
    RefreshLayout getRefreshLayout();

    interface RefreshLayout {
        /**
         * The pull layout itself as a ViewGroup.
         */
        ViewGroup getLayout();
    }
}
