package com.tallalix.userinfo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.login.LoginManager;
import app.login.TestSignIn;
import com.obtezo.zmcalendar.PhoneSetup;
import com.obtezo.zmcalendar.stubserver.UserServer;
import com.tallalix.userinfo.R;
import java.net.URL;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** A user's home page shows the name and signature the user server holds for that user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomepageActivityTest {

    @Test
    public void homePageShowsTheUsersNameAndSignatureFromTheServer() throws Exception {
        // Signs in first, because getTokens below needs a signed-in user.
        TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        LoginManager manager = LoginManager.getInstance();
        // Puts a brief on the stub server's record for the account. Seeing it on the page proves
        // it came from the server.
        UserServer.USERS.get("13800000000").profile.put("brief", "每天都看黄历");
        // The phone is online.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Gives the active network the internet capability, so a connectivity check sees the phone
        // as online.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);

        Intent intent = new Intent(app, HomepageActivity.class).putExtra("userId", manager.getTokens().getUid());
        HomepageActivity page = Robolectric.buildActivity(HomepageActivity.class, intent).setup().get();
        TextView brief = page.findViewById(R.id.brief_text);
        // Polls up to 200 times 25 ms, about 5 s, until the server's brief is shown.
        for (int i = 0; i < 200 && !"每天都看黄历".contentEquals(brief.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("每天都看黄历", brief.getText().toString());
        // The expected nickname is the stub server's value for this account.
        assertEquals("万年历用户", ((TextView) page.findViewById(R.id.nickname_text)).getText().toString());
    }

    @Test
    public void afterATurnTheFavoritesDeleteBarStillWorks() throws Exception {
        String base = TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        LoginManager manager = LoginManager.getInstance();
        // The user keeps one card among the favorites.
        String knowledgeId = "k" + LocalDate.now().minusDays(1).toString().replace("-", "");
        // Collects the card directly on the server before the page opens. The response is closed
        // without being read.
        new URL(base + "knowledge/collect?knowledgeId=" + knowledgeId + "&token=" + manager.getTokens().getToken())
                .openStream().close();
        PhoneSetup.goOnline(app);

        Intent intent = new Intent(app, HomepageActivity.class).putExtra("userId", manager.getTokens().getUid());
        // The phone is turned, so the page is built again from its saved state.
        HomepageActivity page = Robolectric.buildActivity(HomepageActivity.class, intent).setup().recreate().get();
        // Pager page 1 holds the favorites list.
        page.binding.viewPager.setCurrentItem(1);
        RecyclerView favorites = page.findViewById(R.id.favoritesrecy);
        for (int i = 0; i < 200 && favorites.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            // RecyclerView creates its rows only on measure and layout, which nothing else
            // triggers here.
            favorites.measure(1080, 1920);
            favorites.layout(0, 0, 1080, 1920);
        }
        // A long press enters edit mode and shows the delete bar.
        favorites.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, page.binding.deleteLayout.getVisibility());

        // Cancel leaves the edit mode of the list that is shown.
        page.binding.deleteCancelText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Lays the list out again so the row is rebound, and its checkbox reflects the left edit
        // mode.
        favorites.measure(1080, 1920);
        favorites.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, page.binding.deleteLayout.getVisibility());
        assertEquals(View.GONE, favorites.getChildAt(0).findViewById(R.id.checkbox).getVisibility());
    }
}
