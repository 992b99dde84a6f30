package com.obtezo.zmcalendar.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obtezo.zmcalendar.feature.main.fragment.HealthFragment;
import com.obtezo.zmcalendar.feature.main.health.HealthCardActivity;
import com.obtezo.zmcalendar.feature.splash.FestivalActivity;
import com.obtezo.zmcalendar.stubserver.StubServer;

import nc.FestivalManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The health tab shows the double hour now and the solar term of the server (whose page it opens); its card opens the hour's health page. */
@RunWith(RobolectricTestRunner.class)
public class HealthTabTest {

    @Test
    public void hourCardOpensTheHealthPageOfTheSameHour() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        FestivalManager.requestFestivals(app); // what App's start does: fetch and store the festival pages
        // The main screen opens on the almanac tab, so the health fragment is created at setup.
        Intent start = new Intent(app, Main4Activity.class).putExtra(Main4Activity.MAIN_TAB_INDEX, Main4Activity.TAB_ALMANAC);
        Main4Activity main = Robolectric.buildActivity(Main4Activity.class, start).setup().get();
        // "f" plus the position is the tag ViewPager2's FragmentStateAdapter gives its fragments.
        HealthFragment health = (HealthFragment) main.getSupportFragmentManager().findFragmentByTag("f" + Main4Activity.TAB_ALMANAC);
        // The solar term comes from the festival pages stored above and arrives asynchronously.
        // The wait lasts up to 5 s.
        for (int i = 0; i < 100 && health.solarTerm == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(health.solarTerm.getFestival(), health.binding.solarTermName.getText().toString());
        assertTrue(health.binding.shichenName.getText().toString().endsWith("时"));
        health.binding.solarTermContent.performClick();
        Intent term = shadowOf(app).getNextStartedActivity();
        assertEquals(FestivalActivity.class.getName(), term.getComponent().getClassName());
        // The term's page receives data that contains the term's date.
        assertTrue(term.getStringExtra("data").contains(health.solarTerm.getDate()));

        health.binding.timeCard.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HealthCardActivity.class.getName(), open.getComponent().getClassName());
        HealthCardActivity card = Robolectric.buildActivity(HealthCardActivity.class, open).setup().get();
        // Runs what the health page posted while it was set up, before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The card shows the same double hour and meridian text as the tab.
        assertEquals(health.binding.shichenName.getText().toString(), ((android.widget.TextView) card.findViewById(com.obtezo.zmcalendar.R.id.time_num)).getText().toString());
        assertEquals(health.binding.meridianText.getText().toString(), ((android.widget.TextView) card.findViewById(com.obtezo.zmcalendar.R.id.tips)).getText().toString());
    }
}
