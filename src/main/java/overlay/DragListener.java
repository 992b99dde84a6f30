package overlay;

/**
 * Events of the floating panel that ParentLayoutHelper hosts: moves, snaps, bound changes, hide and
 * remove. EvnelorService turns each into a message for its handler.
 */
public interface DragListener {
    void onRemove();

    void onHide();

    /**
     * ParentLayoutHelper.attach sends 0, 0, 0, 0 once, right after attaching.
     */
    void onBoundsChanged(int left, int top, int right, int bottom);

    void onShowChanged(boolean isSticking);

    void onSnap(int startX, int startY);

    void onMove(int deltaX, int deltaY);
}
