/*
 * Backs the calendar home screen with LiveData. It gathers schedule, birthday and anniversary
 * alarms, holiday days, daily weather and a network activity banner, and turns each into
 * date-keyed CalendarView marks that are merged into calendarMarks. The constructor wires the
 * MediatorLiveData sources once. allAlarms is rebuilt whenever any of the three alarm lists
 * changes, and alarmMarks, ticketMarks and dayAlarms are recomputed from it together with
 * selectedDate. The network requests take a Lifecycle and deliver through RequestUtils callbacks
 * into their own MutableLiveData fields. Derived values flow only while something observes them,
 * because a MediatorLiveData listens to its sources only when it is active.
 */
package com.obtezo.zmcalendar.viewModel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Anniversary;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.entity.HomeWork;
import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.utils.NotificationSettingPreference;
import com.haibin.calendarview.Calendar;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.network.bean.ActivityResponse;
import com.torlevia.commonlib.network.bean.HistoryDayInfoResp;
import com.torlevia.commonlib.network.bean.HolidaysResp;
import com.torlevia.commonlib.network.bean.HourlyWeatherResp;
import com.torlevia.commonlib.network.bean.Theme;
import com.torlevia.commonlib.network.bean.ThemeResp;
import com.torlevia.commonlib.network.bean.WeatherResp;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.NetworkStatus;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.repository.AdConfigRepository;
import com.obtezo.zmcalendar.repository.WeatherRepository;
import com.obtezo.zmcalendar.repository.HolidayRepository;

import app.mood.AnniversaryRepository;
import app.mood.ScheduleRepository;
import app.mood.BirthdayRepository;
import app.mood.HomeWorkRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import almanac.AlmanacText;

import entity.DailyAlmanac;

import app.helper.DateHelper;
import app.helper.CardListStore;

import app.helper.BannerUtils;

import alarmscheduler.AlarmScheduler;

import app.config5.HolidayUtils;

/**
 * The alarm lists, mark maps and selected date are shared by all the observer callbacks below; the
 * setValue calls here must run on the main thread, which is where MediatorLiveData source
 * callbacks run.
 */
public class MainActivityViewModel extends AndroidViewModel {

    /**
     * Seeded with the today_main icon before the iconRes and style sources are added in the
     * constructor.
     */
    public MediatorLiveData<Integer> todayIcon = new MediatorLiveData<>();
    /** Set to 1 when the weather card asks for the location while it is still loading. */
    public MutableLiveData<Integer> mainIcon = new MutableLiveData<>();
    /** The home style setting; each style drops its own ad card. */
    public LiveData<Integer> styleId = SettingsStore.getLiveDataByKey("style", Integer.class);
    /**
     * Derived from scrollBottom through iconFor: li_main while the page is scrolled to the bottom,
     * today_main otherwise.
     */
    public LiveData<Integer> iconRes;
    /**
     * Dates that have at least one alarm occurrence, rebuilt from allAlarms and again whenever the
     * selected year changes.
     */
    public MediatorLiveData<Map<String, Calendar>> alarmMarks;
    public HolidayRepository holidayRepo;
    public AdConfigRepository calendarRepo;


    public int selectedIndex = 0;

    public MediatorLiveData<Integer> currentPage = new MediatorLiveData<>();
    public MediatorLiveData<Integer> currentTab = new MediatorLiveData<>();

    /** Holiday marks (假 / 班) */
    public MediatorLiveData<Map<String, Calendar>> holidayMarks;

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(true);

    public ScheduleRepository scheduleRepository;
    public BirthdayRepository birthdayRepository;
    public AnniversaryRepository anniversaryRepository;
    public HomeWorkRepository homeWorkRepository;

    public MutableLiveData<Boolean> holidayLoaded = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> alarmLoaded = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> activityLoaded = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> homeWorkLoaded = new MutableLiveData<>(false);

    public MutableLiveData<Date> selectedDate = new MutableLiveData<>(new Date());
    public MediatorLiveData<Integer> todayButtonVisibility;
    /**
     * Holds the last year for which onCalendarYear rebuilt the alarm marks; it starts at 0, so the
     * first year that arrives always triggers a build.
     */
    public int lastIconRes = 0;

    /** Aggregated marks for CalendarView */
    public MediatorLiveData<Map<String, Calendar>> calendarMarks;
    /** Train ticket marks */
    public MediatorLiveData<Map<String, Calendar>> ticketMarks;
    /** Activity marks */
    public MediatorLiveData<Map<String, Calendar>> activityMarks;
    /** Weather marks per date */
    public MediatorLiveData<Map<String, Calendar>> weatherMarks;
    /** Hourly weather cache */
    public MutableLiveData<HourlyWeatherResp.DataDTO> hourlyWeather = new MutableLiveData<>();
    public MutableLiveData<Theme> themeData = new MutableLiveData<>();
    public MutableLiveData<String> historyTitle = new MutableLiveData<>();

    /**
     * Stays -1 until updateLocation stores a real position.
     */
    public double latitude = -1;
    public double longitude = -1;
    /** Weather data */
    public MediatorLiveData<WeatherResp> weatherData;

    /**
     * Filled by requestThemes only when the first theme has a banner.
     */
    public List<ThemeResp> themes;//主题列表

