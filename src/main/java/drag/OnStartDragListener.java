package drag;

import android.view.View;

/**
 * Told when a home card starts being dragged, so the host can start the reorder.
 */
public interface OnStartDragListener {
    /**
     * The view passed is the one the drag started from.
     */
    void onStartDrag(View view);
}
