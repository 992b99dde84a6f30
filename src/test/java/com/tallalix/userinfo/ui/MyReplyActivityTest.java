package com.tallalix.userinfo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.login.TestSignIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtezo.zmcalendar.PhoneSetup;
import com.obtezo.zmcalendar.stubserver.UserServer;
import com.tallalix.userinfo.R;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** In My replies, the avatar of a reply opens the home page of the user who wrote it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyReplyActivityTest {

    private static JsonObject call(String base, String pathAndQuery) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(base + pathAndQuery).openStream(), "UTF-8")) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    @Test
    public void aReplysAvatarOpensTheRepliersHomePage() throws Exception {
        String base = TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // The signed-in user comments on a card; another user replies to that comment.
        String knowledgeId = "k" + LocalDate.now().minusDays(2).toString().replace("-", "");
        String mine = call(base, "knowledge/comment?knowledgeId=" + knowledgeId + "&comment=mine&token="
                + UserServer.USERS.get("13800000000").token).get("commentId").getAsString();
        call(base, "s/user/sendsms?account=13900000007");
        JsonObject other = call(base, "s/user/login?mode=1&account=13900000007&password="
                + UserServer.SMS_CODES.get("13900000007")).getAsJsonObject("user");
        call(base, "knowledge/comment/reply?commentId=" + mine + "&comment=" + URLEncoder.encode("回复", "UTF-8")
                + "&token=" + other.get("token").getAsString());
        PhoneSetup.goOnline(app);

        MyReplyActivity page = Robolectric.buildActivity(MyReplyActivity.class).setup().get();
        for (int i = 0; i < 200 && page.binding.replyRecycler.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            page.binding.replyRecycler.measure(1080, 1920);
            page.binding.replyRecycler.layout(0, 0, 1080, 1920);
        }
        page.binding.replyRecycler.getChildAt(0).findViewById(R.id.user_icon).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomepageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(other.get("uid").getAsInt(), started.getIntExtra("userId", 0));
    }

    @Test
    public void comingBackReloadsTheRepliesWithoutDoublingThem() throws Exception {
        String base = TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        String knowledgeId = "k" + LocalDate.now().minusDays(2).toString().replace("-", "");
        String mine = call(base, "knowledge/comment?knowledgeId=" + knowledgeId + "&comment=mine&token="
                + UserServer.USERS.get("13800000000").token).get("commentId").getAsString();
        call(base, "s/user/sendsms?account=13900000008");
        String other = call(base, "s/user/login?mode=1&account=13900000008&password="
                + UserServer.SMS_CODES.get("13900000008")).getAsJsonObject("user").get("token").getAsString();
        call(base, "knowledge/comment/reply?commentId=" + mine + "&comment=re&token=" + other);
        PhoneSetup.goOnline(app);

        ActivityController<MyReplyActivity> controller = Robolectric.buildActivity(MyReplyActivity.class).setup();
        RecyclerView list = controller.get().binding.replyRecycler;
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
        }
        // Back from a reply: the first page is loaded again and replaces the shown one.
        controller.pause().resume();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
        }
        assertEquals(1, list.getChildCount());
    }
}
