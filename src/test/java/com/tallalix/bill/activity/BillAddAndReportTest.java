package com.tallalix.bill.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.repository.BillRepository;
import com.tallalix.bill.R;
import com.tallalix.bill.entity.Bill;
import com.tallalix.bill.fragment.NewBillFragment;
import com.torlevia.commonlib.SettingsStore;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A bill added on the add screen is stored on the day it was opened for and shows up in this month's report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillAddAndReportTest {

    /**
     * The sleep gives background work time to finish; idle() then runs what it posted to the main
     * looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedBillIsStoredAndReported() throws Exception {
        // The style setting is fixed before any screen is built.
        SettingsStore.getLiveDataByKey("style", Integer.class).setValue(1);
        // Home + -> 记一笔 hands in the selected day: another day of this month than today
        Calendar day = Calendar.getInstance();
        // day % 28 + 1 always lands in 1..28, which exists in every month and never equals today.
        // For example, 5 → 6, 28 → 1, 31 → 4.
        day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) % 28 + 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillAddActivity.class).putExtra("check_date", day.getTimeInMillis());
        BillAddActivity add = Robolectric.buildActivity(BillAddActivity.class, intent).setup().get();
        idle();
        NewBillFragment form = add.newBillFragment;
        form.binding.amountEdit.setText("12.5");
        RecyclerView types = form.binding.recycleView;
        // Measuring and laying out the grid creates its view holders; without this,
        // findViewHolderForAdapterPosition finds none.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        // the second type in the grid is 饮食 (type 20)
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        add.binding.save.performClick();

        BillRepository repository = new BillRepository(RuntimeEnvironment.getApplication());
        List<Bill> bills = repository.getAllBills();
        // The bill may be stored after save() returns; this polls for at most 200 × 10 ms, 2 s.
        for (int i = 0; i < 200 && bills.isEmpty(); i++) {
            Thread.sleep(10);
            bills = repository.getAllBills();
        }
        assertEquals(1, bills.size());
        // The amount "12.5" is stored in hundredths: 1250.
        assertEquals(1250, bills.get(0).getAmount());
        assertEquals(20, bills.get(0).getType());
        assertEquals(day.get(Calendar.DAY_OF_MONTH), bills.get(0).getDay());
        // Saving closes the add screen.
        assertTrue(add.isFinishing());

        MonthReportActivity report = Robolectric.buildActivity(MonthReportActivity.class).setup().get();
        RecyclerView rows = report.binding.recyclerView;
        // The report fills its list after creation; this allows at most 100 idle turns.
        for (int i = 0; i < 100 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) {
            idle();
        }
        assertEquals(1, rows.getAdapter().getItemCount());
        // Laying out the list makes row 0 a child view that can be read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        TextView count = rows.getChildAt(0).findViewById(R.id.num_text);
        assertEquals("1笔", count.getText().toString());
    }
}
