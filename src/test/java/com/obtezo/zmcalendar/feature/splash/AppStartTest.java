package com.obtezo.zmcalendar.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import com.obtezo.zmcalendar.App;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.main.Main4Activity;
import com.obtezo.zmcalendar.stubserver.StubServer;
import com.obtezo.zmcalendar.widget.dialog.UserXyUtils;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A first start asks for consent; agreeing initialises App and opens the main screen on the asked tab. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void consentThenMainScreenWithTabs() {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // True means consent has not been given yet, so the splash has to show the dialog.
        assertTrue(UserXyUtils.show_xy(app));

        // The tab index rides on the splash intent and has to reach the main screen.
        Intent start = new Intent(app, SplashActivity.class).putExtra(SplashActivity.MAIN_TAB_INDEX, Main4Activity.TAB_MINE);
        Robolectric.buildActivity(SplashActivity.class, start).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // the links take the colour the theme gives the shipped R's privacy_link attribute
        TextView content = consent.findViewById(R.id.tv_content);
        TextPaint link = new TextPaint();
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].updateDrawState(link);
        assertEquals(app.getColor(R.color.calendar_privacy_link), link.getColor());
        consent.findViewById(R.id.tv_agree).performClick();
        // Moves the paused clock 5 s forward, so the steps the agree click scheduled with a delay
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // After agreeing, consent is no longer asked for.
        assertFalse(UserXyUtils.show_xy(app));
        assertTrue(App.isInitApplication.get());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Main4Activity.class.getName(), next.getComponent().getClassName());

        Main4Activity main = Robolectric.buildActivity(Main4Activity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, main.binding.navView.getMenu().size());
        assertEquals(Main4Activity.TAB_MINE, main.binding.mainViewPager.getCurrentItem());
        // The assertions require the menu item ids to equal the pager positions.
        main.binding.navView.setSelectedItemId(Main4Activity.TAB_HOME);
        assertEquals(Main4Activity.TAB_HOME, main.binding.mainViewPager.getCurrentItem());
    }
}
