package listener;

/**
 * Clicks of the new-anniversary form (fragment_new_anniversary_layout).
 */
public interface AnniversaryData {
    /**
     * One method for each clickable control of the anniversary form.
     */
    void onNotificationClick();

    void onDateClick();

    void onNoteClick();

    void onInvertClick();

    void onPositiveClick();

    void onRepeatClick();
}
