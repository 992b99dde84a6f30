package com.obtezo.zmcalendar.widget.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obtezo.zmcalendar.AppWidget.ZmAppWidgetXinzuoProvider;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** J21: the home constellation card shows the server's daily reading for the sign and hands it to the constellation widget. */
@RunWith(RobolectricTestRunner.class)
public class MainConstellationViewTest {

    @Test
    public void cardAndWidgetShowTheDailyReading() throws Exception {
        StubServer.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(activity));
        int widgetId = widgets.createWidget(ZmAppWidgetXinzuoProvider.class, R.layout.zm_xinzuo_appwidget);

        MainConstellationView card = new MainConstellationView(activity);
        card.setLifecycleOwner(activity);
        String sign = card.constellation.getName();
        for (int i = 0; i < 200 && !card.yesText.getText().toString().startsWith(sign + "今日"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(card.yesText.getText().toString(), card.yesText.getText().toString().startsWith(sign + "今日"));
        assertTrue(card.luckSignText.getText().toString().length() > "幸运星座：".length());

        TextView widgetSign = widgets.getViewFor(widgetId).findViewById(R.id.star);
        assertEquals(sign, widgetSign.getText().toString());
    }
}
