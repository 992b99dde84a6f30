package com.obtezo.zmcalendar.feature.luck;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sign drawn for the chosen kind is explained on the detail page. */
@RunWith(RobolectricTestRunner.class)
public class LuckSignActivityTest {

    @Test
    public void drawnSignIsExplained() {
        Application app = RuntimeEnvironment.getApplication();
        LuckSignActivity luck = Robolectric.buildActivity(LuckSignActivity.class).setup().get();
        // Picks the 事业签 kind before drawing, which the detail page must name.
        luck.binding.shiyeqian.performClick();
        luck.binding.submit.performClick();
        String drawn = luck.binding.qianming.getText().toString();

        luck.binding.jieqian.performClick();
        // Takes the intent the 解签 click recorded, so the detail page gets the same extras.
        Intent open = shadowOf(app).getNextStartedActivity();
        LuckDetailsActivity details = Robolectric.buildActivity(LuckDetailsActivity.class, open).setup().get();
        assertEquals(drawn, details.binding.qianming.getText().toString());
        assertEquals("事业签", details.binding.type.getText().toString());
    }
}
