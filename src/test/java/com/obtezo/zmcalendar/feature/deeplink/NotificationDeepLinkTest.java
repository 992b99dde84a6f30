package com.obtezo.zmcalendar.feature.deeplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import com.tallalix.memo.activity.MemoManagerActivity;
import com.tallalix.zmcalendar.push.umeng.NotificationClickReceiver;
import com.obtezo.zmcalendar.widget.dialog.UserXyUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A clicked push notification with a deep link opens the screen the link names. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDeepLinkTest {

    @Test
    public void notificationClickOpensMemoScreen() {
        Application app = RuntimeEnvironment.getApplication();
        UserXyUtils.set_show_xy(app, false);
        // The push body asks, through after_open go_custom, to open the custom deep link.
        Intent click = new Intent(NotificationClickReceiver.ACTION_CLICKED)
                .putExtra("body", "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"after_open\":\"go_custom\",\"custom\":\"zmcalendar://open:7000/ui\"}}");
        new NotificationClickReceiver().onReceive(app, click);

        // The started intent is implicit. Resolution against the manifest must pick
        // DeepLinkActivity.
        Intent link = shadowOf(app).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(DeepLinkActivity.class.getName(), target.activityInfo.name);

        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        // Lets the deep-link screen run its posted forwarding before the next started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MemoManagerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
