package app.lorsalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.obtezo.security.evnelor.activity.WebActivity;
import com.obtezo.security.evnelor.model.EvnelorConfig;
import com.obtezo.security.evnelor.webview.AppWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import db.DragListener;
import webbridge.AppInterface;

/** An ops popup layer covers the screen with its page, opens links in WebActivity and closes from the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopupControllerTest {

    @Test
    public void layerShowsItsPageOpensLinksAndClosesFromThePage() {
        String url = "http://127.0.0.1:1/h5/layer.html";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupController controller = new PopupController(new EvnelorConfig.Builder().setUrl(url).setThrough(1.0).build());
        boolean[] closed = {false};
        controller.getAdConfig().setListener(new DragListener() {
            @Override
            public void onClose() {
                closed[0] = true;
            }
        });

        controller.attachToActivity(activity);
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        AppWebView web = (AppWebView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(controller.isShowing());

        web.startWebActivity("http://127.0.0.1:1/h5/detail.html");
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(),
                activity.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, opened).setup().get();
        assertEquals("http://127.0.0.1:1/h5/detail.html", shadowOf(page.webView).getLastLoadedUrl());

        new AppInterface(controller).onClose();
        ShadowLooper.idleMainLooper();
        assertFalse(controller.hasWebView());
        assertTrue(closed[0]);
        assertEquals(-1, content.indexOfChild(web));
    }

    @Test
    public void layerViewFromALayoutLoadsThePageItIsGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppWebView web = new AppWebView(activity, (AttributeSet) null);
        web.setEvnelorConfig(new EvnelorConfig.Builder().setUrl("http://127.0.0.1:1/h5/layer.html").build());
        assertEquals("http://127.0.0.1:1/h5/layer.html", shadowOf(web).getLastLoadedUrl());
    }
}
