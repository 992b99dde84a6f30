package weekday;

import java.util.Calendar;

/**
 * One day of the week widget's row, and whether it is the selected one.
 */
public class WeekDayItem {
    /**
     * The Calendar is kept as given, so changing it later changes this item too.
     */
    public final Calendar calendar;
    public final boolean selected;

    public WeekDayItem(Calendar calendar, boolean selected) {
        this.calendar = calendar;
        this.selected = selected;
    }
}
