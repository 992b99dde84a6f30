package status;

import android.view.MotionEvent;

/**
 * Window events of an ad view, handed to the ad that owns it.
 */
public interface ViewStatusListener {
    /**
     * onAttached and onDetached follow the view attaching to and detaching from its window.
     */
    void onAttached();

    void onDetached();

    void onTouchEvent(MotionEvent event);

    void onWindowFocusChanged(boolean hasWindowFocus);

    void onVisibilityChanged(int visibility);
}
