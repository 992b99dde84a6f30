package viewstate;

import android.view.MotionEvent;

/**
 * Window events of a native render ad container, handed to the ad registered on it.
 */
public interface ViewStatusChangeListener {
    void onAttachedToWindow();

    void onDetachedFromWindow();

    /**
     * hasFocus tells whether the container's window now has focus.
     */
    void onWindowFocusChanged(boolean hasFocus);

    void onVisibilityChanged(int visibility);

    void onDispatchTouchEvent(MotionEvent event);
}
