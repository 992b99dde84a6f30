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

/** The constellation widget and the home constellation card show the server's daily reading for the sign. */
@RunWith(RobolectricTestRunner.class)
public class MainConstellationViewTest {

    @Test
    public void widgetAndCardShowTheDailyReading() throws Exception {
        StubServer.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(activity));
        int widgetId = widgets.createWidget(ZmAppWidgetXinzuoProvider.class, R.layout.zm_xinzuo_appwidget);
        TextView widgetText = widgets.getViewFor(widgetId).findViewById(R.id.general_txt);
        // The text is filled from the stub server; this waits at most 200 × 25 ms, about 5 s, and
        // on timeout the checks below fail instead.
        for (int i = 0; i < 200 && widgetText.getText().length() == 0; i++) {
            Thread.sleep(25);
        }

        MainConstellationView card = new MainConstellationView(activity);
        String sign = card.constellation.getName();
        assertEquals(sign, ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.star)).getText().toString());
        assertTrue(widgetText.getText().toString(), widgetText.getText().toString().startsWith(sign + "今日"));

        // The card gets its lifecycle owner only now. The main looper is idled on every turn so
        // that updates posted to it reach the card's views.
        card.setLifecycleOwner(activity);
        for (int i = 0; i < 200 && !card.yesText.getText().toString().startsWith(sign + "今日"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The card and the widget must show the same reading, word for word.
        assertEquals(widgetText.getText().toString(), card.yesText.getText().toString());
        // The lucky-sign line must hold more than its label.
        assertTrue(card.luckSignText.getText().toString().length() > "幸运星座：".length());
    }
}
