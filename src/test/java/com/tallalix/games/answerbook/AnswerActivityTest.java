package com.tallalix.games.answerbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;
import com.tallalix.games.R;
import com.tallalix.games.answerbook.ui.main.AnswerFragment;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The answer book draws an answer from its list, five questions a day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnswerActivityTest {

    @Test
    public void answersFromTheBookAndStopsAfterFiveQuestionsADay() throws Exception {
        AnswerActivity activity = Robolectric.buildActivity(AnswerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The book is read the same way the screen reads it, so the check needs no fixed answers.
        JSONArray book = new JSONArray(activity.readAnswersJson());

        activity.onResult(AnswerActivity.MODE_ANSWER);
        shadowOf(Looper.getMainLooper()).idle();
        AnswerFragment page = (AnswerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        String shown = ((TextView) page.requireView().findViewById(R.id.short_text)).getText().toString();
        // The shown answer must match a whole quoted JSON string in the book, not just part of
        // one.
        assertTrue("answer comes from the book: " + shown, book.toString().contains("\"" + shown + "\""));

        // Five thinking rounds in a row use up the day's five questions without showing a dialog.
        for (int i = 0; i < 5; i++) {
            activity.onResult(AnswerActivity.MODE_THINK);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("five questions are allowed", ShadowDialog.getLatestDialog());
        // The sixth round shows the limit dialog at once; no looper idle is needed before the
        // check.
        activity.onResult(AnswerActivity.MODE_THINK);
        assertTrue("the sixth shows the daily limit", ShadowDialog.getLatestDialog().isShowing());
    }
}
