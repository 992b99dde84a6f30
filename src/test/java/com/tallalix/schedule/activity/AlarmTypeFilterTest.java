package com.tallalix.schedule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.schedule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** J10: the reminder list's type filter sheet names each type; the one tapped and confirmed becomes the list's type. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTypeFilterTest {

    @Test
    public void chosenTypeFiltersTheList() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmListNewActivity activity = Robolectric.buildActivity(AlarmListNewActivity.class, new Intent(app, AlarmListNewActivity.class)).setup().get();
        activity.binding.filterMain.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.recyclerview);
        int birthday = AlarmListNewActivity.TYPES.indexOf("birthday_alarm");
        assertEquals("生日", ((TextView) rows.getChildAt(birthday).findViewById(R.id.textView)).getText().toString());
        rows.getChildAt(birthday).performClick();
        sheet.findViewById(R.id.confirm).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isShowing());
        assertEquals("生日", activity.binding.type.getText().toString());
    }
}
