package com.obtezo.zmcalendar.feature.main.fragment.spring;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.main.spring.StationListActivity;
import com.obtezo.zmcalendar.feature.main.spring.TicketListActivity;
import com.obtezo.zmcalendar.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Stations picked on the ticket card are searched, and the list shows the trains the server has between them. */
@RunWith(RobolectricTestRunner.class)
public class SpringCalendarFragmentTest {

    @Test
    public void pickedStationsListTheirTrains() throws Exception {
        StubServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpringCalendarFragment card = new SpringCalendarFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();

        // For the departure city the station has the city's own name; for the destination, one of
        // the city's several stations is picked.
        pick(card, card.getBinding().fromStationText, "广州", "广州");
        pick(card, card.getBinding().toStationText, "深圳", "深圳北");
        assertEquals("广州", card.getBinding().fromStationText.getText().toString());
        assertEquals("深圳北", card.getBinding().toStationText.getText().toString());

        card.getBinding().ticketCheckText.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TicketListActivity list = Robolectric.buildActivity(TicketListActivity.class, started).setup().get();
        // The tickets come from the stub server asynchronously; see waitFor.
        waitFor(() -> list.tickets.size() > 0);
        // Trains run between the two cities, whichever of their stations they use.
        assertEquals(2, list.tickets.size());
        // The first train starts at a different station of the departure city than the one picked.
        assertEquals("G6011", list.tickets.get(0).getTrainNo());
        assertEquals("广州南", list.tickets.get(0).getStartStation());
        assertEquals("D6", list.tickets.get(1).getTrainNo());
        assertEquals("0时29分", list.tickets.get(0).getDurationTime());
    }

    /** Opens the station screen from a station field, searches a city and taps one of its stations. */
    private static void pick(SpringCalendarFragment card, View field, String city, String station) throws Exception {
        field.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StationListActivity screen = Robolectric.buildActivity(StationListActivity.class, started).setup().get();
        screen.binding.etSearch.setText(city);
        waitFor(() -> screen.searchResult.size() > 0);
        RecyclerView results = screen.binding.rvSearchStationList;
        // Without a measured and laid-out list no view holder exists. The fixed 480 × 800 area
        // binds only the first rows, so the wanted station must be among them.
        results.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 480, 800);
        // Every row with the station's name is tapped. If there is none, the screen does not
        // finish and the assertion below fails.
        for (int i = 0; i < screen.searchResult.size(); i++) {
            if (station.equals(screen.searchResult.get(i).getName())) {
                results.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_city).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, screen.isFinishing());
    }

    /**
     * Same polling as in the other tests: up to 5 s, idling the main looper between checks.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
