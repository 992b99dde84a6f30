package com.tallalix.userinfo.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.login.LoginManager;
import app.login.TestSignIn;
import com.obtezo.zmcalendar.PhoneSetup;
import com.tallalix.userinfo.R;
import java.net.URL;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** My favorites lists the cards the signed-in user keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyFavoritesActivityTest {

    @Test
    public void afterATurnTheFavoritesListShowsTheSameCards() throws Exception {
        String base = TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // The user keeps one card among the favorites.
        String knowledgeId = "k" + LocalDate.now().minusDays(2).toString().replace("-", "");
        new URL(base + "knowledge/collect?knowledgeId=" + knowledgeId + "&token=" + LoginManager.getInstance().getTokens().getToken())
                .openStream().close();
        PhoneSetup.goOnline(app);

        ActivityController<MyFavoritesActivity> controller = Robolectric.buildActivity(MyFavoritesActivity.class).setup();
        TestSignIn.await(() -> controller.get().adapter.getItemCount() > 0 ? true : null);
        controller.get().binding.mineFRecyc.measure(1080, 1920);
        controller.get().binding.mineFRecyc.layout(0, 0, 1080, 1920);
        int shown = controller.get().binding.mineFRecyc.getChildCount();

        // The phone is turned while the card is shown, so the list loads its first page again.
        controller.recreate();
        RecyclerView favorites = controller.get().binding.mineFRecyc;
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            favorites.measure(1080, 1920);
            favorites.layout(0, 0, 1080, 1920);
        }
        assertEquals(shown, favorites.getChildCount());
    }

    @Test
    public void deletedFavoritesStayGoneOnTheNextLoad() throws Exception {
        String base = TestSignIn.signIn();
        String knowledgeId = "k" + LocalDate.now().minusDays(3).toString().replace("-", "");
        new URL(base + "knowledge/collect?knowledgeId=" + knowledgeId + "&token=" + LoginManager.getInstance().getTokens().getToken())
                .openStream().close();
        PhoneSetup.goOnline(RuntimeEnvironment.getApplication());
        MyFavoritesActivity screen = Robolectric.buildActivity(MyFavoritesActivity.class).setup().get();
        TestSignIn.await(() -> screen.adapter.getItemCount() > 0 ? true : null);
        RecyclerView list = screen.binding.mineFRecyc;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        // Long-press a card, check every card and confirm the delete.
        list.getChildAt(0).performLongClick();
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) list.getChildAt(i).findViewById(R.id.checkbox).performClick();
        screen.binding.fdDeleteOk.performClick();
        TestSignIn.await(() -> screen.binding.fdDeleteLayout.getVisibility() == View.GONE ? true : null);

        // The next load of the screen shows no card.
        MyFavoritesActivity again = Robolectric.buildActivity(MyFavoritesActivity.class).setup().get();
        assertEquals(Integer.valueOf(1), TestSignIn.await(() -> again.viewModel.refreshState.getValue()));
        assertEquals(0, again.adapter.getItemCount());
    }
}
