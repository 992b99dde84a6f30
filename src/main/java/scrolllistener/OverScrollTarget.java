package scrolllistener;

/**
 * Told which edges of the content may be pulled, for example when an app bar above it collapses.
 */
public interface OverScrollTarget {
    /**
     * NestedScrollHelper calls it on every app bar offset change.
     */
    void setTopBottomEnabled(boolean top, boolean bottom);
}
