package com.tallalix.userinfo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.login.TestSignIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtezo.zmcalendar.PhoneSetup;
import com.obtezo.zmcalendar.stubserver.UserServer;
import java.io.InputStreamReader;
import java.net.URL;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** My likes lists the likes other users gave the signed-in user's comments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyGreatActivityTest {

    private static JsonObject call(String base, String pathAndQuery) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(base + pathAndQuery).openStream(), "UTF-8")) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static void idleAndLayOut(RecyclerView list) throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void comingBackReloadsTheLikesWithoutDoublingThem() throws Exception {
        String base = TestSignIn.signIn();
        String knowledgeId = "k" + LocalDate.now().minusDays(2).toString().replace("-", "");
        String mine = call(base, "knowledge/comment?knowledgeId=" + knowledgeId + "&comment=mine&token="
                + UserServer.USERS.get("13800000000").token).get("commentId").getAsString();
        call(base, "s/user/sendsms?account=13900000009");
        String other = call(base, "s/user/login?mode=1&account=13900000009&password="
                + UserServer.SMS_CODES.get("13900000009")).getAsJsonObject("user").get("token").getAsString();
        call(base, "s/user/knowledge/like?commentId=" + mine + "&token=" + other);
        PhoneSetup.goOnline(RuntimeEnvironment.getApplication());

        ActivityController<MyGreatActivity> controller = Robolectric.buildActivity(MyGreatActivity.class).setup();
        RecyclerView list = controller.get().binding.greatRecyc;
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            idleAndLayOut(list);
        }
        // Back from a liked comment: the first page is loaded again and replaces the shown one.
        controller.pause().resume();
        for (int i = 0; i < 40; i++) {
            idleAndLayOut(list);
        }
        assertEquals(1, list.getChildCount());
    }
}
