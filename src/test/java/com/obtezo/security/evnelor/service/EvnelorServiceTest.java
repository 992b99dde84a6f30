package com.obtezo.security.evnelor.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The floating panel service. */
@RunWith(RobolectricTestRunner.class)
public class EvnelorServiceTest {

    @Test
    public void screenOffRemovesThePanel() {
        EvnelorService service = Robolectric.buildService(EvnelorService.class).create().startCommand(0, 1).get();
        assertNotNull(service.parentLayout);

        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(EvnelorService.DELAY_MILLIS));
        assertNull(service.parentLayout);
    }
}
