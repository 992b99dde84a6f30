package com.fenvezo.ads.union.downloader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The download notification's delete confirmation is still there when the user comes back to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadTaskDeleteActivityTest {

    @Test
    public void confirmationStaysAfterReturning() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DownloadTaskDeleteActivity.class)
                .putExtra("d_task_id", "task-1")
                .putExtra("d_task_name", "App");
        ActivityController<DownloadTaskDeleteActivity> screen =
                Robolectric.buildActivity(DownloadTaskDeleteActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // Sends the activity to the background and brings it back, in Android's own order: pause,
        // stop, then restart, start, resume.
        screen.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // The activity must not finish itself on the way back, and its confirmation dialog must
        // still be showing.
        assertFalse(screen.get().isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
