package com.ixvirex.couplet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvirex.couplet.data.Couplet;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.stubserver.StubServer;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The couplet screen searches the couplet server and lists the couplets it finds (暂无对联 when none). */
@RunWith(RobolectricTestRunner.class)
public class CoupletSearchTest {

    @Test
    public void searchListsCoupletsFromServer() {
        StubServer.start();
        CoupletActivity activity = Robolectric.buildActivity(CoupletActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the search box opens the search page, which is checked to be SearchFragment
        // below.
        activity.findViewById(R.id.search_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The page shown is the nav host's primary navigation fragment.
        Fragment search = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(search instanceof SearchFragment);
        View root = search.requireView();
        ((EditText) root.findViewById(R.id.search_view)).setText("福");
        root.findViewById(R.id.tv_search).performClick();

        RecyclerView results = root.findViewById(R.id.rc_result);
        // Results arrive asynchronously; waitFor runs the looper until rows are laid out.
        waitFor(() -> results.getChildCount() > 0);
        for (int i = 0; i < results.getChildCount(); i++) {
            View row = results.getChildAt(i);
            TextView left = row.findViewById(R.id.left_roll), right = row.findViewById(R.id.right_roll);
            TextView banner = row.findViewById(R.id.horizontal_scroll);
            // Rows without a left_roll view are skipped, so other kinds of row in the list do not
            // fail the check.
            if (left != null) assertTrue(left.getText() + "" + right.getText() + banner.getText(),
                    (left.getText() + "" + right.getText() + banner.getText()).contains("福"));
        }

        results.getChildAt(0).performClick();
        // Robolectric only records the started intent, so CoupletStyleActivity is built from it by
        // hand.
        Intent style = shadowOf(activity).getNextStartedActivity();
        CoupletStyleActivity styleActivity = Robolectric.buildActivity(CoupletStyleActivity.class, style).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = styleActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Couplet shown = ((CoupleStyleFragment) page).getCouplet();
        assertTrue((shown.getLeftRoll() + shown.getRightRoll() + shown.getHorizontalScroll()).contains("福"));

        // A search without hits shows the empty view (no ad row stands in for the results).
        ((EditText) root.findViewById(R.id.search_view)).setText("zzz");
        root.findViewById(R.id.tv_search).performClick();
        TextView empty = root.findViewById(R.id.tv_empty);
        // Waiting for a positive height, not just visibility, ensures the empty view has been laid
        // out.
        waitFor(() -> empty.isShown() && empty.getHeight() > 0);
        assertEquals("暂无对联", empty.getText().toString());
    }

    /**
     * Makes up to 100 tries. Each one sleeps 50 ms for background work and moves the looper clock
     * on 100 ms, so delayed posts run. A timeout fails on the last assert.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }
}
