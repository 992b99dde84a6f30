/*
 * Shows an almanac page for one selected date, with yi/ji lists, lucky directions, gods, taboo
 * text and a twelve-hour luck row, and lets the user move between dates and open related screens.
 * The mutable selectedDate is the single driver. Its observer redraws the date-derived views, and
 * two switchMap chains load per-date yi/ji and hour data from AlmanacText, whose observers fill
 * text and grids. Prev, next, today and picker taps only write selectedDate. Share, compass,
 * detail and hour taps read it to build intents. A style setting recolours views, and a native ad
 * is loaded only when a preference switch is on and the user is not an ad-free member.
 */
package com.obtezo.zmcalendar.feature.huangli;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tallalix.userinfo.util.LogUtils2;
import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.adapter.CommonAdapter;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.share.dialog.ShareDialog;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.view.SimpleBottomDialog;
import com.umeng.socialize.UMShareAPI;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityCalendarDetailNewBinding;
import com.obtezo.zmcalendar.databinding.ItemTimegoodillluckBinding;
import com.obtezo.zmcalendar.databinding.LunarViewItemLayoutBinding;
import com.obtezo.zmcalendar.feature.main.Main4Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import almanac.AlmanacText;
import almanac.LunarCalculator;

import entity.DailyAlmanac;
import entity.HourInfo;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import ads.bridge.FenvezoAdsHelper;
import ads.bridge.AdsFacade;
import ads.bridge.GroMoreListenerProxy;
import ads.bridge.NativeAdProxy;

import app.helper.AppConfig;

import membership.MemberStatus;

import app.timepicker.TimePickerHelper;

public class CalendarDetailNewActivity extends BaseActivity {
    /**
     * Null until onCreate calls setContentView. Every click handler and observer dereferences it,
     * so none of them may run before that call.
     */
    public ActivityCalendarDetailNewBinding binding = null;
    /**
     * Starts at the current moment, including the time of day. onCreate may replace it from
     * EXTRA_DATE, and every date change in this screen goes through setValue on it.
     */
    public MutableLiveData<Date> selectedDate = new MutableLiveData<>(new Date());
    /**
     * Built in onCreate by switchMap over selectedDate. onShareClick reads its current value,
     * which is null until the first result arrives.
     */
    public LiveData<DailyAlmanac> almanacData;
    public LiveData<HourInfo> dayDetailData;
    /**
     * Read from the launching intent. When true, finish() also opens the main screen.
     */
    public boolean fromDeeplink;
    /**
     * Filled by updateDateViews from the "&"-separated direction text and forwarded to
     * CompassActivity. If a later date yields empty direction text, the previous date's items stay
     * here.
     */
    public String[] luckyItems;
    /**
     * The selected date, formatted as yyyy-MM-dd, is appended to form the share link.
     */
    public static final String NONGLI_URL = "https://calendar.example/appui/nongli/index.html?date=";
    /**
     * When the extra is absent it defaults to true, so the query entry and its divider are shown.
     */
    public static final String EXTRA_SHOW_ZJCX = "is_show_zjcx";