    // ===== All Alarms (schedule + birthdays + anniversaries) =====
    public List<Alarm> scheduleAlarms = new ArrayList<>();
    public List<Alarm> birthdayAlarms = new ArrayList<>();
    public List<Alarm> anniversaryAlarms = new ArrayList<>();
    /**
     * Concatenation of scheduleAlarms, birthdayAlarms and anniversaryAlarms in that order,
     * republished by mergeAlarms after every change to any of the three lists.
     */
    public MediatorLiveData<List<Alarm>> allAlarms;

    /** Alarms for selected day (filtered from allAlarms) */
    public MediatorLiveData<List<Alarm>> dayAlarms;

    /** Tomato finish count (shared preference backed) */
    public MutableLiveData<Long> tomatoFinishTimes;



    /**
     * Set only after the banner image has loaded, so BannerUtils.bitmap already holds the image
     * when observers see the new response.
     */
    public MediatorLiveData<ActivityResponse> activityData;

    /**
     * The order of wiring matters. Each mark holder gets an empty map before an observer can
     * attach, so postMergedMarks never receives null for these maps once values start flowing.
     */
    public MainActivityViewModel(@NonNull Application application) {
        super(application);

        allAlarms = new MediatorLiveData<>();
        ticketMarks = new MediatorLiveData<>();
        alarmMarks = new MediatorLiveData<>();
        calendarMarks = new MediatorLiveData<>();
        activityMarks = new MediatorLiveData<>();
        todayButtonVisibility = new MediatorLiveData<>();
        weatherMarks = new MediatorLiveData<>();
        dayAlarms = new MediatorLiveData<>();
        holidayMarks = new MediatorLiveData<>();
        weatherData = new MediatorLiveData<>();

        // Activity data (from network)
        activityData = new MediatorLiveData<>();

        // scrollBottom is created here with the value FALSE, so iconRes starts at today_main when
        // first observed.
        iconRes = Transformations.map(scrollBottom = new MutableLiveData<>(Boolean.FALSE), MainActivityViewModel::iconFor);

        tomatoFinishTimes = new MutableLiveData<>();

        // Guide visibility
        guideShown = new MutableLiveData<>();
        // guideVisible is the same object as guideShown, so setGuideVisible changes what
        // guideVisible observers receive.
        guideVisible = guideShown;

        // Holiday repository for remote fetch
        holidayRepo = new HolidayRepository(application);
        calendarRepo = AdConfigRepository.getInstance(application);
        calendarRepo.refreshConfig();

        // If the almanac database flag is already set, preloading starts now; otherwise the code
        // waits for the finish flag. onDbReady calls preloadCalendarDb, which reads the same flag
        // again, so an emission that comes before the database is ready does nothing.
        if(CardListStore.INSTANCE.getBoolean("MMKV_KEY_IS_CALENDAR_DB_READY",false)){
            preloadCalendarDb();
        }else{
            SettingsStore.getLiveDataByKey("is_db_huangli_table_finish", Boolean.class).observeForever(this::onDbReady);
        }
        EventTracker.logEvent(application, "Calender_Enter_HomePg");

        //恢复上次的月历模式
        SettingsStore.getLiveDataByKey("main_calendar_mode", Integer.class).setValue(CardListStore.INSTANCE.getInt("MMKV_KEY_LAST_MODE", 0));
        //重置择吉日
        SettingsStore.getLiveDataByKey("main_zejiri_word", String.class).setValue("");

        // Holiday marks from the holiday repository
        holidayMarks.addSource(holidayRepo.getHolidayLive(), this::onHolidaysLoaded);

        // Gives the icon a value before iconRes emits anything.
        todayIcon.setValue(R.mipmap.today_main);
        todayIcon.addSource(iconRes, MainActivityViewModel::onIconChanged);
        todayIcon.addSource(SettingsStore.getLiveDataByKey("style", Integer.class), MainActivityViewModel::onStyleChanged);

        // Wire repositories
        setScheduleRepository(new ScheduleRepository(getApplication()));
        setBirthdayRepository(new BirthdayRepository(getApplication()));
        setAnniversaryRepository(new AnniversaryRepository(getApplication()));

        // The homework repository is created only when the network is active at this point.
        // Otherwise homeWorkRepository stays null unless setHomeWorkRepository is called, and the
        // homework methods below all go through it.
        if(NetworkStatus.checkActive(getApplication())) {
            setHomeWorkRepository(new HomeWorkRepository(getApplication()));
        }

        // Filter calendar alarms for the day from allAlarms + selectedDate
        dayAlarms.addSource(allAlarms, this::onAlarmsForDay);
        // dayAlarms is recomputed when either the alarm list or the selected date changes; each
        // callback reads the current value of the other source.
        dayAlarms.addSource(selectedDate, this::onDateForDay);

        // Initialize all mark holders
        alarmMarks.setValue(new HashMap<>());
        // The map is seeded empty first, so merging never reads a null alarm map.
        alarmMarks.addSource(allAlarms, this::refreshAlarmMarks);
        ticketMarks.setValue(new HashMap<>());
        ticketMarks.addSource(allAlarms, this::refreshTicketMarks);
        activityMarks.setValue(new HashMap<>());
        // Activity marks are rebuilt from each new banner response.
        activityMarks.addSource(activityData, this::onActivityData);

        // Bind year-based cache updates
        alarmMarks.addSource(Transformations.map(selectedDate, MainActivityViewModel::yearOf), this::onCalendarYear);
        // Ticket marks get the same treatment. onTicketYear keeps its own year field, separate
        // from the lastIconRes field used by onCalendarYear.
        ticketMarks.addSource(Transformations.map(selectedDate, MainActivityViewModel::yearOfSelected), this::onTicketYear);

        // Merge all marks into calendarMarks
        calendarMarks.addSource(alarmMarks, this::onAlarmMarks);
        // Activity marks enter postMergedMarks as its fourth argument, act.
        calendarMarks.addSource(activityMarks, this::onTicketMarks);
        // Seeded here because onHolidaysLoaded merges new holidays into whatever map is already
        // present.
        holidayMarks.setValue(new HashMap<>());
        calendarMarks.addSource(holidayMarks, this::onHolidayMarks);

        weatherMarks.setValue(new HashMap<>());
        weatherMarks.addSource(weatherData, this::onWeatherData);
        // Weather marks flow from weatherData through weatherMarks into the merged map.
        calendarMarks.addSource(weatherMarks, this::onWeatherMarks);

        // Re-evaluated on every date change, so the today button hides only while today is
        // selected.
        todayButtonVisibility.addSource(selectedDate, this::onDateChanged);

        weatherRepo = new WeatherRepository(application);
        // weatherData mirrors the repository's weather LiveData, and weatherMarks is then built
        // from weatherData.
        weatherData.addSource(weatherRepo.getWeatherLive(), this::onWeatherResp);
    }

