package com.obtezo.zmcalendar.feature.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The day's almanac opens the compass with the five gods' directions; the orientation sensor turns the dial. */
@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    @Test
    public void godsOfTheDayOnADialTurnedByTheSensor() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric's SensorManager lists no sensors until one is added, so getDefaultSensor
        // below finds the orientation sensor only because it is added here.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));

        CalendarDetailNewActivity day = Robolectric.buildActivity(CalendarDetailNewActivity.class).setup().get();
        // Robolectric records the started activity instead of launching it, so its intent is read
        // back and the compass is built from it by hand.
        day.binding.zmLlCompassView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        String[] gods = open.getStringArrayExtra("sheng_wei_data");
        assertEquals(5, gods.length);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class, open).setup().get();
        // Advances the main looper's fake clock by 200 ms, so tasks the compass posts with up to
        // that delay run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals("财神", compass.pointView.getText().toString().substring(0, 2));
        compass.godViews[4].performClick();
        // The shown text ends in "方位:" and a direction, so the extra's fifth entry has the form
        // "阴贵—" plus that direction.
        assertEquals("阴贵—" + compass.pointView.getText().toString().split("方位:")[1], gods[4]);

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION)).setValues(new float[]{90f, 0f, 0f}).build());
        // Azimuth 90 must move the dial; any turn over half a degree passes.
        assertNotEquals(0f, compass.compassView.rotationAngle, 0.5f);
    }

    /**
     * The day's mansion follows the running day count, not the 60-day cycle: 1986-05-29 (癸酉, a Thursday, in the 巳 month) is 斗;
     * 癸酉 clashes with 丁卯 (the stem 4 on), its 值神 is 朱雀 and its 建除 定.
     */
    @Test
    public void dayDetailNamesTheMansionGodsAndClashOfTheDay() {
        // Calendar months are 0-based; this is local midnight of 29 May 1986.
        long date = new GregorianCalendar(1986, Calendar.MAY, 29).getTimeInMillis();
        CalendarDetailNewActivity day = Robolectric.buildActivity(CalendarDetailNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalendarDetailNewActivity.class)
                        .putExtra(CalendarDetailNewActivity.EXTRA_DATE, date)).setup().get();
        // Runs the tasks the detail page posted while it was set up.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("斗木獬", day.binding.xxtext.getText().toString());
        assertEquals("剑锋金", day.binding.wxtext.getText().toString());
        assertEquals("冲兔(丁卯)煞东", day.binding.cstext.getText().toString());
        assertEquals("朱雀黑道日", day.binding.jctext.getText().toString());
        assertEquals("定", day.binding.zstext.getText().toString());
    }
}
