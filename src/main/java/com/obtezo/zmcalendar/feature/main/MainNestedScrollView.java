package com.obtezo.zmcalendar.feature.main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view of the home tab. It reports when the news list at its bottom is reached (shown) or
 * left (hidden), and scrolls back to the calendar on request.
 */
public class MainNestedScrollView extends NestedScrollView {

    public interface ChangeCallback {
        void onChange(boolean isShow);
    }

    private ChangeCallback changeCallback;
    private boolean newsShown;

    public MainNestedScrollView(Context context) {
        super(context);
    }

    public MainNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChangeCallback(ChangeCallback changeCallback) {
        this.changeCallback = changeCallback;
    }

    public void scrollToTop() {
        // Stops a running fling first, so smoothScrollTo starts from where the view now is.
        fling(0);
        smoothScrollTo(0, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t > 0 keeps a page too short to scroll from counting as at the bottom.
        boolean atBottom = t > 0 && !canScrollVertically(1);
        // The callback fires only when the state flips, not on every scroll step.
        if (atBottom != newsShown) {
            newsShown = atBottom;
            if (changeCallback != null) {
                changeCallback.onChange(atBottom);
            }
        }
    }
}
