package com.tallalix.schedule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tallalix.schedule.entity.Birthday;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.mood.BirthdayRepository;

/** The edit screen, opened with a stored birthday as its callers pass it, shows it in its form and saves the change. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditBirthdayActivityTest {

    @Test
    public void editedNameIsSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BirthdayRepository repository = new BirthdayRepository(app);
        Birthday birthday = new Birthday();
        birthday.setId("edit-b1");
        birthday.setName("Ann");
        birthday.setBirthday(new Date());
        repository.insertBirthday(birthday);

        // The whole Birthday object travels as the extra, the way callers pass it, not just its
        // id.
        Intent intent = new Intent(app, EditBirthdayActivity.class).putExtra(EditBirthdayActivity.BIRTHDAY_EDIT_KEY, birthday);
        EditBirthdayActivity activity = Robolectric.buildActivity(EditBirthdayActivity.class, intent).setup().get();
        // Idling lets the form fragment attach and fill its fields before they are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann", activity.fragment.binding.amount.getText().toString());

        activity.fragment.binding.amount.setText("Anna");
        activity.binding.save.performClick();
        // The save is checked in the stored row, not in the form. The loop polls up to 300 times
        // 10 ms until the new name is there.
        for (int i = 0; i < 300 && !"Anna".equals(repository.findBirthday("edit-b1").getName()); i++) {
            Thread.sleep(10);
        }
        assertEquals("Anna", repository.findBirthday("edit-b1").getName());
        // Saving also finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
