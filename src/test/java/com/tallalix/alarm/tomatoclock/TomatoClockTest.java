package com.tallalix.alarm.tomatoclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pomodoro countdown that TomatoClockActivity and the clock widgets show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TomatoClockTest {

    @Test
    public void countsDownEachSecondAndResetsWhenTimeIsUp() {
        TomatoClock clock = new TomatoClock();
        // One minute gives a total of 60 seconds, shown as "01:00".
        clock.start(RuntimeEnvironment.getApplication(), 1);
        assertEquals("01:00", clock.getClockState().getValue().getShowText());

        // After 25 s of looper time the progress is 25, with 60 − 25 = 35 s left, shown as
        // "00:35".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        TClock state = clock.getClockState().getValue();
        assertEquals(60, state.getTotal());
        assertEquals(25, state.getProgress());
        assertEquals("00:35", state.getShowText());

        // Once the tick is cancelled, 10 s of looper time must not move the progress.
        clock.cancelTick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("paused clock keeps its place", 25, clock.getClockState().getValue().getProgress());
        clock.scheduleTick();

        // This covers the 35 s left on the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        // A 200 ms margin lets the last tick run and clear the state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull("state clears after the last second", clock.getClockState().getValue());
    }

    @Test
    public void formatsMinutesAndSeconds() {
        TomatoClock clock = new TomatoClock();
        // 125 s is 2 min 5 s.
        assertEquals("02:05", clock.formatTime(125));
        // Negative seconds show as "00:00".
        assertEquals("00:00", clock.formatTime(-3));
        assertEquals("25:00", clock.formatMinutes(25));
    }
}
