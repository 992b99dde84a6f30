package cn.evvitra.ad.inland.base.natives;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the views of a self-rendered native ad: a click on a clickable view reports a click,
 * the container's first layout on screen reports the exposure (once).
 */
public class EvvitraNativeViewEventManager {
    private final ViewGroup container;
    private final List<View> views = new ArrayList<>();
    private EvvitraNativeADEventListener listener;
    private boolean exposed;
    /**
     * Held in a field because removeOnGlobalLayoutListener needs the same instance that was added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            checkExposure();
        }
    };

    public EvvitraNativeViewEventManager(Activity activity, ViewGroup container, List<View> clickableViews,
                                         List<View> customClickableViews, EvvitraNativeADEventListener listener) {
        this.container = container;
        this.listener = listener;
        // One listener is shared by all views. It reads the field, so once destroy nulls the
        // listener, clicks report nothing.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EvvitraNativeViewEventManager.this.listener != null) {
                    EvvitraNativeViewEventManager.this.listener.onClick();
                }
            }
        };
        // Both lists are copied into views so that destroy detaches exactly these. Null lists and
        // null entries are skipped.
        if (clickableViews != null) {
            views.addAll(clickableViews);
        }
        if (customClickableViews != null) {
            views.addAll(customClickableViews);
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(click);
            }
        }
        if (container != null) {
            container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            // Checked at once as well, for a container that is already laid out and may get no
            // further layout pass.
            checkExposure();
        }
    }

    private void checkExposure() {
        if (!exposed && container != null && container.isShown() && container.getWidth() > 0
                && container.getHeight() > 0) {
            // Set, and the layout listener removed, before the host listener runs, so a layout
            // pass during the callback cannot report a second exposure.
            exposed = true;
            container.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            if (listener != null) {
                listener.onExposure();
            }
        }
    }

    /**
     * Not reusable afterwards: the listener is gone, and an exposure already reported stays
     * reported.
     */
    public void destroy() {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(null);
            }
        }
        views.clear();
        if (container != null) {
            container.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        listener = null;
    }
}
