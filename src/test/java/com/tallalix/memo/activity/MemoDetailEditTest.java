package com.tallalix.memo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tallalix.memo.R;
import com.tallalix.memo.entity.Memo;
import com.torlevia.commonlib.SettingsStore;
import java.util.Date;
import java.util.function.BooleanSupplier;
import memo.repository.MemoRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A memo tapped in the list is edited and saved on its detail screen, then deleted by multi-select. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoDetailEditTest {

    /**
     * This polls at most 100 × 10 ms, 1 s, idling the main looper. It returns quietly on timeout,
     * so the assertion after it is what fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Only rows laid out within 1000 × 3000 px are searched. A title outside them throws an
     * AssertionError.
     */
    private static View rowOf(RecyclerView rows, String title) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView view = rows.getChildAt(i).findViewById(R.id.title_view);
            // contentEquals compares the CharSequence directly, with no toString().
            if (title.contentEquals(view.getText())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void editOnDetailScreenThenDeleteFromList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.getLiveDataByKey("style", Integer.class).setValue(0);
        MemoRepository repository = MemoRepository.getInstance(app);
        Memo memo = new Memo();
        // A fixed id lets the test read the memo back through the dao.
        memo.setId("detail-edit");
        memo.setTitle("Buy milk");
        memo.setContent("two litres");
        memo.setTime(new Date());
        repository.insertMemoAsync(memo);
        // The insert is asynchronous, so this waits until the row can be read.
        waitFor(() -> repository.dao.getMemoById("detail-edit") != null);

        MemoManagerActivity list = Robolectric.buildActivity(MemoManagerActivity.class).setup().get();
        RecyclerView rows = list.binding.recyclerView;
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        rowOf(rows, "Buy milk").performClick();
        // The tap only records the detail intent; the detail screen is built from it.
        Intent opened = shadowOf(app).getNextStartedActivity();
        MemoDetailActivity detail = Robolectric.buildActivity(MemoDetailActivity.class, opened).setup().get();
        waitFor(() -> detail.memoFragment.binding.title.length() > 0);
        assertEquals("Buy milk", detail.memoFragment.binding.title.getText().toString());

        detail.memoFragment.binding.content.requestFocus();
        detail.memoFragment.binding.content.setText("three litres");
        // After the content is focused and changed, the edit button's tag must read "save"; the
        // click below then saves.
        assertEquals("save", detail.binding.edit.getTag());
        detail.binding.edit.performClick();
        waitFor(() -> "three litres".equals(repository.dao.getMemoById("detail-edit").getContent()));
        assertEquals("three litres", repository.dao.getMemoById("detail-edit").getContent());
        // Saving closes the detail screen.
        assertTrue(detail.isFinishing());

        // A long press selects the row for multi-select. deleteOk opens a dialog whose ok button
        // confirms.
        rowOf(rows, "Buy milk").performLongClick();
        list.binding.deleteOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // Deleting sets isDelete to 1; the memo is still found by id afterwards.
        waitFor(() -> repository.dao.getMemoById("detail-edit").getIsDelete() == 1);
        assertEquals(1, repository.dao.getMemoById("detail-edit").getIsDelete());
    }
}
