package com.tallalix.freemelite.knowledge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.obtezo.zmcalendar.stubserver.StubServer;
import com.tallalix.freemelite.knowledge.fragment.KnowledgeFragment;
import app.login.LoginManager;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The knowledge shortcut's screen shows today's card from the knowledge server under its dates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KnowledgeActivityTest {

    @BeforeClass
    public static void startServer() {
        // The stub server is started once, before any test of the class.
        StubServer.start();
    }

    @Test
    public void showsTodaysCardWithItsDates() throws Exception {
        // LoginManager is set up before the screen that uses it is built.
        LoginManager.getInstance().init(RuntimeEnvironment.getApplication());
        KnowledgeActivity activity = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
        KnowledgeFragment page = null;
        // The card page appears in the container only after the card has loaded; this polls up to
        // 5 s while idling the main looper.
        for (int i = 0; i < 200 && page == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            page = (KnowledgeFragment) activity.getSupportFragmentManager().findFragmentById(activity.binding.container.getId());
        }
        assertNotNull("a card is shown", page);
        // The check uses the page's own card data rather than fixed text, since the card shown
        // depends on the day.
        assertEquals(page.getKnowledge().getTitle(), page.getBinding().title.getText().toString());
        assertFalse(activity.binding.gCalendar.getText().toString().isEmpty());
        assertEquals(page.getKnowledge().getWeekday(), activity.binding.calendarWeek.getText().toString());
    }
}
