package com.obtezo.zmcalendar.AppWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.service.MemoAppWidgetService;
import com.tallalix.memo.entity.Memo;
import com.tallalix.alarm.tomatoclock.widget.TomatoClockWidget;
import com.tallalix.alarm.tomatoclock.widget.TomatoClockWidget2;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import memo.repository.MemoRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.xmlpull.v1.XmlPullParser;

/** Each widget is declared with a layout for the launcher; the date and week widgets show today's date and lunar text. */
@RunWith(RobolectricTestRunner.class)
public class ZmAppWidgetProviderTest {

    /**
     * Each provider must be a manifest receiver whose appwidget meta-data points at XML with an
     * initialLayout.
     */
    @Test
    public void widgetsAreDeclaredWithTheirLayouts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<?> provider : new Class<?>[] {ZmAppWidgetProvider.class, ZmAppWidgetWeekProvider.class, ZmAppWidgetMemoProvider.class,
                ZmAppWidgetXinzuoProvider.class, TomatoClockWidget.class, TomatoClockWidget2.class}) {
            // Without GET_META_DATA, metaData would be null. An undeclared receiver throws here.
            ActivityInfo receiver = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider), PackageManager.GET_META_DATA);
            // A missing meta-data entry reads as 0, and getXml(0) throws.
            XmlResourceParser info = app.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
            // Skips the document start to reach the root element.
            while (info.next() != XmlPullParser.START_TAG) {
            }
            // A missing attribute reads as 0. The provider's class name is the failure message.
            assertNotEquals(provider.getName(), 0, info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0));
        }
    }

    @Test
    public void widgetsShowToday() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        Calendar today = Calendar.getInstance();

        View date = widgets.getViewFor(widgets.createWidget(ZmAppWidgetProvider.class, R.layout.zm_appwidget));
        // Day of month followed by "/", e.g. 7 gives "7/". Calendar.MONTH counts from 0, so
        // January (0) gives "1月".
        assertEquals(today.get(Calendar.DAY_OF_MONTH) + "/", ((TextView) date.findViewById(R.id.day)).getText().toString());
        assertEquals((today.get(Calendar.MONTH) + 1) + "月", ((TextView) date.findViewById(R.id.month)).getText().toString());

        // Set before createWidget so the widget draws today. (DAY_OF_WEEK + 5) % 7 maps Monday (2)
        // to 0 and Sunday (1) to 6.
        ZmAppWidgetWeekProvider.selectedPosition = (today.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        View week = widgets.getViewFor(widgets.createWidget(ZmAppWidgetWeekProvider.class, R.layout.zm_calendar_appwidget));
        // Zero-padded to two digits, e.g. 7 gives "07".
        assertEquals(String.format("%02d", today.get(Calendar.DAY_OF_MONTH)), ((TextView) week.findViewById(R.id.day)).getText().toString());
        assertEquals(true, ((TextView) week.findViewById(R.id.ltext)).getText().toString().endsWith("年"));
    }

    @Test
    public void editedMemoComesFirstOnMemoWidget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The id is kept so the same widget's views can be read after each refresh.
        int widgetId = widgets.createWidget(ZmAppWidgetMemoProvider.class, R.layout.zm_memo_appwidget);
        MemoRepository repository = MemoRepository.getInstance(app);
        Memo memo = new Memo();
        memo.setId("widget-first");
        memo.setTitle("Widget memo");
        memo.setTime(new Date());
        repository.insertMemoAsync(memo);
        repository.updateMemo(memo);

        // Null after the 2 s poll, which then fails on the next line.
        Intent started = awaitRefresh(app, true);
        assertEquals("widget-first", started.getStringExtra("memoid"));
        refresh(started);
        assertEquals("Widget memo", ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.text1)).getText().toString());

        // a delete sends the sync broadcast without a memo id: the widget redraws without the deleted memo
        repository.deleteMemos(Collections.singletonList(memo));
        // Only a start without a memo id is accepted here. Starts with a memo id that arrive first
        // are consumed and dropped.
        refresh(awaitRefresh(app, false));
        assertEquals("点击添加新的便签", ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.text1)).getText().toString());
    }

    /**
     * Polls up to 200 × 10 ms, idling the main looper each round so posted broadcasts are
     * delivered. Each read removes the start it returns, whether or not it matches.
     */
    private static Intent awaitRefresh(Application app, boolean named) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && next.hasExtra("memoid") == named) {
                return next;
            }
        }
        return null;
    }

    /**
     * Runs the work off the main thread, as an IntentService does. The join makes the widget
     * update finish before the caller asserts.
     */
    private static void refresh(Intent work) throws InterruptedException {
        MemoAppWidgetService service = Robolectric.buildIntentService(MemoAppWidgetService.class, work).create().get();
        Thread worker = new Thread(() -> service.onHandleIntent(work));
        worker.start();
        worker.join();
    }
}