    /**
     * A null context is ignored. No extras are set, so the page opens on the current date with the
     * query entry visible.
     */
    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, CalendarDetailNewActivity.class);
        context.startActivity(intent);
    }

    public static final String EXTRA_FROM_DEEPLINK = "isFromDeeplink";
    /**
     * Holds epoch milliseconds. A value of 0, or no extra at all, keeps the default of now.
     */
    public static final String EXTRA_DATE = "CalendarDetail_date";

    /**
     * Same as start but sets EXTRA_FROM_DEEPLINK, so leaving this page lands on Main4Activity.
     */
    public static void startFromDeeplink(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, CalendarDetailNewActivity.class);
        intent.putExtra(EXTRA_FROM_DEEPLINK, true);
        context.startActivity(intent);
    }

    /**
     * startActivity is called before super.finish() so the main screen is launched while this
     * activity still has a valid context. NEW_TASK lets it start a task if none exists.
     */
    @Override
    public void finish() {
        if (fromDeeplink) {
            DebugLog.d("CalendarDetailNewActivity finish");
            Intent intent = new Intent(this, Main4Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets every result after super, so share flows it started can complete
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(
                CalendarDetailNewActivity.this, R.layout.activity_calendar_detail_new);
        // Top padding equals the status bar height so content is not drawn under it.
        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);

        Intent intent = getIntent();
        fromDeeplink = intent.getBooleanExtra(EXTRA_FROM_DEEPLINK, false);
        // 0 is used as the "no date given" marker, so the epoch instant itself can never be
        // requested through this extra.
        long dateMs = intent.getLongExtra(EXTRA_DATE, 0);
        if (dateMs != 0) {
            selectedDate.setValue(new Date(dateMs));
        }

        boolean show = intent.getBooleanExtra(EXTRA_SHOW_ZJCX, true);
        if (show) {
            binding.zjcx.setVisibility(View.VISIBLE);
            binding.zjcxline.setVisibility(View.VISIBLE);
        } else {
            binding.zjcx.setVisibility(View.GONE);
            binding.zjcxline.setVisibility(View.GONE);
        }

        // Listeners only read selectedDate when tapped, so binding them before the LiveData chains
        // exist is fine.
        bindClickListeners();

        // Each new date makes switchMap drop the previous source and observe a fresh LiveData from
        // the loader. A result for an older date that arrives late is therefore not shown.
        almanacData = Transformations.switchMap(selectedDate, this::loadAlmanac);
        dayDetailData = Transformations.switchMap(selectedDate, this::loadDayDetail);

        // selectedDate already holds a value, so onDateChanged runs once the activity starts, even
        // with no user action. The two switchMap chains only begin loading once they are observed
        // here.
        selectedDate.observe(this, this::onDateChanged);
        almanacData.observe(this, this::bindAlmanac);
        dayDetailData.observe(this, this::bindDayDetail);

        // The same "style" key is read synchronously by TimegoodIllluckAdapter when it highlights
        // the current hour.
        SettingsStore.getLiveDataByKey("style", Integer.class)
                .observe(this, this::applyStyle);

        // The preference defaults to false, so no ad is requested unless the switch has been
        // stored as true.
        boolean ad_onoff = CalendarPrefs.getBoolean(this, "Fenvezo_huangli_native_switch", false);
        LogUtils2.logError("CalendarDetailNew", ">>>>>>native_ad_on_off = " + ad_onoff);
        if (ad_onoff) {
            loadNativeAd();
        }
    }

    /**
     * The compass intent carries luckyItems only when the array is non-empty. The other taps
     * either change selectedDate or open a detail screen.
     */
    public final void bindClickListeners() {
        binding.zmLlCompassView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(CalendarDetailNewActivity.this, CompassActivity.class);
            if (luckyItems != null && luckyItems.length > 0) {
                intent.putExtra("sheng_wei_data", luckyItems);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        binding.shareIcon.setOnClickListener(this::onShareClick);
        binding.todayIcon.setOnClickListener(this::onTodayClick);
        binding.leftUnfold.setOnClickListener(this::onPrevDayClick);
        binding.rightUnfold.setOnClickListener(this::onNextDayClick);

        // Built once and reused for every picker opened from timelayout. The type array enables
        // year, month and day and disables hour, minute and second.
        TimePickerBuilder yearPickerBuilder = new TimePickerBuilder(this, this::onDatePicked)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false);
        binding.timelayout.setOnClickListener(v -> onSwitchDayClick(yearPickerBuilder, v));

        // Each detail view maps to a fixed flag for openTraditionalCalendar: yj 1, showbaihua 0,
        // wxview 2, zsview 3, csview 4, jsyqtext 5, xsyjtext 6, jrtstext 7, pzbjtext 8, jcsestext
        // 9 and xxview 10.
        binding.yj.setOnClickListener(this::onTraditionFlag1Click);
        binding.showbaihua.setOnClickListener(this::onBaiHuaClick);
        binding.csview.setOnClickListener(this::onTraditionFlag4Click);
        binding.zsview.setOnClickListener(this::onTraditionFlag3Click);
        binding.wxview.setOnClickListener(this::onTraditionFlag2Click);
        binding.xxview.setOnClickListener(this::onTraditionFlag10Click);
        binding.jsyqtext.setOnClickListener(this::onTraditionFlag5Click);
        binding.xsyjtext.setOnClickListener(this::onTraditionFlag6Click);
        binding.jrtstext.setOnClickListener(this::onTraditionFlag7Click);
        binding.pzbjtext.setOnClickListener(this::onTraditionFlag8Click);
        binding.jcsestext.setOnClickListener(this::onTraditionFlag9Click);
        binding.zjcx.setOnClickListener(this::onInquireClick);
    }

    private void onShareClick(View view) {
        EventTracker.logClickEvent(this, "huangLi_FirstShareClick");

        Date target = selectedDate.getValue();
        // Index 1 of the lunar array selects the month name and index 2 the day name, the same
        // pair shown in lday.
        long[] lunar = AlmanacText.getInstance().getLunarDate(target);
        String lunarText = NoramlDay.lunarMonths.get((int) lunar[1]) + NoramlDay.lunarDays.get((int) lunar[2]);

        DailyAlmanac almanac = almanacData.getValue();
        String summary;
        // Before the yi/ji data has loaded, the summary is only the lunar date. Afterwards " 宜…"
        // and " 忌…" are appended.
        if (almanac == null) {
            summary = lunarText;
        } else {
            summary = lunarText + " 宜" + almanac.getYi() + " 忌" + almanac.getJi();
        }

        ShareDialog shareDialog = new ShareDialog(this,
                NONGLI_URL + ToastUtil.formatDate(selectedDate.getValue(), "yyyy-MM-dd"),
                "看黄历查宜忌", summary, "", R.drawable.share_ic_launcher) {
            // Each share channel logs its own click event, then defers to the base dialog's share
            // behaviour.
            @Override
            public void shareToQq() {
                EventTracker.logClickEvent(CalendarDetailNewActivity.this, "huangLi_FirstShareQqClick");
                super.shareToQq();
            }

            @Override
            public void shareToWechat() {
                EventTracker.logClickEvent(CalendarDetailNewActivity.this, "huangLi_FirstShareWechatClick");
                super.shareToWechat();
            }

            @Override
            public void shareToWechatMoment() {
                EventTracker.logClickEvent(CalendarDetailNewActivity.this, "huangLi_FirstShareWechatMomentClick");
                super.shareToWechatMoment();
            }
        };
        // The share dialog is shown inside the bottom-sheet wrapper rather than on its own.
        SimpleBottomDialog bottomDialog = new SimpleBottomDialog(this, shareDialog);
        bottomDialog.show();
    }

    private void onInquireClick(View view) {
        startActivity(new Intent(CalendarDetailNewActivity.this, InquireActivity.class));
    }

    private void onTodayClick(View view) {
        EventTracker.logClickEvent(this, "huangLi_TodayClick");
        // Writing now triggers onDateChanged, which hides the today button again, and both
        // switchMap loads.
        selectedDate.setValue(new Date());
    }

    private void onPrevDayClick(View view) {
        // Even stepping from today produces a new value, so every observer reruns and the views
        // are rebuilt for the new day.
        selectedDate.setValue(ToastUtil.minusDays(selectedDate.getValue(), 1));
    }

    private void onNextDayClick(View view) {
        selectedDate.setValue(ToastUtil.plusDays(selectedDate.getValue(), 1));
    }

    private void onDatePicked(Date date, View view) {
        selectedDate.setValue(date);
    }

    private void onSwitchDayClick(TimePickerBuilder pickerBuilder, View v) {
        EventTracker.logEvent(this, "huangLi_SwitchDayClick");
        Calendar cal = Calendar.getInstance();
        cal.setTime(selectedDate.getValue());
        // The picker opens on the currently selected date. A confirmed choice reaches onDatePicked
        // through the builder's listener.
        new TimePickerHelper().createLunarAwarePicker(this, "选择日期", cal, pickerBuilder, null).show();
    }

    private void onTraditionFlag1Click(View view) {
        openTraditionalCalendar(1);
    }

    private void onBaiHuaClick(View view) {
        // Logs its own event in addition to the generic one logged by openTraditionalCalendar, so
        // one tap records two events.
        EventTracker.logClickEvent(this, "huangLi_BaiHuaButtonClick");
        openTraditionalCalendar(0);
    }

    private void onTraditionFlag4Click(View view) {
        openTraditionalCalendar(4);
    }

    private void onTraditionFlag3Click(View view) {
        openTraditionalCalendar(3);
    }

    private void onTraditionFlag2Click(View view) {
        openTraditionalCalendar(2);
    }

    private void onTraditionFlag10Click(View view) {
        openTraditionalCalendar(10);
    }

    private void onTraditionFlag5Click(View view) {
        openTraditionalCalendar(5);
    }

    private void onTraditionFlag6Click(View view) {
        openTraditionalCalendar(6);
    }

    private void onTraditionFlag7Click(View view) {
        openTraditionalCalendar(7);
    }

    private void onTraditionFlag8Click(View view) {
        openTraditionalCalendar(8);
    }

    private void onTraditionFlag9Click(View view) {
        openTraditionalCalendar(9);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads one feed ad into adContainer. If GroMore is enabled its feed path is used; otherwise
     * the Fenvezo native path is used.
     */
    public final void loadNativeAd() {
        // No ad for a logged-in ad-free member
        if (!MemberStatus.INSTANCE.isLoggedIn(this) || !MemberStatus.INSTANCE.isAdFree()) {
            if (AppConfig.isGroMoreEnabled()) {
                // The width passed is the screen width less a 46 dp margin, converted to dp. On a
                // 1080 px screen at density 3 that is (1080 − 138) / 3 = 314.
                AdsFacade.INSTANCE.loadFeedAd(
                        this,
                        null,
                        "YOUR_AD_APP_ID",
                        "YOUR_AD_SLOT_ID",
                        binding.nativeAd,
                        ToastUtil.pxToDp(this, ToastUtil.getScreenWidth(this) - ToastUtil.dpToPx(this, 46.0F)),
                        new GroMoreListenerProxy() {

                            @Override
                            public void onAdFailed() {
                                // On failure the container is hidden. onAdLoaded is empty, so
                                // after a success the container keeps its existing visibility.
                                binding.nativeAd.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdLoaded() {
                            }

                            @Override
                            public void onVideoFinished(boolean isShow) {
                            }
                        }
                );
            } else {
                // The Fenvezo path subtracts a 36 dp margin instead of 46 dp, and it fills the
                // container itself when the ad arrives.
                FenvezoAdsHelper.INSTANCE.loadNativeAd(this, AppConfig.nativeAdId, ToastUtil.pxToDp(this, ToastUtil.getScreenWidth(this) - ToastUtil.dpToPx(this, 36.0F)), new NativeAdProxy() {
                    @Override
                    public void onAdLoaded() {
                        DebugLog.d("CalendarDetailNewActivity", ">>>>>>native loadNative");
                        // Old children are removed first so a repeated load replaces the ad
                        // instead of stacking a second one. The container is then shown and
                        // registered for clicks.
                        binding.nativeAd.removeAllViews();
                        binding.nativeAd.addView(getExpressAdView(CalendarDetailNewActivity.this));
                        binding.nativeAd.setVisibility(View.VISIBLE);
                        registerClickableView(binding.nativeAd);
                    }

                    @Override
                    public void onAdFailed() {
                        binding.nativeAd.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * The today button is made INVISIBLE rather than GONE, so it keeps its space and the header
     * layout does not shift between dates.
     */
    private void onDateChanged(Date date) {
        Calendar selected = Calendar.getInstance();
        selected.setTime(date);
        Calendar today = Calendar.getInstance();
        if (ToastUtil.isSameDay(selected, today)) {
            binding.todayIcon.setVisibility(View.INVISIBLE);
        } else {
            binding.todayIcon.setVisibility(View.VISIBLE);
        }
        updateDateViews(date);
    }

    /**
     * Both loaders pass lunar[4] and lunar[5], the values updateDateViews labels as the month and
     * day stem-branch. Dates sharing that pair therefore get the same yi/ji data.
     */
    private LiveData loadAlmanac(Date date) {
        long[] lunar = AlmanacText.getInstance().getLunarDate(date);
        return AlmanacText.getInstance().getLiveDayFortune((int) lunar[4], (int) lunar[5], this);
    }

    private LiveData loadDayDetail(Date date) {
        long[] lunar = AlmanacText.getInstance().getLunarDate(date);
        return AlmanacText.getInstance().getLiveHourInfo((int) lunar[4], (int) lunar[5], this);
    }

    private void bindAlmanac(DailyAlmanac info) {
        // A null result leaves the previous texts. An empty yi or ji list shows the placeholder
        // "暂无" instead of a blank line.
        if (info == null) return;
        String yiStr = info.getYi();
        if (TextUtils.isEmpty(yiStr)) yiStr = "暂无";
        binding.yitext.setText(yiStr);
        String jiStr = info.getJi();
        if (TextUtils.isEmpty(jiStr)) jiStr = "暂无";
        binding.jitext.setText(jiStr);
    }

    /**
     * Space-separated hour text (getJs) fills the jsyq grid with flag 5, and getXs fills xsyj with
     * flag 6. Tapping any item opens the same detail page as the matching heading.
     */
    private void bindDayDetail(HourInfo info) {
        if (info == null) return;
        String shichen = info.getJs();
        String jishen = info.getXs();

        if (!TextUtils.isEmpty(shichen)) {
            String[] shichenArr = shichen.split(" ");
            ItemViewAdapter adapter = new ItemViewAdapter(this, Arrays.asList(shichenArr), 5);
            binding.jsyq.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            // With an odd count the last item spans both columns
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With 5 items, positions 0 to 3 fill two rows of two, and position 4 spans
                    // both columns alone. With an even count every item takes one column.
                    if (shichenArr.length % 2 == 1 && position == shichenArr.length - 1) {
                        return 2;
                    }
                    return 1;
                }
            });
            binding.jsyq.setLayoutManager(gridLayoutManager);
        }
        if (!TextUtils.isEmpty(jishen)) {
            String[] jishenArr = jishen.split(" ");
            ItemViewAdapter adapter = new ItemViewAdapter(this, Arrays.asList(jishenArr), 6);
            binding.xsyj.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (jishenArr.length % 2 == 1 && position == jishenArr.length - 1) {
                        return 2;
                    }
                    return 1;
                }
            });
            binding.xsyj.setLayoutManager(gridLayoutManager);
        }
    }

    /**
     * 1 selects the second style colour and 2 the third. Any other value falls to the first. The
     * round icon is the same untinted drawable in every branch, and only the search icon and the
     * listed texts take the colour.
     */
    private void applyStyle(Integer styleId) {
        int color;
        switch (styleId) {
            case 1:
                color = getResources().getColor(R.color.style_two_color);
                Drawable drawableSearchTwo = getResources().getDrawable(R.mipmap.search_main);
                drawableSearchTwo.setTint(color);
                binding.zjcx.setBackgroundResource(R.drawable.bg_choice_query_two);
                drawableSearchTwo.setTint(color);
                binding.zjcximage.setImageDrawable(drawableSearchTwo);

                Drawable drawableRoundTwo = getResources().getDrawable(R.mipmap.icon_round_small);
                binding.jslpimage.setImageDrawable(drawableRoundTwo);

                binding.cstitle.setTextColor(color);
                binding.pzbjtext.setTextColor(color);
                binding.wxtitle.setTextColor(color);
                binding.zstitle.setTextColor(color);
                binding.xxtitle.setTextColor(color);
                binding.scjxtext.setTextColor(color);
                binding.jsyqtext.setTextColor(color);
                binding.jrtstext.setTextColor(color);
                binding.jcsestext.setTextColor(color);
                binding.xsyjtext.setTextColor(color);
                binding.swtext11.setTextColor(color);
                binding.swtext21.setTextColor(color);
                binding.swtext31.setTextColor(color);
                binding.swtext41.setTextColor(color);

                break;
            case 2:
                color = getResources().getColor(R.color.style_three_color);
                Drawable drawableSearchThree = getResources().getDrawable(R.mipmap.search_main);
                binding.zjcx.setBackgroundResource(R.drawable.bg_choice_query_three);
                drawableSearchThree.setTint(color);
                binding.zjcximage.setImageDrawable(drawableSearchThree);
                Drawable drawableRoundTree = getResources().getDrawable(R.mipmap.icon_round_small);
                binding.jslpimage.setImageDrawable(drawableRoundTree);

                binding.cstitle.setTextColor(color);
                binding.pzbjtext.setTextColor(color);
                binding.wxtitle.setTextColor(color);
                binding.zstitle.setTextColor(color);
                binding.xxtitle.setTextColor(color);
                binding.scjxtext.setTextColor(color);
                binding.jsyqtext.setTextColor(color);
                binding.jrtstext.setTextColor(color);
                binding.jcsestext.setTextColor(color);
                binding.xsyjtext.setTextColor(color);
                binding.swtext11.setTextColor(color);
                binding.swtext21.setTextColor(color);
                binding.swtext31.setTextColor(color);
                binding.swtext41.setTextColor(color);

                break;
            default:
                color = getResources().getColor(R.color.style_one_color);
                binding.zjcx.setBackgroundResource(R.drawable.bg_choice_query_one);
                Drawable drawableSearchOne = getResources().getDrawable(R.mipmap.search_main);
                drawableSearchOne.setTint(color);
                binding.zjcximage.setImageDrawable(drawableSearchOne);

                Drawable drawableRoundOne = getResources().getDrawable(R.mipmap.icon_round_small);
                binding.jslpimage.setImageDrawable(drawableRoundOne);

                binding.cstitle.setTextColor(color);
                binding.pzbjtext.setTextColor(color);
                binding.wxtitle.setTextColor(color);
                binding.zstitle.setTextColor(color);
                binding.xxtitle.setTextColor(color);
                binding.scjxtext.setTextColor(color);
                binding.jsyqtext.setTextColor(color);
                binding.jrtstext.setTextColor(color);
                binding.jcsestext.setTextColor(color);
                binding.xsyjtext.setTextColor(color);
                binding.swtext11.setTextColor(color);
                binding.swtext21.setTextColor(color);
                binding.swtext31.setTextColor(color);
                binding.swtext41.setTextColor(color);
                break;
        }
    }

    /**
     * The lunar array supplies the values used here: index 0 gives the zodiac animal, 1 and 2 the
     * lunar month and day names, and 3 to 5 the year, month and day stem-branch. The rest of the
     * almanac text is looked up from the month and day values.
     */
    public final void updateDateViews(Date date) {
        long[] lunar = AlmanacText.getInstance().getLunarDate(date);
        LunarCalculator calculator = new LunarCalculator();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added before the month is passed to
        // formatYellowEmperorDate and getHourLuck.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        binding.gday.setText(ToastUtil.formatDateText(date, "yyyy年MM月dd日"));
        binding.lday.setText(NoramlDay.lunarMonths.get((int) lunar[1]) + NoramlDay.lunarDays.get((int) lunar[2]));

        // The line takes the form year, month and day stem-branch, then the zodiac in brackets,
        // the weekday and the week number. The weekday is looked up with Calendar's DAY_OF_WEEK
        // value, where Sunday is 1.
        String lunarDateStr = calculator.toGanZhi((int) lunar[3]) + "年 " + calculator.toGanZhi((int) lunar[4])
                + "月 " + calculator.toGanZhi((int) lunar[5]) + "日[属" + calculator.getZodiacAnimal((int) lunar[0]) + "] "
                + NoramlDay.weekdays.get(cal.get(Calendar.DAY_OF_WEEK)) + " 第"
                + cal.get(Calendar.WEEK_OF_YEAR) + "周";
        binding.yinli.setText(lunarDateStr);

        binding.hdjy.setText(AlmanacText.getInstance().formatYellowEmperorDate(year, month, day));

        String directions = AlmanacText.getInstance().getFortuneGodDirections((int) lunar[5]);
        if (!TextUtils.isEmpty(directions)) {
            // Up to four "&"-separated parts fill four rows. Each part is split on an em dash, so
            // "A—B&C—D" sets swtext11 to A, swtext12 to B, swtext21 to C and swtext22 to D. A part
            // without a dash is skipped and its row keeps its earlier text.
            luckyItems = directions.split("&");
            for (int i = 0; i < luckyItems.length && i < 4; i++) {
                String part = luckyItems[i];
                String[] pair = part.split("\u2014");
                if (pair.length < 2) continue;
                switch (i) {
                    case 0:
                        binding.swtext11.setText(pair[0]);
                        binding.swtext12.setText(pair[1]);
                        break;
                    case 1:
                        binding.swtext21.setText(pair[0]);
                        binding.swtext22.setText(pair[1]);
                        break;
                    case 2:
                        binding.swtext31.setText(pair[0]);
                        binding.swtext32.setText(pair[1]);
                        break;
                    case 3:
                        binding.swtext41.setText(pair[0]);
                        binding.swtext42.setText(pair[1]);
                        break;
                }
            }
        }

        String twelveGod = AlmanacText.getInstance().getTwelveGod((int) lunar[4], (int) lunar[5]);
        if (!TextUtils.isEmpty(twelveGod)) binding.jctext.setText(twelveGod);

        String[] taboo = AlmanacText.getInstance().getTabooParts((int) lunar[5]);
        // The four taboo views are updated only when exactly four parts come back. Otherwise they
        // keep their earlier text.
        if (taboo.length == 4) {
            binding.pzbj1.setText(taboo[0]);
            binding.pzbj2.setText(taboo[1]);
            binding.pzbj3.setText(taboo[2]);
            binding.pzbj4.setText(taboo[3]);
        }

        String zodiacDir = AlmanacText.getInstance().getZodiacGodDirection((int) lunar[5]);
        if (!TextUtils.isEmpty(zodiacDir)) binding.cstext.setText(zodiacDir);

        String star = AlmanacText.getInstance().getXiuStarName((int) lunar[5]);
        if (!TextUtils.isEmpty(star)) binding.xxtext.setText(star);

        // Only the text before the first space is shown. For example "X Y" displays "X".
        String element = AlmanacText.getInstance().getDayElement((int) lunar[4], (int) lunar[5]).split(" ")[0];
        if (!TextUtils.isEmpty(element)) binding.wxtext.setText(element);

        String godDir = AlmanacText.getInstance().getGodDirection((int) lunar[5]);
        if (!TextUtils.isEmpty(godDir)) binding.tstext.setText(godDir);

        String status = AlmanacText.getInstance().getDayStatus((int) lunar[4], (int) lunar[5]);
        if (!TextUtils.isEmpty(status)) binding.zstext.setText(status);

        // At most twelve entries are used, and each must hold at least two ints. The first is a
        // stem-branch index and the second is 1 for 吉, with any other value giving 凶. So {i, 1}
        // becomes the name for i followed by "吉".
        ArrayList<int[]> schedule = calculator.getHourLuck(year, month, day);
        List<String> scheduleList = new ArrayList<>();
        for (int i = 0; i < schedule.size() && i < 12; i++) {
            int[] item = schedule.get(i);
            if (item.length < 2) continue;
            scheduleList.add(calculator.toGanZhi(item[0]) + (item[1] == 1 ? "吉" : "凶"));
        }

        // Twelve columns put all twelve hour entries in a single row.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 12));
        Date today = new Date();
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(today);
        // Compares the selected date with now, so the current-hour highlight appears only when
        // today is shown.
        boolean isToday = ToastUtil.isSameDay(cal, todayCalendar);
        TimegoodIllluckAdapter adapter = new TimegoodIllluckAdapter(this, scheduleList, isToday);
        binding.recyclerview.setAdapter(adapter);
    }

    /**
     * Every flag logs the same event name. The receiving activity gets the selected date in
     * milliseconds plus the flag that picks its content.
     */
    public final void openTraditionalCalendar(int flag) {
        EventTracker.logClickEvent(this, "huangLi_BaiHuaClick");
        Intent intent = new Intent(CalendarDetailNewActivity.this, TraditionalCalendarActivity.class);
        intent.putExtra("tradition_time", selectedDate.getValue().getTime());
        intent.putExtra("tradition_flag", flag);
        startActivity(intent);
    }

    /**
     * The flag is fixed per adapter, so every item in one grid opens the same detail page.
     */
    public class ItemViewAdapter extends CommonAdapter<String> {

        public int flag;

        public ItemViewAdapter(@NonNull Context context, List<String> data, int i) {
            super(context, R.layout.lunar_view_item_layout, data);
            flag = i;
        }

        @Override
        public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
            LunarViewItemLayoutBinding viewItemLayoutBinding = (LunarViewItemLayoutBinding) holder.binding;
            viewItemLayoutBinding.text.setText(getItem(position));
            viewItemLayoutBinding.getRoot().setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            openTraditionalCalendar(flag);
        }
    }

    public class TimegoodIllluckAdapter extends CommonAdapter<String> {

        /**
         * Captured once when the adapter is built. An item is highlighted when its position equals
         * this value, so the hour list and this index must share the same order.
         */
        public final int currentHourIndex;
        public boolean isToday;

        public TimegoodIllluckAdapter(@NonNull Context context, List<String> data, boolean today) {
            super(context, R.layout.item_timegoodillluck, data);
            currentHourIndex = AlmanacText.getInstance().getHourIndex();
            isToday = today;
        }

        @Override
        public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
            ItemTimegoodillluckBinding viewItemLayoutBinding = (ItemTimegoodillluckBinding) holder.binding;
            viewItemLayoutBinding.zyTimegoodillluckText.setText(getItem(position));
            if (isToday && currentHourIndex == position) {
                int color;
                // Reads the style value directly instead of observing it, and maps it the same way
                // as applyStyle: 1 to the second colour, 2 to the third, anything else to the
                // first. Items that are not highlighted use dark grey.
                int style = SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
                switch (style) {
                    case 1:
                        color = getResources().getColor(R.color.style_two_color);
                        viewItemLayoutBinding.zyTimegoodillluckText.setTextColor(color);
                        break;
                    case 2:
                        color = getResources().getColor(R.color.style_three_color);
                        viewItemLayoutBinding.zyTimegoodillluckText.setTextColor(color);
                        break;
                    default:
                        color = getResources().getColor(R.color.style_one_color);
                        viewItemLayoutBinding.zyTimegoodillluckText.setTextColor(color);
                        break;
                }
            } else {
                viewItemLayoutBinding.zyTimegoodillluckText.setTextColor(Color.parseColor("#111111"));
            }
            viewItemLayoutBinding.getRoot().setOnClickListener(this::onTimeClick);
        }

        /**
         * Any hour item opens the hour luck page for the selected date. The year, a 1-based month
         * and the day are passed, but not the tapped hour.
         */
        private void onTimeClick(View view) {
            EventTracker.logClickEvent(CalendarDetailNewActivity.this, "huangLi_TimeAvoidAreaClick");
            Intent intent = new Intent(CalendarDetailNewActivity.this, TimejixiongActivity.class);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate.getValue());
            intent.putExtra("jx_year", calendar.get(Calendar.YEAR));
            intent.putExtra("jx_month", calendar.get(Calendar.MONTH) + 1);
            intent.putExtra("jx_day", calendar.get(Calendar.DAY_OF_MONTH));
            startActivity(intent);
        }
    }
}
