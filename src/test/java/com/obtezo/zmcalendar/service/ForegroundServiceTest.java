package com.obtezo.zmcalendar.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import app.helper.CardListStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The foreground service posts today's lunar date and the database's yi/ji as its notification. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {

    @Test
    public void notificationShowsTodaysAlmanac() throws Exception {
        // App unpacks the almanac database on start and then marks it ready.
        for (int i = 0; i < 200 && !CardListStore.INSTANCE.getBoolean("MMKV_KEY_IS_CALENDAR_DB_READY", false); i++) {
            Thread.sleep(50);
        }
        // startCommand with flags 0 and start id 1.
        ForegroundService service = Robolectric.buildService(ForegroundService.class).create().startCommand(0, 1).get();
        Notification shown = null;
        // The notification can be posted before its text is filled, so this waits up to 5 s for a
        // non-empty text.
        for (int i = 0; i < 200; i++) {
            shown = shadowOf(service).getLastForegroundNotification();
            if (shown != null && !shown.extras.getString(Notification.EXTRA_TEXT, "").isEmpty()) break;
            Thread.sleep(25);
        }
        String title = shown.extras.getString(Notification.EXTRA_TITLE);
        String text = shown.extras.getString(Notification.EXTRA_TEXT);
        assertTrue(title, title.startsWith("农历"));
        // The yi part must come first and the ji part follow the separator. The placeholder text
        // must not appear, which shows real data came from the database.
        assertTrue(text, text.startsWith("宜 ") && text.contains("   |   忌 ") && !text.contains("暂无"));
    }
}
