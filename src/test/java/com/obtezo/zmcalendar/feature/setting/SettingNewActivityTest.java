package com.obtezo.zmcalendar.feature.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.torlevia.commonlib.SettingsStore;
import com.obtezo.zmcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings screen opens the skin screen, and the skin chosen there is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingNewActivityTest {

    @Test
    public void skinChosenInSettingsIsSaved() {
        SettingNewActivity settings = Robolectric.buildActivity(SettingNewActivity.class).setup().get();
        // Lets the screen finish its posted setup before its views are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.skin).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SkinSettingActivity.class.getName(), started.getComponent().getClassName());

        SkinSettingActivity skin = Robolectric.buildActivity(SkinSettingActivity.class, started).setup().get();
        // The layout with suffix 2 is expected to save style 1.
        skin.findViewById(R.id.ll_style_2).performClick();
        skin.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, SettingsStore.getSavedStyle(skin));
        // Both the stored value and the live data are checked, so observers see the new style
        // without reading storage again.
        assertEquals(Integer.valueOf(1), SettingsStore.getLiveDataByKey(SettingsStore.STYLE, Integer.class).getValue());
    }
}
