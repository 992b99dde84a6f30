package config;

import db.DragListener;

/**
 * Settings of one popup layer (app.lorsalor.PopupController): whether its page runs when added, and
 * the listener that gets its callbacks (back, close, input, drags).
 */
public class AdConfig {
    private final boolean show;
    private DragListener listener;

    /**
     * Package-private, so instances come only from Builder.build().
     */
    AdConfig(Builder builder) {
        this.show = builder.show;
        this.listener = builder.listener;
    }

    public boolean isShow() {
        return show;
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    public DragListener getDragListener() {
        return listener;
    }

    /**
     * Returns the same field as getDragListener, as set by the builder or setListener.
     */
    public DragListener getCallback() {
        return listener;
    }

    public static class Builder {
        /**
         * The Builder has no setters, so a built config always has show true and no listener until
         * setListener is called.
         */
        private boolean show = true;
        private DragListener listener;

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
