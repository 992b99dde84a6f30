package com.obtezo.zmcalendar.feature.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.JsonObject;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.obtezo.zmcalendar.stubserver.CalendarServer;
import com.obtezo.zmcalendar.stubserver.StubServer;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feedback with a picture uploads the picture first, then the server stores the advice with the picture's address. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackWithPictureIsStoredByTheServer() throws Exception {
        StubServer.start();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        File picture = new File(feedback.getCacheDir(), "feedback.jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 42});
        // Hands the file to the activity as if the photo picker had returned it.
        feedback.takeSuccess(TResult.of(new TImage(picture.getAbsolutePath())));

        feedback.binding.zyEtAdvise.setText("节假日提醒很好用");
        feedback.binding.zyEtPhone.setText("13900000000");
        feedback.binding.btnSubmit.performClick();
        // Submitting uploads the picture and then the advice, both asynchronously. This waits up
        // to 200 × 25 ms = 5 s for the activity to close.
        for (int i = 0; i < 200 && !feedback.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue("closed after the server's answer", feedback.isFinishing());
        // Reads the newest stored entry, the one this submit produced.
        JsonObject stored = CalendarServer.FEEDBACK.get(CalendarServer.FEEDBACK.size() - 1);
        assertEquals("节假日提醒很好用", stored.get("content").getAsString());
        assertEquals("13900000000", stored.get("contact").getAsString());
        String address = stored.getAsJsonArray("imgs").get(0).getAsString();
        // The picture's address ends in "n=" and an index into FEEDBACK_PICS, for example "…n=3"
        // gives 3. Anything after the number would break parseInt.
        int n = Integer.parseInt(address.substring(address.indexOf("n=") + 2));
        assertTrue("picture stored", CalendarServer.FEEDBACK_PICS.get(n).length > 0);
    }
}
