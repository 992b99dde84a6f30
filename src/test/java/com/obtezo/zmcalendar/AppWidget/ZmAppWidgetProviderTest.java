package com.obtezo.zmcalendar.AppWidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import com.obtezo.zmcalendar.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** J31: placing the date widget and the week widget fills them with today's date and the lunar text. */
@RunWith(RobolectricTestRunner.class)
public class ZmAppWidgetProviderTest {

    @Test
    public void widgetsShowToday() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        Calendar today = Calendar.getInstance();

        View date = widgets.getViewFor(widgets.createWidget(ZmAppWidgetProvider.class, R.layout.zm_appwidget));
        assertEquals(today.get(Calendar.DAY_OF_MONTH) + "/", ((TextView) date.findViewById(R.id.day)).getText().toString());
        assertEquals((today.get(Calendar.MONTH) + 1) + "月", ((TextView) date.findViewById(R.id.month)).getText().toString());

        ZmAppWidgetWeekProvider.selectedPosition = (today.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        View week = widgets.getViewFor(widgets.createWidget(ZmAppWidgetWeekProvider.class, R.layout.zm_calendar_appwidget));
        assertEquals(String.format("%02d", today.get(Calendar.DAY_OF_MONTH)), ((TextView) week.findViewById(R.id.day)).getText().toString());
        assertEquals(true, ((TextView) week.findViewById(R.id.ltext)).getText().toString().endsWith("年"));
    }
}
