package com.obtezo.zmcalendar.feature.teen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.widget.main.MainHomeWorkView;
import com.obtezo.zmcalendar.widget.main.adapter.MainCardAdapter;
import com.obtezo.zmcalendar.widget.main.adapter.MainCardType;
import com.tallalix.schedule.entity.HomeWork;

import event.EventBus;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;

/** Teen mode's home screen shows its cards; a homework added there is stored for today and listed in the homework card. */
@RunWith(RobolectricTestRunner.class)
public class TeenHomeWorkTest {

    @Test
    public void addedHomeWorkIsStoredAndListed() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ShadowSystemProperties.override("ro.vendor.tallalix.teen_type", "1");
        Settings.System.putInt(resolver, "tallalix_health_control_state", 2);
        Settings.System.putInt(resolver, "tallalix_health_control_phone_usage_restrictions_enabled", 1);

        TeenMainActivity teen = Robolectric.buildActivity(TeenMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // every card binds (the weather card reads the activity the adapter is given)
        RecyclerView list = teen.findViewById(R.id.rv_mainCard);
        MainCardAdapter cards = (MainCardAdapter) list.getAdapter();
        for (int i = 0; i < cards.getData().size(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(cards.mWeatherView);
        assertNotNull(cards.mTeenKnowledgeView);
        teen.findViewById(R.id.add_module).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String name = "数学作业 " + System.nanoTime();
        ((EditText) dialog.findViewById(R.id.editTextName)).setText(name);
        ((EditText) dialog.findViewById(R.id.editTextTime)).setText("30");
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());

        for (int i = 0; i < cards.getData().size(); i++) {
            if (cards.getData().get(i).getType() == MainCardType.TYPE_HOME_WORK) list.scrollToPosition(i);
        }
        HomeWork listed = null;
        for (int i = 0; i < 200 && listed == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            MainHomeWorkView card = cards.mMainHomeWorkView;
            if (card != null) {
                for (HomeWork h : card.homeWorks) if (name.equals(h.getName())) listed = h;
            }
        }
        assertEquals(name, listed.getName());
        assertEquals(30L, listed.getDurationTime());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), listed.getData());
    }

    @Test
    public void closedScreenStopsListeningForTheChosenCity() {
        ActivityController<TeenMainActivity> teen = Robolectric.buildActivity(TeenMainActivity.class).setup();
        teen.destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent("ACTION_LOCATION_CHOOSE")).isEmpty());
    }

    @Test
    public void closedScreenStopsListeningForLocationEvents() throws Exception {
        int before = observers(EventBus.INSTANCE.channel("GET_LOCATION"));
        ActivityController<TeenMainActivity> teen = Robolectric.buildActivity(TeenMainActivity.class).setup();
        assertEquals(before + 1, observers(EventBus.INSTANCE.channel("GET_LOCATION")));
        teen.destroy();
        assertEquals(before, observers(EventBus.INSTANCE.channel("GET_LOCATION")));
    }

    /** How many observers a bus channel holds. */
    public static int observers(LiveData<?> channel) throws Exception {
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        return ((SafeIterableMap<?, ?>) observers.get(channel)).size();
    }
}
