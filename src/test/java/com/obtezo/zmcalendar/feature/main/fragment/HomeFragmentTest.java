package com.obtezo.zmcalendar.feature.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import app.helper.CardListStore;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.obtezo.zmcalendar.App;
import com.obtezo.zmcalendar.PhoneSetup;
import com.obtezo.zmcalendar.feature.main.CityListActivity;
import com.obtezo.zmcalendar.feature.main.Main4Activity;
import com.obtezo.zmcalendar.feature.newyear.NewYearShareActivity;
import com.obtezo.zmcalendar.feature.setting.CustomAppActivity;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;
import com.obtezo.zmcalendar.feature.teen.TeenHomeWorkTest;
import com.obtezo.zmcalendar.databinding.CustomAppItemBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.obtezo.zmcalendar.stubserver.StubServer;
import com.obtezo.zmcalendar.widget.custom.TallalixMonthView;
import com.obtezo.zmcalendar.widget.dialog.NewYearDialog;
import com.obtezo.zmcalendar.widget.dialog.UserXyUtils;
import com.obtezo.zmcalendar.widget.main.MainCalendarView;
import com.obtezo.zmcalendar.widget.main.MainWeatherView;
import com.obtezo.zmcalendar.widget.main.adapter.MainCardType;
import event.EventBus;
import java.time.Duration;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2400dp")
public class HomeFragmentTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Consent given, App started, the phone online; the main screen opens on the home tab. */
    static HomeFragment openHome() {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        UserXyUtils.set_show_xy(app, false);
        ((App) app).initOnCreate();
        PhoneSetup.goOnline(app);
        ActivityController<Main4Activity> main = Robolectric.buildActivity(Main4Activity.class, new Intent(app, Main4Activity.class)).setup();
        main.windowFocusChanged(true);
        idle();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    /** Scrolls the card list to the card of that type so that it is bound. */
    static View showCard(HomeFragment home, int type) {
        for (int i = 0; i < home.cardList.size(); i++) {
            if (home.cardList.get(i).getType() == type) {
                ((androidx.recyclerview.widget.StaggeredGridLayoutManager) home.binding.rvMainCard.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                idle();
                return home.binding.rvMainCard.getLayoutManager().findViewByPosition(i);
            }
        }
        throw new AssertionError("no card " + type);
    }

    /** Waits for the answers of the local server, which arrive on other threads. */
    static void await(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pickingADayInAnotherMonthShowsItsLunarDateAndHoliday() {
        HomeFragment home = openHome();
        MainCalendarView calendar = (MainCalendarView) ((ViewGroup) showCard(home, MainCardType.TYPE_CALENDAR)).getChildAt(0);
        // the start's fold flag comes from the server's app config and may arrive before or after the card binds;
        // the toggle opens the month from the week
        if (!home.calendarViewModel.getWeekViewLive().getValue()) calendar.collapseCalendar();
        idle();
        calendar.lastClickTime = 0;
        calendar.changeLayout.performClick();
        idle();
        assertFalse(home.calendarViewModel.getWeekViewLive().getValue());
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.OCTOBER, 20);
        home.mainViewModel.selectDate(day.getTime());
        idle();
        assertEquals(10, calendar.calendarView.getSelectedCalendar().getMonth());

        // October 2026 starts on a Thursday: with Sunday first, the 1st is the fifth cell of the first row.
        TallalixMonthView month = null;
        for (int i = 0; i < calendar.calendarView.getChildCount(); i++) {
            if (calendar.calendarView.getChildAt(i) instanceof TallalixMonthView) month = (TallalixMonthView) calendar.calendarView.getChildAt(i);
        }
        // the container is as high as the grid: week bar plus six rows of 56dp
        assertEquals(6 * com.torlevia.commonlib.util.ToastUtil.dip2px(home.requireContext(), 56), month.getHeight());
        assertEquals(month.getBottom(), calendar.calendarContainer.getHeight());
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        int cell = month.getWidth() / 7;
        tap(month, cell * 4 + cell / 2f, 10);
        idle();

        Calendar picked = Calendar.getInstance();
        picked.setTime(home.mainViewModel.getSelectedDate().getValue());
        assertEquals(1, picked.get(Calendar.DAY_OF_MONTH));
        showCard(home, MainCardType.TYPE_LUNAR);
        assertTrue(home.cardAdapter.mLunarView.binding.lunarDateText.getText().toString().startsWith("八月廿一"));
        assertTrue(home.mainViewModel.getCalendarMarksLive().getValue().get("20261001").getScheme().contains("假"));

        // the grid names the day's festival from the festival pages the app stores (this year's; App fetches them
        // once a process, so the test fetches them for its own sandbox)
        nc.FestivalManager.requestFestivals(home.requireContext());
        day.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.OCTOBER, 1);
        home.mainViewModel.selectDate(day.getTime());
        idle();
        java.util.List<String> drawn = new java.util.ArrayList<>();
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                drawn.add(text);
            }
        });
        assertTrue(drawn.toString(), drawn.contains("国庆节"));
    }

    @Test
    public void cardsShowAndOpenTheirPagesAndHidingACardIsStored() {
        HomeFragment home = openHome();
        Application app = RuntimeEnvironment.getApplication();
        await(() -> home.cardList.stream().anyMatch(c -> c.getType() == MainCardType.TYPE_TOPIC));
        for (int i = 0; i < home.cardList.size(); i++) {
            int type = home.cardList.get(i).getType();
            assertTrue("card " + type, showCard(home, type) != null);
        }
        showCard(home, MainCardType.TYPE_HISTORY);
        home.cardAdapter.mHistoryView.rootView.performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/history/index.html#/", page.getStringExtra(UserAgreementActivity.INTENT_URL_KEY));

        showCard(home, MainCardType.TYPE_NEW_FUN);
        home.cardAdapter.mMainNewFunView.findViewById(com.obtezo.zmcalendar.R.id.fun).performClick();
        page = shadowOf(app).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/joke/index.html#/", page.getStringExtra(UserAgreementActivity.INTENT_URL_KEY));

        showCard(home, MainCardType.TYPE_TOPIC);
        home.cardAdapter.mMainThemeTopicView.performClick();
        page = shadowOf(app).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://topics.example/soso/theme/index.html#/?id=2", page.getStringExtra(UserAgreementActivity.INTENT_URL_KEY));

        CustomAppActivity custom = Robolectric.buildActivity(CustomAppActivity.class).setup().get();
        idle();
        RecyclerView shownList = custom.binding.rvShowList;
        for (int i = 0; i < shownList.getChildCount(); i++) {
            CustomAppItemBinding row = DataBindingUtil.getBinding(shownList.getChildAt(i));
            if ("天气".contentEquals(row.tvText.getText())) row.ivDelete.performClick();
        }
        idle();
        assertTrue(custom.hidden.contains(1));
        assertEquals(Integer.MAX_VALUE & ~2, CardListStore.INSTANCE.getInt(CustomAppActivity.KEY_LAST_OPTION, 0));
        for (MainCardType c : home.cardList) assertTrue(c.getType() != MainCardType.TYPE_WEATHER);
        java.util.List<MainCardType> stored = CardListStore.INSTANCE.getObjectByType("MMKV_KEY_CUSTOM_APP_LIST_4457",
                new com.google.gson.reflect.TypeToken<java.util.List<MainCardType>>() {}.getType());
        for (MainCardType c : stored) assertTrue(c.getType() != MainCardType.TYPE_WEATHER);
    }

    @Test
    public void choosingACityShowsItsWeather() {
        HomeFragment home = openHome();
        Application app = RuntimeEnvironment.getApplication();
        showCard(home, MainCardType.TYPE_WEATHER);
        home.binding.topView.llLocation.performClick();
        Intent cities = shadowOf(app).getNextStartedActivity();
        assertEquals(CityListActivity.class.getName(), cities.getComponent().getClassName());
        CityListActivity list = Robolectric.buildActivity(CityListActivity.class, cities).setup().get();
        idle();
        list.binding.etSearch.setText("杭州");
        idle();
        list.binding.rvSearchCityList.getChildAt(0).findViewById(com.obtezo.zmcalendar.R.id.tv_city).performClick();
        assertTrue(list.isFinishing());
        await(() -> home.mainViewModel.getWeatherLive().getValue() != null);
        assertEquals("杭州", home.binding.topView.tvCity.getText().toString());
        assertEquals("杭州", home.mainViewModel.getWeatherLive().getValue().getData().getCity().getName());
        await(() -> home.cardAdapter.mWeatherView.locationText.getText().length() > 0);
        assertEquals("杭州", home.cardAdapter.mWeatherView.locationText.getText().toString());
    }

    @Test
    public void tappingADayOfTheWeatherCardWithoutTheWeatherAppOpensTheWeatherPage() {
        HomeFragment home = openHome();
        Application app = RuntimeEnvironment.getApplication();
        showCard(home, MainCardType.TYPE_WEATHER);
        MainWeatherView weather = home.cardAdapter.mWeatherView;
        home.mainViewModel.setCity("杭州");
        await(() -> weather.weatherResp != null && weather.weatherList.getChildCount() > 1);
        // a server that sends the weather page's link
        weather.weatherResp.getData().getCondition().setMobilelink("https://weather.example/hangzhou");
        shadowOf(app).clearNextStartedActivities();
        weather.weatherList.getChildAt(1).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://weather.example/hangzhou", page.getStringExtra(UserAgreementActivity.INTENT_URL_KEY));
    }

    @Test
    public void closedHomeTabStopsListeningForLocationEvents() throws Exception {
        int before = TeenHomeWorkTest.observers(EventBus.INSTANCE.channel("GET_LOCATION"));
        HomeFragment home = openHome();
        assertEquals(before + 1, TeenHomeWorkTest.observers(EventBus.INSTANCE.channel("GET_LOCATION")));
        home.getParentFragmentManager().beginTransaction().remove(home).commitNow();
        assertEquals(before, TeenHomeWorkTest.observers(EventBus.INSTANCE.channel("GET_LOCATION")));
    }

    @Test
    public void scrollingDownTheHomeTabShowsTheServersNews() {
        HomeFragment home = openHome();
        Fragment host = home.getChildFragmentManager().findFragmentById(com.obtezo.zmcalendar.R.id.zy_souhu_container);
        await(() -> host.getChildFragmentManager().getFragments().size() > 0
                && ((RecyclerView) host.getChildFragmentManager().getFragments().get(0).getView()).getChildCount() > 0);
        home.binding.nestedscrollview.scrollTo(0, Integer.MAX_VALUE);
        idle();
        assertTrue(home.mainViewModel.getScrollBottomLive().getValue());
        RecyclerView news = (RecyclerView) host.getChildFragmentManager().getFragments().get(0).getView();
        assertTrue(news.getHeight() > 0);
        android.widget.TextView title = news.getChildAt(0).findViewById(com.obtezo.zmcalendar.R.id.title);
        assertEquals("春运首日全国铁路发送旅客超千万人次", title.getText().toString());
    }

    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = "com.obtezo.zmcalendar.feature.newyear")  // its System.currentTimeMillis() then reads the fake clock
    public void onTheSecondDayOfTheNewYearTheHomeTabOffersTheDaysGreetingCardOnce() {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2027, Calendar.FEBRUARY, 7, 9, 0);  // 正月初二 of 2027
        SystemClock.setCurrentTimeMillis(day.getTimeInMillis());
        // this test has a sandbox of its own, whose StubServer takes another port: the later tests go on with the first
        String server = System.getProperty(StubServer.BASE_URL_PROPERTY);
        try {
            HomeFragment home = openHome();
            Application app = RuntimeEnvironment.getApplication();
            NewYearDialog dialog = (NewYearDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(com.obtezo.zmcalendar.R.id.new_year).performClick();
            assertFalse(dialog.isShowing());
            Intent card = shadowOf(app).getNextStartedActivity();
            assertEquals(NewYearShareActivity.class.getName(), card.getComponent().getClassName());
            NewYearShareActivity share = Robolectric.buildActivity(NewYearShareActivity.class, card).setup().get();
            assertEquals(com.obtezo.zmcalendar.R.drawable.new_year_2, shadowOf(share.binding.imgDate.getDrawable()).getCreatedFromResId());
            home.showNewYearDialog();
            assertTrue(home.newYearDialog == dialog && ShadowDialog.getLatestDialog() == dialog);
        } finally {
            if (server != null) System.setProperty(StubServer.BASE_URL_PROPERTY, server);
        }
    }
}
