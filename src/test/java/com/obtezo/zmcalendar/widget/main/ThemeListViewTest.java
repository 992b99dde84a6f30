package com.obtezo.zmcalendar.widget.main;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The topic card on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ThemeListViewTest {

    @Test
    public void cardHoldsOneBanner() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThemeListView card = new ThemeListView(activity);
        assertEquals(1, card.getChildCount());
    }
}
