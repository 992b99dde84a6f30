package helper;

import android.content.Context;
import android.content.Intent;

/**
 * Navigation that depends on the app mode: in teen mode the almanac is not offered, so the
 * almanac shortcut opens the teen home instead.
 */
public class AppHelper {
    /**
     * Started by class name, so a rename of that activity must change this string.
     */
    public static final String TEEN_MAIN_ACTIVITY = "com.obtezo.zmcalendar.feature.teen.TeenMainActivity";

    public static void openCalendarDetail(Context context) {
        Intent intent = new Intent().setClassName(context, TEEN_MAIN_ACTIVITY);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or the
        // start fails.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
