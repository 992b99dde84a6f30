package recurrence;

import com.obtezo.calendarprovider.calendar.EventRecurrence;
import com.torlevia.commonlib.enumpackage.Week;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the BYDAY days of a phone calendar rule into the schedule's weekdays.
 */
public final class WeekHelper {
    private WeekHelper() {
    }

    /**
     * Keeps the rule's order and duplicates; values other than MO to SU are dropped, so the list
     * may be shorter than byday. A null array throws.
     */
    public static List<Week> fromByDay(int[] byday) {
        List<Week> weeks = new ArrayList<>();
        for (int day : byday) {
            switch (day) {
                case EventRecurrence.MO: weeks.add(Week.周一); break;
                case EventRecurrence.TU: weeks.add(Week.周二); break;
                case EventRecurrence.WE: weeks.add(Week.周三); break;
                case EventRecurrence.TH: weeks.add(Week.周四); break;
                case EventRecurrence.FR: weeks.add(Week.周五); break;
                case EventRecurrence.SA: weeks.add(Week.周六); break;
                case EventRecurrence.SU: weeks.add(Week.周日); break;
                default: break;
            }
        }
        return weeks;
    }
}
