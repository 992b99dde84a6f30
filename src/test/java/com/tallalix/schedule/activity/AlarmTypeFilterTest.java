package com.tallalix.schedule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.schedule.R;
import com.tallalix.schedule.database.ScheduleRoomDatabase;
import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.fragment.AlarmListFragment;
import com.tallalix.schedule.viewmodel.AlarmListItemNewViewModel;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.util.NetworkStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The reminder list's type filter sheet names each type; the one tapped and confirmed becomes the list's type. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTypeFilterTest {

    /**
     * Opens the type sheet, checks the birthday row's label, taps it, confirms, and expects the
     * sheet closed and the label on the list's type field.
     */
    @Test
    public void chosenTypeFiltersTheList() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() runs create, start and resume, so the binding and its click listeners exist
        // before the first click.
        AlarmListNewActivity activity = Robolectric.buildActivity(AlarmListNewActivity.class, new Intent(app, AlarmListNewActivity.class)).setup().get();
        activity.binding.filterMain.performClick();
        // Idling runs whatever the click posted to the main looper, so the sheet is showing before
        // getLatestDialog looks for it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.recyclerview);
        // The row position comes from TYPES, so the test follows the list's order. getChildAt only
        // reaches rows that are laid out, so this index must be among them.
        int birthday = AlarmListNewActivity.TYPES.indexOf("birthday_alarm");
        assertEquals("生日", ((TextView) rows.getChildAt(birthday).findViewById(R.id.textView)).getText().toString());
        // Tapping a row only marks it. The list's type changes only after confirm.
        rows.getChildAt(birthday).performClick();
        sheet.findViewById(R.id.confirm).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isShowing());
        assertEquals("生日", activity.binding.type.getText().toString());
    }

    @Test
    public void dailyMidnightReminderIsListedEveryDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Calendar start = Calendar.getInstance();
        // Starts three days ago at exactly 00:00:00.000, so earlier occurrences exist that must
        // not be listed. Midnight is also the time where a day boundary could skip or repeat a
        // day.
        start.add(Calendar.DATE, -3);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Schedule schedule = new Schedule();
        schedule.setContent("Midnight pills");
        schedule.setStartTime(start.getTime());
        schedule.setRepate(Repate.每天);
        schedule.setTeenMode(NetworkStatus.getStatusCode(app));
        ScheduleRoomDatabase.getDatabase(app).scheduleDao().insert(schedule);

        AlarmListNewActivity activity = Robolectric.buildActivity(AlarmListNewActivity.class, new Intent(app, AlarmListNewActivity.class)).setup().get();
        AlarmListFragment list = (AlarmListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.listFragment);
        List<Calendar> days = new ArrayList<>();
        // Rows arrive asynchronously. The loop polls up to 300 times 10 ms, about 3 s, and stops
        // once the reminder has shown up at least once.
        for (int i = 0; i < 300 && days.isEmpty(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Rows that carry no reminder return null from getAlarm and are skipped.
            for (ViewModel row : list.items.getValue()) {
                AlarmListItemNewViewModel item = (AlarmListItemNewViewModel) row;
                if (item.getAlarm() != null && "Midnight pills".equals(item.getAlarm().getContent())) {
                    Calendar day = Calendar.getInstance();
                    day.setTime(item.getDate());
                    days.add(day);
                }
            }
        }

        // The first page lists the reminder on each day from today on, none skipped.
        assertTrue(days.size() > 1);
        // Expected starts today, not at the start date, and each entry must be exactly one day
        // after the one before. For example, if today is day 100 of the year, the entries must be
        // days 100, 101, 102 and so on.
        Calendar expected = Calendar.getInstance();
        for (Calendar day : days) {
            assertEquals(expected.get(Calendar.DAY_OF_YEAR), day.get(Calendar.DAY_OF_YEAR));
            expected.add(Calendar.DATE, 1);
        }
    }
}
