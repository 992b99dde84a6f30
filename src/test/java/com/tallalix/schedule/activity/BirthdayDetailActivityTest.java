package com.tallalix.schedule.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tallalix.schedule.R;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.fragment.BirthdayCardFragment;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.mood.BirthdayRepository;

/** A birthday row of the list opens the detail screen, which shows the stored birthday's card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BirthdayDetailActivityTest {

    @Test
    public void showsTheStoredBirthday() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Birthday birthday = new Birthday();
        birthday.setId("b1");
        birthday.setName("Ann");
        birthday.setBirthday(new Date());
        // Stored under id "b1", which is the only thing the intent carries. The screen loads the
        // birthday by that id.
        new BirthdayRepository(app).insertBirthday(birthday);

        Intent intent = new Intent(app, BirthdayDetailActivity.class).putExtra(BirthdayDetailActivity.BIRTHDAY_ID_KEY, "b1");
        BirthdayDetailActivity activity = Robolectric.buildActivity(BirthdayDetailActivity.class, intent).setup().get();
        // The birthday loads asynchronously, so it is still null right after setup. The loop polls
        // up to 300 times 10 ms.
        for (int i = 0; i < 300 && activity.birthday == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        // The card is the fragment in fragment_container_view. Its name field must hold the stored
        // name.
        BirthdayCardFragment card = (BirthdayCardFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view);
        assertEquals("Ann", card.binding.name.getText().toString());
    }
}
