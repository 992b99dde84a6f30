package com.obtezo.zmcalendar.feature.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The nucleic mini-program link tells the user WeChat is missing, then the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkWeChatActivityTest {

    @Test
    public void miniProgramLinkWithoutWeChatToastsAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves through the manifest to DeepLinkWeChatActivity. Robolectric has no WeChat
        // installed.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zmcalendar://open_wechat:7000/ui"));
        assertEquals(DeepLinkWeChatActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        DeepLinkWeChatActivity screen = Robolectric.buildActivity(DeepLinkWeChatActivity.class, link).setup().get();
        assertEquals("微信未安装！", ShadowToast.getTextOfLatestToast());
        // The screen closes with a delay, not at once.
        assertFalse(screen.isFinishing());

        // One second of looper time is enough for the delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
    }
}
