package com.obtezo.zmcalendar.feature.diary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.obtezo.zmcalendar.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A diary written on DiaryActivity's edit page is listed on the next page, opened there and edited. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiaryActivityTest {

    /**
     * Polls up to 100 × 10 ms, idling the main looper so background results arrive. Measuring and
     * laying out the list makes RecyclerView bind rows. Returns null if no row with this exact
     * text appears.
     */
    private static View rowOf(View root, String content) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = root.findViewById(R.id.recyclerviewList);
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 3000);
            for (int j = 0; j < rows.getChildCount(); j++) {
                TextView text = rows.getChildAt(j).findViewById(R.id.textViewContent);
                // contentEquals compares by characters, so styled text matches too.
                if (content.contentEquals(text.getText())) {
                    return rows.getChildAt(j);
                }
            }
        }
        return null;
    }

    @Test
    public void writtenDiaryIsListedOpenedAndEdited() throws Exception {
        DiaryActivity activity = Robolectric.buildActivity(DiaryActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        ((TextView) root.findViewById(R.id.edtContent)).setText("a quiet day");
        // The list that follows is looked up on the same decor view, so confirming stays within
        // this activity.
        root.findViewById(R.id.confirm).performClick();

        View row = rowOf(root, "a quiet day");
        assertTrue("the new diary is listed", row != null);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) root.findViewById(R.id.textViewContent)).setText("a quiet day, edited");
        root.findViewById(R.id.save).performClick();

        // The edit must show up as a row with the new text.
        assertTrue("the list shows the edit", rowOf(root, "a quiet day, edited") != null);
    }
}
