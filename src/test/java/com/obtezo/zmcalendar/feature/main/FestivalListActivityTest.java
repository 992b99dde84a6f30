package com.obtezo.zmcalendar.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.splash.FestivalActivity;
import com.obtezo.zmcalendar.stubserver.StubServer;
import com.obtezo.zmcalendar.widget.main.MainCalendarCountdownView;
import com.torlevia.commonlib.adapter.CommonAdapter;
import com.torlevia.commonlib.network.bean.FestivalHolidayResp;

import nc.FestivalManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The countdown card opens the festivals screen; its tab lists what the calendar server gives; a row opens the festival page of its date. */
@RunWith(RobolectricTestRunner.class)
public class FestivalListActivityTest {

    @Test
    public void traditionalFestivalsFromTheServerOpenTheirPage() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Must run before the countdown card is built, since the card lists the days fetched here.
        FestivalManager.requestFestivals(app); // what App's start does: fetch and store the festival pages

        // The home countdown card lists the coming days of the server and opens the festivals screen.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainCalendarCountdownView countdown = new MainCalendarCountdownView(home);
        // The card's observers start only once it has a lifecycle owner.
        countdown.setLifecycleOwner(home);
        // The server's answer arrives on another thread. Each round sleeps, then idles the main
        // looper to deliver it, for 5 s at most.
        for (int i = 0; i < 100 && countdown.festivalAdapter.getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The stub server gives three coming days.
        assertEquals(3, countdown.festivalAdapter.getItemCount());
        countdown.titleLayout.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FestivalListActivity.class.getName(), next.getComponent().getClassName());

        FestivalListActivity list = Robolectric.buildActivity(FestivalListActivity.class, next).setup().get();
        // No smooth scroll, so page 1 is current at once.
        list.binding.viewPager.setCurrentItem(1, false);
        RecyclerView rows = list.findViewById(R.id.rv_traditionList);
        // The page's list does not exist until its fragment is created, so it is looked up again
        // on every round.
        for (int i = 0; i < 100 && (rows == null || rows.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            rows = list.findViewById(R.id.rv_traditionList);
        }
        // Measuring and laying out creates the row views that getChildAt(0) below needs.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        assertTrue(rows.getAdapter().getItemCount() > 10);
        FestivalHolidayResp.Data first = (FestivalHolidayResp.Data) ((CommonAdapter) rows.getAdapter()).getItem(0);
        assertEquals("元旦", first.getFestival());

        rows.getChildAt(0).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(FestivalActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<FestivalActivity> opened = Robolectric.buildActivity(FestivalActivity.class, open).setup();
        FestivalActivity page = opened.get();
        assertEquals("元旦", page.binding.jrTitleText.getText().toString());
        assertEquals(first.getDate(), page.festivals.get(0).getDate());
        String[] video = page.festivals.get(0).getVideo().split("/");
        // The file name is the last segment of the video URL.
        assertTrue(new File(app.getFilesDir(), "festival/" + video[video.length - 1]).isFile()); // stored where the page plays it
        // Destroying the page ends the polling thread; without that it would outlive the test.
        opened.pause().stop().destroy(); // ends the page's playback polling thread
    }
}
