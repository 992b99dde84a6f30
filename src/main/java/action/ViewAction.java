package action;

/**
 * Clicks of the alarm list page's top bar (activity_alarm_new).
 */
public interface ViewAction {
    /**
     * Implementers must handle all three top-bar clicks; only onTypeClick has a default.
     */
    void onSearchClick();

    void onFilterClick();

    void onTodayClick();

    /** The type label of activity_alarm; pages without one ignore it. */
    default void onTypeClick() {
    }
}
