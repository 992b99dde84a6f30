package db;

/**
 * Listener of a popup layer (config.AdConfig): page shown, drags of the layer, input requests, back
 * and close. Every method does nothing unless overridden.
 */
public abstract class DragListener {
    /**
     * Empty bodies let a listener override only the callbacks it needs.
     */
    public void onInputOpen() {
    }

    public void onShow() {
    }

    public void onClose() {
    }

    public void onBack() {
    }

    public void onPageShown(boolean shown) {
    }

    public void onDragMove(int offsetX, int offsetY) {
    }

    /**
     * Gets the offsets at the end of a drag, after the onDragMove calls.
     */
    public void onDragEnd(int offsetX, int offsetY) {
    }
}
