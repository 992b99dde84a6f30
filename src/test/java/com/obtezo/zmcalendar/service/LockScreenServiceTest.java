package com.obtezo.zmcalendar.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;

import com.obtezo.zmcalendar.feature.lock.SoulLockScreenActivity;
import com.obtezo.zmcalendar.stubserver.StubServer;
import com.tallalix.freemelite.knowledge.entry.Knowledge;

import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** While the service runs, turning the screen on brings up the lock screen with the day's knowledge card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockScreenServiceTest {

    @Test
    public void screenOnShowsLockScreenWithKnowledgeCard() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Only created, not started; the screen-on broadcast below is expected to reach it anyway.
        Robolectric.buildService(LockScreenService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Delivers the broadcast, which starts the lock screen.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SoulLockScreenActivity.class.getName(), started.getComponent().getClassName());
        SoulLockScreenActivity lock = Robolectric.buildActivity(SoulLockScreenActivity.class, started).setup().get();
        assertFalse(lock.monthView.getText().toString().isEmpty());
        // The knowledge card comes from the stub server asynchronously. This waits up to 5 s for
        // the view model to publish it.
        for (int i = 0; i < 200 && lock.viewModel.getKnowledgeLiveData().getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Knowledge card = lock.viewModel.getKnowledgeLiveData().getValue();
        // The title is HTML, so it is compared after rendering to plain text.
        assertEquals(Html.fromHtml(card.getTitle()).toString(), lock.contentView.getText().toString());
        // The day view shows the card's date in the MM.dd pattern.
        assertEquals(new SimpleDateFormat("MM.dd").format(card.getDate()), lock.dayView.getText().toString());
    }
}
