package com.fenvezo.ads.union.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import viewstate.ViewStatusChangeListener;

/**
 * Host of a self-rendered native ad: wraps the app's ad views and tells the registered ad about
 * attach, detach, focus, visibility and touch events.
 */
public class NativeRendAdContainer extends FrameLayout {
    private ViewStatusChangeListener listener;

    public NativeRendAdContainer(Context context) {
        super(context);
    }

    public NativeRendAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewStatusChangeListener(ViewStatusChangeListener listener) {
        this.listener = listener;
        // A listener set while already attached gets the attach call at once, so a late
        // registration still learns the view is on screen.
        if (listener != null && isAttachedToWindow()) {
            listener.onAttachedToWindow();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super runs first so the view state is updated before the listener reacts.
        if (listener != null) {
            listener.onAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.onDetachedFromWindow();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (listener != null) {
            listener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (listener != null) {
            // The value is the window's VISIBLE, INVISIBLE or GONE, not this view's own
            // visibility.
            listener.onVisibilityChanged(visibility);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The listener sees every touch before the children do, including ones they consume. Its
        // return value cannot stop dispatch.
        if (listener != null) {
            listener.onDispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