    /** Live data for calendar view (alarm marks, holidays, weather, activity) */
    public LiveData<Map<String, Calendar>> getCalendarMarksLive() { return calendarMarks; }

    // ---- Live data exposers ----

    /** Schedule/birthday/anniversary alarms for selected day */
    public LiveData<List<Alarm>> getDayAlarmsLive() { return dayAlarms; }
    public LiveData<Map<String, Calendar>> getAlarmMarksLive() { return alarmMarks; }
    public LiveData<Map<String, Calendar>> getTicketMarksLive() { return ticketMarks; }

    /** Tomato finish times */
    public MutableLiveData<Long> getTomatoFinishTimes() { return tomatoFinishTimes; }

    public List<Alarm> getAnniversaryAlarms() { return anniversaryAlarms; }
    public List<Alarm> getBirthdayAlarms() { return birthdayAlarms; }

    public LiveData<Date> getSelectedDate() { return selectedDate; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public final void setHomeWorkRepository(HomeWorkRepository r) { homeWorkRepository = r; }



    // ---- Sets ----

    private void setAnniversaryAlarms(List<Anniversary> src) {
        // The list is rebuilt from scratch on every emission, so deleted anniversaries drop out;
        // mergeAlarms then republishes all three lists together.
        anniversaryAlarms.clear();
        for (Anniversary a : src) anniversaryAlarms.add(new Alarm(a));
        mergeAlarms();
    }

    /**
     * Same rebuild-and-merge pattern as the anniversaries, for birthdays.
     */
    private void setBirthdayAlarms(List<Birthday> src) {
        birthdayAlarms.clear();
        for (Birthday b : src) birthdayAlarms.add(new Alarm(b));
        mergeAlarms();
    }

    /**
     * Same rebuild-and-merge pattern, for schedules.
     */
    private void setScheduleAlarms(List<Schedule> src) {
        scheduleAlarms.clear();
        for (Schedule s : src) scheduleAlarms.add(new Alarm(s));
        mergeAlarms();
    }

    public final void mergeAlarms() {
        // A new list is built on each call, so observers receive a new object rather than a list
        // that changes in place.
        List<Alarm> merged = new ArrayList<>();
        merged.addAll(scheduleAlarms);
        merged.addAll(birthdayAlarms);
        merged.addAll(anniversaryAlarms);
        allAlarms.setValue(merged);
    }

    /**
     * Assigned at the end of the constructor; every weather accessor below reads through it.
     */
    public final WeatherRepository weatherRepo;

    // ------------------------------------------------------------------
    // Weather
    // ------------------------------------------------------------------

    public LiveData<WeatherResp> getWeatherLive() { return weatherData; }

    /** Weather summary like "晴 20~25℃" */
    public LiveData<String> getWeatherSummaryLive() {
        // Each call returns a new mapped LiveData over the repository's info map.
        return Transformations.map(weatherRepo.getInfoLive(),
                MainActivityViewModel::weatherSummary);
    }

    /** Weather address text */
    public LiveData<String> addressLiveData() {
        return Transformations.map(weatherRepo.getInfoLive(),
                MainActivityViewModel::addressText);
    }

    public void setCity(String city) { weatherRepo.loadByCity(city); }

    /** Refresh weather by latitude/longitude */
    public void updateLocation(double latitude, double longitude) {
        // The coordinates are kept for getLatitude and getLongitude before the repository loads
        // weather for them.
        this.latitude = latitude;
        this.longitude = longitude;
        weatherRepo.loadByLocation(latitude, longitude);
    }

    public WeatherResp getWeather() { return weatherRepo.getLatestWeather(); }
    public List<Alarm> getScheduleAlarms() { return scheduleAlarms; }

    // ------------------------------------------------------------------
    // Controls
    // ------------------------------------------------------------------

    public void selectDate(Date d) {
        // Passing the date through a Calendar gives selectedDate its own Date instance instead of
        // the caller's.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(d);
        selectedDate.setValue(c.getTime());
    }

    public LiveData<String> getDateTitleLive() {
        // Recomputed on each date change, so the title follows selectDate.
        return Transformations.map(selectedDate, MainActivityViewModel::formatYearMonth);
    }

    public LiveData<List<HomeWork>> getHomeWorksLive() {
        // switchMap stops observing the previous date's query and observes the repository query
        // for the new date.
        return Transformations.switchMap(selectedDate, this::getHomeWorksFor);
    }

    public void addHomeWork(HomeWork homeWork) {
        // Each homework gets a random UUID and the selected date as yyyy-MM-dd, which is the same
        // key getHomeWorksFor queries by.
        UUID id =  UUID.randomUUID();
        String d = ToastUtil.formatDate(selectedDate.getValue(), "yyyy-MM-dd");
        homeWork.setId(id.toString());
        homeWork.setData(d);

        // The rest time comes from the notification preferences and is 5 when unset.
        long lStr = com.tallalix.schedule.utils.NotificationSettingPreference.getInstance(getApplication()).getLongPref("tomato_rest_time_key",5L);
        homeWork.setRestTime(lStr);

        // Needs homeWorkRepository to be set; see the constructor.
        homeWorkRepository.insertHomeWorkAsync(homeWork);
    }

    public void updateHomeWork(HomeWork homeWork) {
        homeWorkRepository.updateHomeWorkAsync(homeWork);
    }

    public void deleteHomeWork(HomeWork homeWork) {
        homeWorkRepository.deleteHomeWorkAsync(homeWork);
    }

    public void requestActivity(Lifecycle lifecycle) {

        RequestUtils.getActivityDayInfo(lifecycle, new RequestUtils.DataCallback<ActivityResponse>() {
            @Override
            public void onSuccess2(ActivityResponse activity) {
                // Only a response with data and a non-empty image URL goes further; any other
                // response publishes nothing.
                if(activity.getData()!=null && !TextUtils.isEmpty(activity.getData().getActivityImg())){
                    // Glide first loads the image into a bitmap; activityData is set only in
                    // onResourceReady, so a failed load leaves it unchanged.
                    Glide.with(getApplication())
                            .asBitmap()
                            .load(activity.getData().getActivityImg())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The bitmap is stored in BannerUtils' static field before
                                    // activityData changes, so an observer that reacts to the new
                                    // data finds the bitmap already in place.
                                    BannerUtils.bitmap = resource;
                                    activityData.setValue(activity);
                                    EventTracker.logEvent(getApplication(), "home_page_activity_refresh");
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                }
                            });
                }
            }

            @Override
            public void onFail2(Throwable throwable) {
                super.onFail2(throwable);
            }
        });
    }

    public void requestHistoryTitle(Lifecycle lifecycle) {
        RequestUtils.getHistoryDayInfo(lifecycle, new RequestUtils.DataCallback<HistoryDayInfoResp>() {
            @Override
            public void onSuccess2(HistoryDayInfoResp historyDayInfoResp) {
                if(historyDayInfoResp.getData() != null){
                    // postValue can be called from any thread; a response without data leaves the
                    // previous title in place.
                    historyTitle.postValue(historyDayInfoResp.getData().getTitle());
                }
            }
        });
    }

    public void requestHourlyWeather(Lifecycle lifecycle, String cityName) {
        RequestUtils.getHourlyWeather(lifecycle, cityName,new RequestUtils.DataCallback<HourlyWeatherResp>() {
            @Override
            public void onSuccess2(HourlyWeatherResp hourlyWeatherResp) {
                // The value is published only when the hourly list is non-empty, so an empty
                // response keeps the last cached value.
                if(hourlyWeatherResp != null && hourlyWeatherResp.getData() != null
                        && hourlyWeatherResp.getData().getHourlys().getHourlyweathers() != null
                        && hourlyWeatherResp.getData().getHourlys().getHourlyweathers().size() > 0){
                    hourlyWeather.postValue(hourlyWeatherResp.getData());
                }

            }
        });
    }

    public void requestThemes(Lifecycle lifecycle) {
        RequestUtils.getTopicInfo(lifecycle, new RequestUtils.DataCallback<Theme>() {
            @Override
            public void onSuccess2(Theme themeResps) {

                // themeData and themes are both updated only if the first entry has a non-empty
                // banner.
                if(themeResps.getData().size() > 0 && !TextUtils.isEmpty(themeResps.getData().get(0).getBanner())){
                    themeData.postValue(themeResps);
                    themes = themeResps.getData();
                }
            }
        });
    }



    // ------------------------------------------------------------------
    // Scroll / first-page guide
    // ------------------------------------------------------------------

    public MutableLiveData<Boolean> scrollBottom;

    public void setScrollBottom(Boolean state) { scrollBottom.setValue(state); }

    public LiveData<Boolean> getScrollBottomLive() { return scrollBottom; }

    public boolean checkGuideNeeded() {

        // The guide flag defaults to true, so when the preference was never written the guide
        // counts as needed.
        if(CalendarPrefs.getBoolean(getApplication(), "isNeedGuideTcPage", true)){
            onGuideShown(true);
            return true;
        }
        onGuideShown(false);
        return false;
    }

    public void onGuideShown(boolean b) {
    }

    public void onShowFirst(boolean b) {}
    public void onShowSecond(boolean b) {}
    public void onShowThird(boolean b) {}
    public void onShowFourth(boolean b) {}

    public final MutableLiveData<Boolean> guideShown;
    public final LiveData<Boolean> guideVisible;
    public void setGuideVisible(boolean status) { guideShown.setValue(status); }

    // ------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------

    public final Calendar newMark(int y, int m, int d, String scheme) {
        // month is 1-based here; callers that read java.util.Calendar.MONTH add 1 before passing
        // it in.
        Calendar c = new Calendar();
        c.setYear(y); c.setMonth(m); c.setDay(d);
        c.setScheme(scheme);
        return c;
    }

    /**
     * Build weather marks from the daily forecast, skipping days already past.
     */
    public final Map<String, Calendar> buildWeatherMarks(WeatherResp resp) {
        Map<String, Calendar> map = new HashMap<>();
        if (resp == null || resp.getData() == null || resp.getData().getDailys() == null)
            return map;
        List<WeatherResp.Dailyweathers> dailies = resp.getData().getDailys().getDailyweathers();
        java.util.Calendar today = java.util.Calendar.getInstance();
        for (WeatherResp.Dailyweathers d : dailies) {
            long dayMs = d.getPublictime();
            // Skips days whose timestamp plus 24 hours is already before now. For example, a day
            // stamped yesterday at 08:00 is dropped once the time passes today at 08:00.
            if (dayMs + 86400000L < today.getTimeInMillis()) continue;
            java.util.Calendar cc = java.util.Calendar.getInstance();
            cc.setTimeInMillis(dayMs);
            int year = cc.get(java.util.Calendar.YEAR);
            int month = cc.get(java.util.Calendar.MONTH) + 1;
            int day = cc.get(java.util.Calendar.DATE);
            // Days without a daytime condition get no mark.
            if (d.getConditionDay() == null) continue;
            String scheme = "weather_" + d.getConditionDay().getCnweatherid();
            Calendar c = newMark(year, month, day, scheme);
            // A later entry for the same date replaces an earlier one.
            map.put(c.toString(), c);
        }
        return map;
    }

    /**
     * All alarms (schedules, birthdays, anniversaries).
     */
    public MediatorLiveData<List<Alarm>> getAllAlarmsLive() {
        return allAlarms;
    }

    public static String formatYearMonth(Date d) {
        // A new formatter is created on every call; the pattern gives text like 2024年05月.
        return new SimpleDateFormat("yyyy\u5e74MM\u6708").format(d);
    }

    public static Integer yearOf(Date date) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(date);
        return cal.get(java.util.Calendar.YEAR);
    }

    public final void preloadCalendarDb() {
        // The flag is checked again here because onDbReady can fire before the database is
        // finished.
        if(!CardListStore.INSTANCE.getBoolean("MMKV_KEY_IS_CALENDAR_DB_READY",false)){
            return;
        }
        // Each entry of popular_data_list is a search term whose almanac results get cached.
        String[] theDayYi= getApplication().getResources().getStringArray(R.array.popular_data_list);
        try {
            for(String Yi: theDayYi) {
                // Each term runs on its own new single-thread executor, so the lookups run off the
                // calling thread and alongside one another.
                Executors.newSingleThreadExecutor().execute(() -> preloadHuangLi(Yi));
            }
        } catch (Exception e) {
            DebugLog.d("HuangLi database err:" + e);
        }

    }

    private void preloadHuangLi(String theDayYi) {
            // Runs on a worker thread; the results are cached under the search term.
            List<DailyAlmanac> data = AlmanacText.getInstance().searchByYi(theDayYi, getApplication());
            HolidayUtils.INSTANCE.cacheHuangLi(theDayYi, data);

    }

    private void onDbReady(Boolean ready) {
        preloadCalendarDb();
    }

    // ---- Observer callbacks ----

    public static String weatherSummary(Map info) {
        // Missing parts are skipped. For example, weather 晴 and maxtemp 25 with no mintemp give
        // 晴~25℃, and a null or empty map gives an empty string.
        String result = "";
        if (info != null && !info.isEmpty()) {
            String w = (String) info.get("weather");
            String min = (String) info.get("mintemp");
            String max = (String) info.get("maxtemp");
            if (!TextUtils.isEmpty(w)) result += w;
            if (!TextUtils.isEmpty(min)) result += " " + min;
            if (!TextUtils.isEmpty(max)) result += "~" + max + "\u2103";
        }
        return result;
    }

    public static String addressText(Map info) {
        // A null or empty map, or a missing address, gives an empty string.
        String v = "";
        if (info != null && !info.isEmpty()) {
            String s = (String) info.get("address");
            if (!TextUtils.isEmpty(s)) v += s;
        }
        return v;
    }

    /**
     * activityDay is parsed as "year-month-day" split on "-", so "2024-5-1" and "2024-05-01" both
     * work. The text must have at least three numeric parts, or parsing throws. When no day is
     * given, the mark goes on today; MONTH is 0-based, hence +1.
     */
    public final Map<String, Calendar> buildActivityMarks(ActivityResponse resp) {
        Map<String, Calendar> map = new HashMap<>();
        java.util.Calendar ic = java.util.Calendar.getInstance();
        // resp.getData() must be non-null here; requestActivity sets activityData only when it is.
        if (!TextUtils.isEmpty(resp.getData().getActivityDay())) {
            String[] sp = resp.getData().getActivityDay().split("-");
            int y = Integer.parseInt(sp[0]);
            int mm = Integer.parseInt(sp[1]);
            int dd = Integer.parseInt(sp[2]);
            // The mark's scheme is the activity image URL; postMergedMarks lets it replace any
            // other scheme on that date.
            map.put(newMark( y, mm, dd, resp.getData().getActivityImg()).toString(),
                    newMark( y, mm, dd, resp.getData().getActivityImg()));
        }
        else {
            map.put(newMark( ic.get(java.util.Calendar.YEAR), ic.get(java.util.Calendar.MONTH) + 1, ic.get(java.util.Calendar.DAY_OF_MONTH), resp.getData().getActivityImg()).toString(),
                    newMark( ic.get(java.util.Calendar.YEAR), ic.get(java.util.Calendar.MONTH) + 1, ic.get(java.util.Calendar.DAY_OF_MONTH), resp.getData().getActivityImg()));
        }
        return map;
    }

    /** Filter the alarms that occur on the selected day */
    public final void filterDayAlarms(List<Alarm> alarms, Date selected) {
        List<Alarm> out = new ArrayList<>();
        java.util.Calendar dayStart = java.util.Calendar.getInstance();
        dayStart.setTime(selected);
        dayStart.set(java.util.Calendar.HOUR_OF_DAY, 0);
        dayStart.set(java.util.Calendar.MINUTE, 0);
        dayStart.set(java.util.Calendar.SECOND, 0);
        if (alarms != null && !alarms.isEmpty()) {
            for (Alarm a : alarms) {
                Date when = a.getStartTime();
                java.util.Calendar alarmStart = java.util.Calendar.getInstance();
                alarmStart.setTime(when);
                // The day comparison uses dayStart at 00:00:00. An alarm starting later today is
                // therefore caught by isSameDay rather than by after.
                if (dayStart.after(alarmStart) || ToastUtil.isSameDay(dayStart, alarmStart)) {
                    // The next occurrence is searched from the start of the day, and the alarm is
                    // kept only if that occurrence falls on that same day.
                    long next = AlarmScheduler.getNextOccurrence(getApplication(), a,
                            dayStart.getTime());
                    if (next != -1) {
                        java.util.Calendar nextDay = java.util.Calendar.getInstance();
                        nextDay.setTimeInMillis(next);
                        if (ToastUtil.isSameDay(dayStart, nextDay)) out.add(a);
                    }
                }
            }
        }
        // An empty list is published when no alarm matches or the list is null, so the day view
        // clears.
        dayAlarms.setValue(out);
    }

    @NonNull
    private LiveData<List<HomeWork>> getHomeWorksFor(Date date) {
        // Uses the same yyyy-MM-dd format that addHomeWork stores.
        String key = ToastUtil.formatDate(date, "yyyy-MM-dd");
        return homeWorkRepository.observeHomeWorks(key);
    }

    private void refreshAlarmMarks(List<Alarm> alarms) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(selectedDate.getValue());
        // Marks cover the window around the year of the currently selected date.
        Map<String, Calendar> next = buildAlarmMarks(selectedDate.getValue(), alarms);
        alarmMarks.setValue(next);
    }

    private void refreshTicketMarks(List<Alarm> alarms) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(selectedDate.getValue());
        // Ticket marks depend only on the alarms' start dates, not on the selected date.
        Map<String, Calendar> next = buildTicketMarks(alarms);
        ticketMarks.setValue(next);
    }

    private void onDateChanged(Date d) { updateTodayButton(); }

    private void onWeatherResp(WeatherResp resp) { weatherData.setValue(resp); }

    private void onWeatherData(WeatherResp resp) {
        Map<String, Calendar> v = buildWeatherMarks(resp);
        weatherMarks.setValue(v);
    }

    private void onWeatherMarks(Map<String, Calendar> w) {
        // Each of the four merge handlers passes its own new map in its slot and reads the current
        // values of the other three.
        postMergedMarks(alarmMarks.getValue(), holidayMarks.getValue(), w, activityMarks.getValue());
    }

    private void onActivityData(ActivityResponse resp) {
        // Reads the current value of activityData, which is the same response that was just
        // delivered.
        activityMarks.setValue(buildActivityMarks(activityData.getValue()));
    }

    private void onAlarmMarks(Map<String, Calendar> a) {
        postMergedMarks(a, holidayMarks.getValue(), weatherMarks.getValue(), activityMarks.getValue());
    }

    private void onTicketMarks(Map<String, Calendar> t) {
        postMergedMarks(alarmMarks.getValue(), holidayMarks.getValue(), weatherMarks.getValue(), t);
    }

    private void onHolidayMarks(Map<String, Calendar> h) {
        postMergedMarks(alarmMarks.getValue(), h, weatherMarks.getValue(), activityMarks.getValue());
    }

    private void onAlarmsForDay(List<Alarm> alarms) {
        // The current selected date pairs with the new alarm list.
        filterDayAlarms(alarms, selectedDate.getValue());
    }

    public static void onIconChanged(Integer resId) { }

    public static void onStyleChanged(Integer s) { }

    private void onDateForDay(Date d) {
        // The current alarm list pairs with the new date; a null list filters to an empty result.
        List<Alarm> alarms = allAlarms.getValue();
        filterDayAlarms(alarms, d);
    }

    private void onHolidaysLoaded(Map<?, HolidayRepository.HolidayYear> holidayMap) {
        // A null or empty result leaves the earlier marks untouched. Otherwise new marks are added
        // on top of the existing ones, so years loaded at different times accumulate.
        if (holidayMap == null || holidayMap.isEmpty()) return;
        Map<String, Calendar> map = new HashMap<>();
        if (holidayMarks.getValue() != null && !holidayMarks.getValue().isEmpty()) {
            map.putAll(holidayMarks.getValue());
        }
        for (HolidayRepository.HolidayYear yearHolidays : holidayMap.values()) {
            if (yearHolidays == null) continue;
            HolidaysResp h = yearHolidays.holidays;
            if (h == null) continue;
            int y = yearHolidays.year;
            for (int i = 0; i < h.getData().size(); i++) {
                HolidaysResp.DataBean bean = (HolidaysResp.DataBean) h.getData().get(i);
                // isJieJia 1 adds a 假 mark and 2 adds a 班 mark; any other value adds nothing for
                // that day.
                if (TextUtils.equals(bean.getIsJieJia(), "1")) {
                    Calendar mark = newMark(y, bean.getMonth(), bean.getDay(), "\u5047"); //假
                    map.put(mark.toString(), mark);
                }
                else if (TextUtils.equals(bean.getIsJieJia(), "2")) {
                    Calendar mark = newMark(y, bean.getMonth(), bean.getDay(), "\u73ed"); //班
                    map.put(mark.toString(), mark);
                }
            }
        }
        holidayMarks.setValue(map);
    }

    public final void updateTodayButton() {
        java.util.Calendar sel = java.util.Calendar.getInstance();
        sel.setTime(selectedDate.getValue());
        // INVISIBLE rather than GONE keeps the button's space in the layout, so nothing shifts
        // when it toggles.
        if (ToastUtil.isSameDay(java.util.Calendar.getInstance(), sel))
            todayButtonVisibility.setValue(View.INVISIBLE);
        else
            todayButtonVisibility.setValue(View.VISIBLE);
    }

    /**
     * The repository's anniversary list feeds allAlarms through setAnniversaryAlarms.
     */
    public void setAnniversaryRepository(AnniversaryRepository r) { anniversaryRepository = r; allAlarms.addSource(r.observeAnniversaries(), this::setAnniversaryAlarms); }

    public void setBirthdayRepository(BirthdayRepository r) { birthdayRepository = r; allAlarms.addSource(r.observeBirthdays(), this::setBirthdayAlarms); }

    public void setScheduleRepository(ScheduleRepository sr) { scheduleRepository = sr; allAlarms.addSource(sr.observeTeenSchedules(), this::setScheduleAlarms); }

    /** Merge all marks and post to calendarMarks */
    public final void postMergedMarks(Map<String, Calendar> a, Map<String, Calendar> h, Map<String, Calendar> w, Map<String, Calendar> act) {
        Map<String, Calendar> merged = new HashMap<>();
        // putAll needs all four maps to be non-null; the constructor seeds each one with an empty
        // map.
        merged.putAll(a); merged.putAll(h); merged.putAll(w); merged.putAll(act);
        // Replacing the value of an existing key does not change the key set, which lets this loop
        // update merged while it iterates.
        for (String s : merged.keySet()) {
            Calendar combined = new Calendar();
            Calendar existing = merged.get(s);
            combined.setYear(existing.getYear());
            combined.setMonth(existing.getMonth());
            combined.setDay(existing.getDay());
            String v = "";
            // Scheme order is alarm, then holiday and weather joined with |, and an activity
            // scheme replaces the whole string. For example, alarm, 假 and weather_7 give
            // alarm|假|weather_7, while an activity on that date leaves only its image URL.
            if (a.containsKey(s)) v = a.get(s).getScheme();
            if (h.containsKey(s)) v = TextUtils.isEmpty(v)? h.get(s).getScheme() : v+"|"+h.get(s).getScheme();
            if (w.containsKey(s)) v = TextUtils.isEmpty(v)? w.get(s).getScheme() : v+"|"+w.get(s).getScheme();
            if (act.containsKey(s)) v = act.get(s).getScheme();
            combined.setScheme(v);
            merged.put(s, combined);
        }
        // postValue delivers on the main thread later, and several posts made before then collapse
        // into the last one.
        calendarMarks.postValue(merged);
    }

    // ------------------------------------------------------------------
    // buildXXX
    // ------------------------------------------------------------------

    /** Build a map of calendar marks from a list of alarms via AlarmScheduler.getNextOccurrence. */
    public final Map<String, Calendar> buildAlarmMarks(Date selected, List<Alarm> alarms) {
        Map<String, Calendar> map = new HashMap<>();
        // For a date in June 2024, start becomes 1 January 2024 and end becomes 1 January 2025 at
        // the selected time of day; start then moves back two months to 1 November 2023.
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.setTime(selected);
        start.set(java.util.Calendar.MONTH, 0); //选择年份对应的第一个月
        start.set(java.util.Calendar.DAY_OF_MONTH, 1);
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.setTime(start.getTime());
        end.add(java.util.Calendar.YEAR, 1); //一年后
        start.add(java.util.Calendar.MONTH, -2); //从前一年的11月开始

        // With no alarms, the day walk is skipped entirely.
        if (alarms == null || alarms.isEmpty()) return map;
        while(start.before(end)) { // 逐日计算
            start.set(java.util.Calendar.HOUR_OF_DAY, 0);
            start.set(java.util.Calendar.MINUTE, 0);
            start.set(java.util.Calendar.SECOND, 0);
            for (int i = 0; i < alarms.size(); i++) {
                Alarm a = alarms.get(i);
                Date when = a.getStartTime();
                java.util.Calendar alarmStart = java.util.Calendar.getInstance();
                alarmStart.setTime(when);
                // Only alarms that started on or before this day are asked for a next occurrence.
                if (start.after(alarmStart) || ToastUtil.isSameDay(start, alarmStart)) {
                    long next = AlarmScheduler.getNextOccurrence(getApplication(), a,
                            start.getTime());
                    if (next != -1) {
                        java.util.Calendar nextDay = java.util.Calendar.getInstance();
                        nextDay.setTimeInMillis(next);
                        if (ToastUtil.isSameDay(start, nextDay)) {
                            map.put(newMark(start.get(java.util.Calendar.YEAR),
                                    start.get(java.util.Calendar.MONTH) + 1, //month从0开始，要加一
                                    start.get(java.util.Calendar.DAY_OF_MONTH), "alarm").toString(),
                                    newMark(start.get(java.util.Calendar.YEAR),
                                            start.get(java.util.Calendar.MONTH) + 1,
                                            start.get(java.util.Calendar.DAY_OF_MONTH), "alarm"));
                            // One match is enough to mark the day, so the remaining alarms are
                            // skipped.
                            break;
                        }
                    }
                }
            }
            // Steps one day at a time, so the cost is about fourteen months of days times the
            // number of alarms.
            start.add(java.util.Calendar.DATE, 1);
        }
        return map;
    }

    /** Build a map of train-ticket marks from the alarms' start dates. */
    public final Map<String, Calendar> buildTicketMarks(List<Alarm> alarms) {
        Map<String, Calendar> map = new HashMap<>();
        if (alarms == null || alarms.isEmpty()) return map;

        for (int i = 0; i < alarms.size(); i++) {
            Alarm a = alarms.get(i);
            // Marks go on each alarm's own start date, not on its repeat occurrences.
            Date when = a.getStartTime();
            java.util.Calendar alarmStart = java.util.Calendar.getInstance();
            alarmStart.setTime(when);
            // The rob-ticket flag is checked first, so an alarm with both flags gets only an
            // alarmRob mark.
            if (a.getIsRobTicket() == 1) {
                Calendar c=newMark(alarmStart.get(java.util.Calendar.YEAR),
                        alarmStart.get(java.util.Calendar.MONTH) + 1, alarmStart.get(java.util.Calendar.DAY_OF_MONTH), "alarmRob" + "_" + a.getTrainsAndDate());
                // Several ticket alarms on one date are joined with |. For example, alarmRob_A
                // followed by alarmTicket_B on the same day give alarmRob_A|alarmTicket_B.
                Calendar caBef =map.get(c.toString()) ;
                if(caBef != null){
                    c.setScheme(caBef.getScheme() + "|" + "alarmRob" + "_" + a.getTrainsAndDate());
                    map.put(c.toString(), c);
                }
                else{
                    map.put(c.toString(), c);
                }
            }
            else if (a.getIsTrainTicket() == 1) {
                Calendar c=newMark(alarmStart.get(java.util.Calendar.YEAR),
                        alarmStart.get(java.util.Calendar.MONTH) + 1,  alarmStart.get(java.util.Calendar.DAY_OF_MONTH), "alarmTicket" + "_" + a.getTrainsAndDate());
                Calendar caBef =map.get(c.toString()) ;
                if(caBef != null){
                    c.setScheme(caBef.getScheme() + "|" + "alarmTicket" + "_" + a.getTrainsAndDate());
                    map.put(c.toString(), c);
                }
                else{
                    map.put(c.toString(), c);
                }
            }
        }
        return map;
    }

    public static Integer yearOfSelected(Date d) {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(d);
        return cal.get(java.util.Calendar.YEAR);
    }

    private int lastTicketYear = 0;

    private void onTicketYear(Integer y) {
        // Rebuilds only when the selected year changes; lastTicketYear starts at 0, so the first
        // emission always builds.
        if (y.intValue() != lastTicketYear) {
            lastTicketYear = y;
            ticketMarks.setValue(buildTicketMarks(allAlarms.getValue()));
        }
    }

    public static Integer iconFor(Boolean scrollBottom) { return scrollBottom ? R.mipmap.li_main : R.mipmap.today_main; }

    private void onCalendarYear(Integer y) {
        // Moving between dates in the same year keeps the current alarm marks; crossing into
        // another year rebuilds the whole window.
        if (y.intValue() != lastIconRes) {
            lastIconRes = y;
            alarmMarks.setValue(buildAlarmMarks(selectedDate.getValue(), allAlarms.getValue()));
        }
    }

    public String currentDateText() {
        // MONTH is 0-based and DAY_OF_WEEK runs from 1 for Sunday to 7, hence the +1 and the -1;
        // the result reads like 5月1日, two spaces, then the WEEK_NAMES entry.
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1 +
                "月" + java.util.Calendar.getInstance().get(java.util.Calendar.DATE) +
                "日  " + DateHelper.WEEK_NAMES[java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1];
    }

    public void loadTomatoStats() {
        NotificationSettingPreference pref = NotificationSettingPreference.getInstance(getApplication());
        // The count is kept per day. If the stored day key differs from today's key, the count
        // resets to 0 and today's key is saved, so the first call on a new day starts fresh.
        String today = DateHelper.getTodayKey();
        String lastDay = pref.getStringPref("tomato_today_key","0");
        if(today.equals(lastDay)){
            tomatoFinishTimes.setValue(pref.getLongPref("tomato_finish_times_key",0L));
        }else{
            tomatoFinishTimes.setValue(0L);
            NotificationSettingPreference.getInstance(getApplication()).putStringPref("tomato_today_key",today);
            pref.putLongPref("tomato_finish_times_key",0L);
        }
    }
}
