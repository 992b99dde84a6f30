package com.tallalix.userinfo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.login.TestSignIn;
import com.obtezo.zmcalendar.PhoneSetup;
import com.obtezo.zmcalendar.stubserver.UserServer;
import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My ideas, opened as the mine page opens it (no "userId" extra), lists the signed-in user's comments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyIdeaActivityTest {

    @Test
    public void opensWithTheSignedInUsersIdeas() throws Exception {
        String base = TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Comments on the card from three days ago, using the same "k" plus yyyyMMdd id.
        String knowledgeId = "k" + LocalDate.now().minusDays(3).toString().replace("-", "");
        try (InputStream in = new URL(base + "knowledge/comment?knowledgeId=" + knowledgeId + "&comment=idea1&token="
                + UserServer.USERS.get("13800000000").token).openStream()) {
            // Reading the whole response makes sure the server has handled the comment before the
            // page asks for it.
            in.readAllBytes();
        }
        PhoneSetup.goOnline(app);

        // Built without an intent, so there is no userId extra. The page must fall back to the
        // signed-in user.
        MyIdeaActivity page = Robolectric.buildActivity(MyIdeaActivity.class).setup().get();
        // Polls up to 200 times 25 ms until the adapter holds a comment.
        for (int i = 0; i < 200 && page.adapter.items.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("idea1", page.adapter.items.get(0).getComment());
    }
}
