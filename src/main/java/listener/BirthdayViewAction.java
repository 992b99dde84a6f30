package listener;

/**
 * Clicks of the new-birthday form (fragment_new_birthday_layout).
 */
public interface BirthdayViewAction {
    /**
     * One method for each clickable control of the birthday form.
     */
    void onNotificationClick();

    void onDateClick();

    void onNoteClick();

    void onInvertClick();

    void onPositiveClick();

    void onImportClick();
}
