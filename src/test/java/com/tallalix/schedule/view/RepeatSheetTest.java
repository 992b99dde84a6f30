package com.tallalix.schedule.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.EditScheduleActivity;
import com.tallalix.schedule.entity.Schedule;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.enumpackage.Repate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The edit screen's repeat sheet lists the repeat choices; the one tapped and confirmed is the row's new text. An all-day schedule opens as all-day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepeatSheetTest {

    @Test
    public void chosenRepeatShowsOnTheRow() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.getLiveDataByKey("style", Integer.class).setValue(0);
        Intent intent = new Intent(app, EditScheduleActivity.class).putExtra(EditScheduleActivity.SCHEDULE_EDIT_KEY, new Schedule());
        EditScheduleActivity activity = Robolectric.buildActivity(EditScheduleActivity.class, intent).setup().get();
        activity.binding.repatePreference.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        GridView grid = sheet.findViewById(R.id.gridview);
        assertTrue("the sheet is laid out on screen", grid.getWidth() > 0);
        int weekly = Repate.每周.ordinal();
        TextView label = grid.getChildAt(weekly).findViewById(R.id.label);
        assertEquals("每周", label.getText().toString());

        grid.performItemClick(grid.getChildAt(weekly), weekly, weekly);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the tapped choice is marked", 0xFF1E8EFF, label.getCurrentTextColor());
        sheet.findViewById(R.id.confirm).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isShowing());
        assertEquals("每周", activity.binding.repatePreference.rightTextView.getText().toString());
    }

    @Test
    public void choiceNotTappedShowsTheUncheckedColor() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.getLiveDataByKey("style", Integer.class).setValue(0);
        Intent intent = new Intent(app, EditScheduleActivity.class).putExtra(EditScheduleActivity.SCHEDULE_EDIT_KEY, new Schedule());
        EditScheduleActivity activity = Robolectric.buildActivity(EditScheduleActivity.class, intent).setup().get();
        activity.binding.repatePreference.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridview);
        TextView label = grid.getChildAt(Repate.每周.ordinal()).findViewById(R.id.label);
        assertEquals(app.getColor(R.color.nochecktextcolor), label.getCurrentTextColor());
    }

    @Test
    public void allDayScheduleOpensAsAllDay() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.getLiveDataByKey("style", Integer.class).setValue(0);
        Schedule schedule = new Schedule();
        schedule.setIsAllDay(true);
        Intent intent = new Intent(app, EditScheduleActivity.class).putExtra(EditScheduleActivity.SCHEDULE_EDIT_KEY, schedule);
        EditScheduleActivity activity = Robolectric.buildActivity(EditScheduleActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the all-day switch shows the stored flag", activity.binding.switchAllDay.isChecked());
    }
}
