/*
 * Drives the home-screen weather card, which switches between a loading panel, an empty panel and
 * a content area with two tabs: a scrolling list of days and an hourly temperature line chart.
 * Data arrives through the view model's live data once both a view model and a lifecycle owner
 * have been supplied. An address update starts an hourly request, a daily response fills the list,
 * and an hourly response fills the chart and replaces the loading panel with the content. A single
 * onClick handler serves the card's clickable views, while taps on a day open a weather app, or an
 * in-app page when that fails, using the link held in mobileLink.
 */
package com.obtezo.zmcalendar.widget.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.callback.AdCallback;

import calendar.DualLineXAxisRenderer;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.torlevia.commonlib.network.bean.HourlyWeatherResp;
import com.torlevia.commonlib.network.bean.WeatherResp;
import com.torlevia.commonlib.util.WeatherUtils;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.util.NetworkStatus;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.adapter.city.CityInfo;
import com.obtezo.zmcalendar.feature.main.CityListActivity;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

import drag.OnStartDragListener;


import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;


import com.google.gson.reflect.TypeToken;

import permission.PermissionCallback;
import permission.PermissionRequester;
import permission.PermissionResult;

import app.helper.CardListStore;

/**
 * 主界面天气卡片
 */
public class MainWeatherView extends LinearLayout implements View.OnClickListener {

    /**
     * Created in initView and bound to weatherList; its rows come from the daily list delivered to
     * onWeatherChanged.
     */
    public WeatherDayAdapter weatherAdapter;
    public LinearLayout loadingLayout;
    public RelativeLayout emptyLayout;

    public LinearLayout weatherLayout;
    public RecyclerView weatherList;
    public TextView weather15Text;
    public TextView weather24Text;
    public View tab15;
    public View tab24;
    public TextView locationText;
    public TextView loadingText;
    public TextView descText;

    public ImageView weatherImage;
    /**
     * Pixel sizes computed in initView from 14dp and 16dp and applied with COMPLEX_UNIT_PX, so the
     * unselected and selected tab labels keep their dp look on every density; at density 3 these
     * are 42 and 48 px.
     */
    public float normalTextSize;
    public float selectedTextSize;
    public LineChart lineChart;
    public AdCallback mainItemViewListener;
    /**
     * Latest daily response, stored by onWeatherChanged; the day-row click handlers read the
     * condition's mobile link from it, so they need a response to have arrived first.
     */
    public WeatherResp weatherResp;
    /**
     * The row whose date matches the view model's selected date; openWeatherDetail only opens the
     * in-app fallback page when this is set.
     */
    public WeatherResp.Dailyweathers dailyWeather;
    public WeatherResp.Dailyweathers otherDailyWeather;
    /**
     * Formats a day's publish time as month/day without padding, so the fifth of March becomes
     * 3/5.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("M/d", java.util.Locale.CHINA);
    public String extraText;
    public MainActivityViewModel viewModel;
    public OnStartDragListener onStartDragListener;
    public View rootView;
    public FragmentActivity activity;
    public Context mContext;

    public MainWeatherView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MainWeatherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public MainWeatherView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView();
    }

    /**
     * This is the only constructor that sets activity, and the loading-panel click uses activity
     * for the location check, the permission request and the dialog.
     */
    public MainWeatherView(Context context, FragmentActivity activity) {
        super(context);
        mContext = context;
        this.activity = activity;
        initView();
    }


    /**
     * Link to the weather detail page; it is overwritten by each hourly response and by each
     * day-row tap, and openWeatherDetail does nothing beyond logging while it is empty.
     */
    public String mobileLink = null;

    public boolean isFirst = true;

    public void setMainItemViewListener(AdCallback mainCardClickListener) {
        this.mainItemViewListener = mainCardClickListener;
    }


    /**
     * Must be called before setLifecycleOwner, because observeData returns early while viewModel
     * is still null.
     */
    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        this.viewModel = activityViewModel;
    }


    /**
     * Refreshes mobileLink from the stored daily response before opening the detail, so
     * weatherResp must already be set when a row is tapped.
     */
    private void onWeatherItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        mobileLink = weatherResp.getData().getCondition().getMobilelink();
        openWeatherDetail();
    }

    /**
     * 打开城市选择页
     */
    public void selectCity() {
        // Stays null if the stored recent-city list is absent or cannot be read, because the
        // exception below is swallowed; the city page then still opens without a SelectedCity
        // parameter.
        List<CityInfo> mList = null;
        try {
            Type typeList = new TypeToken<ArrayList<CityInfo>>() {
            }.getType();
            // The type token makes the store rebuild a typed list of CityInfo instead of generic
            // maps.
            mList = (List<CityInfo>) CardListStore.INSTANCE.getObjectByType("MMKV_KEY_RECENT_CITY_LIST",
                    typeList);
        } catch (Exception e) {

        }

        Map<String, Object> params = new HashMap<>();

        // Only the first, most recent entry is reported, and only when it is non-null.
        if (mList != null && !mList.isEmpty() && mList.get(0) != null) {
            params.put("SelectedCity", mList.get(0).getCity());
        }

        // The current weather city, when known, is both given to the city page and logged as
        // BaseCity; otherwise the page starts with an empty name.
        WeatherResp mWeatherResp = this.viewModel.getWeather();
        if (mWeatherResp != null && mWeatherResp.getData() != null && mWeatherResp.getData().getCity() != null) {
            params.put("BaseCity", mWeatherResp.getData().getCity().getName());
            CityListActivity.start(getContext(), mWeatherResp.getData().getCity().getName());           //选择城市
        } else {
            CityListActivity.start(getContext(), "");           //选择城市
        }

        // Logged after the city page has been started, with whichever of the two parameters were
        // found.
        EventTracker.logEventWithParams(getContext(), "district_city", params);

    }

    /**
     * Last scroll state seen by the day list's listener, used to log one slide event per gesture.
     */
    public int scrollState = 0;

    /**
     * Maps Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday is 7, to a short Chinese weekday;
     * for example a Wednesday yields 4 and returns 周三.
     */
    public final String getWeekDay(long publictime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(publictime);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case 2:
                return "周一";
            case 3:
                return "周二";
            case 4:
                return "周三";
            case 5:
                return "周四";
            case 6:
                return "周五";
            case 7:
                return "周六";
            // Only value 1, Sunday, reaches here, since DAY_OF_WEEK always lies between 1 and 7.
            default:
                return "周日";
        }
    }

    public LifecycleOwner lifecycleOwner;

    @Override
    public void onClick(View v) {
        // Tapping the loading panel either reports that loading is under way, when permission and
        // location are both on, or asks for location permission.
        if (v.getId() == R.id.ll_loading) {
            //正在加载状态
            LocationManager locationManager = (LocationManager) activity.getSystemService(Service.LOCATION_SERVICE);
            // Read once, before the permission request, so the callback below tests the state from
            // the moment of the tap.
            boolean locationEnabled = LocationManagerCompat.isLocationEnabled(locationManager);

            // Only fine location is checked here, while the request below asks for both coarse and
            // fine.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED && locationEnabled) {
                viewModel.mainIcon.setValue(1);
                ToastUtil.showToast(mContext, "正在加载数据，请稍候再试");
            } else {
                // The rationale text explains that the calendar needs location to fetch local
                // weather.
                PermissionRequester.with(activity).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION).rationale("万年历需要您授权定位权限才能获取当前位置天气")
                        .request(new PermissionCallback() {
                            @Override
                            public void onResult(@NonNull PermissionResult permissionResult) {
                                // Permission granted while location services are off: a bottom
                                // dialog offers to open the system location settings. A denial
                                // does nothing.
                                if (permissionResult.isGranted() && !locationEnabled) {
                                    AlertDialog mAlertDialog = new AlertDialog.Builder(activity).setTitle(R.string.location_enable_title)
                                            .setMessage(R.string.location_enable_message)
                                            .setView(R.layout.dialog_permission_guide)
                                            .setNegativeButton(R.string.not_setting_now, (dialog, which) -> ToastUtils.showShort("位置获取失败"))
                                            .setPositiveButton(R.string.go_setting, (dialog, which) -> {
                                                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                            })
                                            .create();
                                    // The guide image is looked up once the dialog is shown, when
                                    // its custom layout is in place, and an animated GIF sized 570
                                    // by 320 is loaded into it.
                                    mAlertDialog.setOnShowListener(dialog -> {
                                        ImageView imageView = mAlertDialog.findViewById(R.id.guide_image);
                                        Glide.with(imageView)
                                                .asGif()
                                                .override(570, 320)
                                                .load(R.mipmap.location_enable_guide)
                                                .into(imageView);
                                    });
                                    // getWindow is used after create so the dialog shows at the
                                    // bottom of the screen.
                                    mAlertDialog.getWindow().setGravity(Gravity.BOTTOM);
                                    mAlertDialog.show();
                                }

                            }
                        });
            }

        } else if (v.getId() == R.id.rl_weatherEmpty) {
            // A tap on the empty panel switches to the loading panel and then calls the listener's
            // onAdReady, if one is set.
            emptyLayout.setVisibility(GONE);
            loadingLayout.setVisibility(VISIBLE);
            if (this.mainItemViewListener != null) {
                mainItemViewListener.onAdReady();
            }
        } else if (v.getId() == R.id.location) {
            selectCity();//选择定位
        } else if (v.getId() == R.id.weather_15) {
            // Acts only when the 15-day tab is not already selected, so repeated taps change
            // nothing; it highlights the 15-day label, dims the 24-hour label and shows the list
            // in place of the chart.
            if (tab15.getVisibility() == View.GONE) {
                tab15.setVisibility(VISIBLE);
                tab24.setVisibility(GONE);
                weather24Text.setTextColor(getResources().getColor(R.color.text_weather_day_grey_color));
                weather24Text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                weather24Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                weather15Text.setTextColor(getResources().getColor(R.color.idea_text_select_color));
                weather15Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                weather15Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                weatherList.setVisibility(VISIBLE);
                lineChart.setVisibility(GONE);
            }

        } else if (v.getId() == R.id.weather_24) {
            // Logged on every tap, even when the 24-hour tab is already selected; the switch below
            // then mirrors the 15-day branch and shows the chart in place of the list.
            EventTracker.logEvent(mContext, "weathercard_24_click");
            if (tab24.getVisibility() == View.GONE) {
                tab24.setVisibility(VISIBLE);
                tab15.setVisibility(GONE);
                weather24Text.setTextColor(getResources().getColor(R.color.idea_text_select_color));
                weather24Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                weather24Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                weather15Text.setTextColor(getResources().getColor(R.color.text_weather_day_grey_color));
                weather15Text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                weather15Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
                weatherList.setVisibility(GONE);
                lineChart.setVisibility(VISIBLE);
            }


        }


    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        // Inflates the layout into this view, so every findViewById below searches its own
        // children.
        View.inflate(mContext, R.layout.view_main_weather, this);
        rootView = findViewById(R.id.ll_root);
        loadingLayout = (LinearLayout) findViewById(R.id.ll_loading);
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_weatherEmpty);
        emptyLayout.setOnClickListener(this);
        weatherLayout = (LinearLayout) findViewById(R.id.cl_weather);
        lineChart = findViewById(R.id.lineChart);
        weatherList = (RecyclerView) findViewById(R.id.weather_list);
        weather24Text = (TextView) findViewById(R.id.weather_24);
        weather15Text = (TextView) findViewById(R.id.weather_15);
        tab15 = findViewById(R.id.tab_15);
        tab24 = findViewById(R.id.tab_24);
        locationText = findViewById(R.id.location);
        descText = findViewById(R.id.desc);

        // Converts 14dp and 16dp to pixels once, for use by the tab switching in onClick.
        normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        //判断到底是定位没开启还是权限没开启
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Service.LOCATION_SERVICE);

        boolean locationEnabled = LocationManagerCompat.isLocationEnabled(locationManager);

        // Without fine location permission or with location services off, the loading label
        // changes to say location failed and that a tap reloads the weather; that tap is handled
        // in onClick.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED || !locationEnabled) {
            loadingText = findViewById(R.id.loading);
            loadingText.setText("定位获取失败，点击重新加载天气");
        }
        // Logs weather_card_slide only when the list leaves the idle state; the drag and settle
        // states that follow in the same gesture do not log again, because scrollState is then no
        // longer idle.
        weatherList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        EventTracker.logEvent(mContext, "weather_card_slide");
                    }
                }
                scrollState = newState;
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Rows use item_weather_list and are filled by WeatherDayAdapter.convert.
        weatherAdapter = new WeatherDayAdapter(R.layout.item_weather_list);
        weatherList.setAdapter(weatherAdapter);
        loadingLayout.setVisibility(VISIBLE);
        loadingLayout.setOnClickListener(this);
        locationText.setOnClickListener(this);
        weather15Text.setOnClickListener(this);
        weather24Text.setOnClickListener(this);
        // Both the chart and the tips area use this view as their listener, but onClick has no
        // branch for their ids, so their taps do nothing.
        findViewById(R.id.lineChart).setOnClickListener(this);
        findViewById(R.id.ll_tips).setOnClickListener(this);
        // A tap on a row's root child does the same as a whole-row tap: it refreshes mobileLink
        // from weatherResp and opens the detail.
        weatherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int childId = view.getId();
                if (childId == R.id.root) {
                    mobileLink = weatherResp.getData().getCondition().getMobilelink();
                    openWeatherDetail();
                }
            }
        });
        weatherAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onWeatherItemClick(baseQuickAdapter, view, position));
    }


    /**
     * Inner class, so convert can use the enclosing view's resources, dateFormat and getWeekDay.
     */
    public class WeatherDayAdapter extends BaseQuickAdapter<WeatherResp.Dailyweathers, BaseViewHolder> {

        public WeatherDayAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Position 0 is labelled yesterday and shown in grey, position 1 is today with the
         * highlighted background, position 2 is tomorrow, and later positions show their weekday;
         * the labels therefore assume the daily list starts with yesterday.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, WeatherResp.Dailyweathers item) {
            //天气列表根据数据源填充UI
            if (helper.getBindingAdapterPosition() == 0) {
                helper.setText(R.id.top_date, "昨天");
                helper.setBackgroundRes(R.id.root, R.color.transparent);
            } else if (helper.getBindingAdapterPosition() == 1) {
                helper.setText(R.id.top_date, "今天");
            } else if (helper.getBindingAdapterPosition() == 2) {
                helper.setText(R.id.top_date, "明天");
            } else {
                helper.setText(R.id.top_date, getWeekDay(item.getPublictime()));
            }
            // This background choice runs after the label branch and decides each row's final
            // background, so a recycled row never keeps the today highlight.
            if (helper.getBindingAdapterPosition() == 1) {
                helper.setBackgroundRes(R.id.root, R.drawable.bg_weather_day);
            } else {
                helper.setBackgroundRes(R.id.root, R.color.transparent);
            }


            // Colours are set on every bind, so a view holder recycled from position 0 gets the
            // normal colour again.
            if (helper.getBindingAdapterPosition() == 0) {
                helper.setTextColor(R.id.top_date, getResources().getColor(R.color.text_weather_day_grey_color));
                helper.setTextColor(R.id.bottom_date, getResources().getColor(R.color.text_weather_day_grey_color));
                helper.setTextColor(R.id.temp, getResources().getColor(R.color.text_weather_day_grey_color));
            } else {
                helper.setTextColor(R.id.top_date, getResources().getColor(R.color.text_weather_day_color));
                helper.setTextColor(R.id.bottom_date, getResources().getColor(R.color.text_weather_day_color));
                helper.setTextColor(R.id.temp, getResources().getColor(R.color.text_weather_day_color));
            }
            // Example: a publish time on the fifth of March shows 3/5, and minimum 3 with maximum
            // 12 shows 3℃~12℃.
            helper.setText(R.id.bottom_date, dateFormat.format(item.getPublictime()));
            helper.setText(R.id.temp, item.getMintemp() + "℃~" + item.getMaxtemp() + "℃");
            helper.setText(R.id.tv_air, item.getAqivaluetext());
            // The air-quality text picks the badge background, so it must be non-null.
            setAirBackground(item.getAqivaluetext(), (LinearLayout) helper.getView(R.id.ll_air));
            // The icon comes from WeatherUtils.weatherIcons, keyed by the day condition's weather
            // id.
            helper.setImageResource(R.id.iv_weather, WeatherUtils.weatherIcons.get(item.getConditionDay().getCnweatherid()));
        }
    }

    /**
     * Subscribes to address, daily and hourly data; it does nothing until both viewModel and
     * lifecycleOwner are set, and each call adds a further set of observers.
     */
    public final void observeData() {
        if (this.viewModel == null || this.lifecycleOwner == null) {
            return;
        }
        //监听城市
        viewModel.addressLiveData().observe(lifecycleOwner, address -> {
            onAddressChanged(address);
        });
        //监听数据
        viewModel.getWeatherLive().observe(lifecycleOwner, weatherResp -> {
            onWeatherChanged(weatherResp);
        });

        //监听小时数据
        viewModel.hourlyWeather.observe(lifecycleOwner, dataDTO -> {
            showHourlyWeather(dataDTO);
        });
    }

    private void onAddressChanged(String address) {
        locationText.setText(address);
        // Requests hourly weather for the address text just written to locationText; the result
        // comes back through the hourlyWeather observer.
        viewModel.requestHourlyWeather(lifecycleOwner.getLifecycle(), locationText.getText().toString());            //拉取小时数据
    }

    /**
     * 设置数据状态
     *
     * @param resp
     */
    private void onWeatherChanged(WeatherResp resp) {
        // The view model's selected date decides which day becomes dailyWeather; it is read as a
        // Date.
        weatherResp = resp;
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTime((Date) viewModel.getSelectedDate().getValue());
        weatherAdapter.setNewData(resp.getData().getDailys().getDailyweathers());
        // The selected day's weather, which lets a tap open the in-app weather page.
        Calendar dayTime = Calendar.getInstance();
        // Days match on year and day of year, and no break is taken, so the last matching day
        // wins; without a match dailyWeather keeps its earlier value.
        for (WeatherResp.Dailyweathers daily : weatherAdapter.getData()) {
            dayTime.setTimeInMillis(daily.getPublictime());
            if (dayTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR)
                    && dayTime.get(Calendar.DAY_OF_YEAR) == currentTime.get(Calendar.DAY_OF_YEAR)) {
                dailyWeather = daily;
            }
        }
    }

    /**
     * Setting the owner starts observation, so the view model has to be set before this call.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observeData();
    }


    /**
     * The first match in this order decides the badge: 优质, 良好, 轻度, 中度, 重度, 严重. Text matching none
     * of them gets the same background as 优质.
     */
    public final void setAirBackground(String air, LinearLayout tvAir) {
        if (air.contains("优质")) {
            tvAir.setBackgroundResource(R.drawable.calendar_aqivalue_yz_bg);
        } else if (air.contains("良好")) {
            tvAir.setBackgroundResource(R.drawable.calendar_aqivalue_lh_bg);
        } else if (air.contains("轻度")) {
            tvAir.setBackgroundResource(R.drawable.calendar_aqivalue_qd_bg);
        } else if (air.contains("中度")) {
            tvAir.setBackgroundResource(R.drawable.calendar_aqivalue_zd_bg);
        } else if (air.contains("重度")) {
            tvAir.setBackgroundResource(R.drawable.calendar_aqivalue_zd2_bg);
        } else if (air.contains("严重")) {
            tvAir.setBackgroundResource(R.drawable.calendar_aqivalue_zd3_bg);
        } else {
            tvAir.setBackgroundResource(R.drawable.calendar_aqivalue_yz_bg);
        }
    }

    /**
     * Each hourly response shows the content area, hides the loading and empty panels, and
     * rebuilds the chart: one point per hour, whose x value is its index in the list.
     */
    public final void showHourlyWeather(HourlyWeatherResp.DataDTO dataDTO) {
        List<HourlyWeatherResp.DataDTO.HourlysDTO.HourlyweathersDTO> hourlyweathers = dataDTO.getHourlys().getHourlyweathers();
        // The daily link from the hourly response becomes the target of openWeatherDetail.
        mobileLink = dataDTO.getDailys().getMobilelink();
        weatherLayout.setVisibility(VISIBLE);
        loadingLayout.setVisibility(GONE);
        emptyLayout.setVisibility(GONE);
        // An empty description keeps the text already shown.
        if (!TextUtils.isEmpty(dataDTO.getWeatherDesc())) {
            descText.setText(dataDTO.getWeatherDesc());
        }
        ArrayList<Entry> strings = new ArrayList<>();
        ArrayList<String> temperatureList = new ArrayList<>();
        // Seed values replaced by the loop; hours of 18, 22 and 25 degrees give min 18 and max 25,
        // so the hidden left axis spans 16 to 32, leaving room above for the value labels.
        int min = 50;       //最低气温
        int max = -20;      //最高气温
        for (int i = 0; i < hourlyweathers.size(); i++) {
            if (hourlyweathers.get(i).getTemp() < min) {
                min = hourlyweathers.get(i).getTemp();
            }
            if (hourlyweathers.get(i).getTemp() > max) {
                max = hourlyweathers.get(i).getTemp();
            }
            // Each x label is the hour of day, a line break, then that hour's description, indexed
            // to match its point.
            strings.add(new Entry(i, hourlyweathers.get(i).getTemp()));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(hourlyweathers.get(i).getDate());
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Descriptions of any length are shown as they are, under the hour.
            temperatureList.add(i, hour + "时" + "\n" + hourlyweathers.get(i).getWeatherDesc());
        }
        LineDataSet lineDataSet = new LineDataSet(strings, "");
        // Dashes are 6 long with 4 gaps and phase 0; points are solid blue dots of radius 3 with
        // their values drawn above them.
        lineDataSet.enableDashedLine(6, 4f, 0);
        lineDataSet.setColor(Color.parseColor("#FF86858B"));
        lineDataSet.setLineWidth(1);
        //点的大小
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setValueTextSize(14f);
        lineDataSet.setValueTextColor(Color.parseColor("#2B8FFF"));
        //点的颜色
        lineDataSet.setCircleColor(Color.parseColor("#2B8FFF"));
        lineDataSet.setDrawCircleHole(false);
        LineData lineData = new LineData(lineDataSet);
        // The data is set before the visible X range is limited to 6 units, since that limit
        // depends on the data already set; the chart then scrolls sideways through the remaining
        // hours.
        lineChart.setData(lineData);
        lineChart.setNoDataText("没有获取到数据哦~");
        //禁止Y轴缩放
        lineChart.setScaleYEnabled(false);
        //x轴可见最大范围
        lineChart.setVisibleXRangeMaximum(6f);
        //禁用x轴缩放
        lineChart.setScaleXEnabled(false);
        //禁用点击效果
        lineChart.setHighlightPerTapEnabled(false);
        // Description, borders and legend are off, so only the line, its points and the top hour
        // labels are drawn.
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawBorders(false);
        lineChart.getLegend().setEnabled(false);
        //禁用拖拽
        lineChart.setHighlightPerDragEnabled(false);
        // Extra top margin for the two-line labels at the top of the chart.
        lineChart.setExtraTopOffset(4f);
        //禁用双击放大
        lineChart.setDoubleTapToZoomEnabled(false);
        // IndexAxisValueFormatter maps each integer x value to the label at that index in
        // temperatureList.
        XAxis xAxis = lineChart.getXAxis();
        //设置字体色
        xAxis.setTextColor(Color.parseColor("#FF111111"));
        //x轴字体大小
        xAxis.setTextSize(13f);
        //x坐标对应的时间
        xAxis.setValueFormatter(new IndexAxisValueFormatter(temperatureList));
        // Replaces the default X axis renderer with DualLineXAxisRenderer, built from this chart's
        // viewport handler, X axis and left-axis transformer.
        lineChart.setXAxisRenderer(new DualLineXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(), lineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        //设置Y轴数值
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Point values are cut to whole degrees, so 23.7 appears as 23°.
                return (int) value + "°";
            }
        });
        //x坐标网格线
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Labels sit above the plot, with no grid lines and no axis line.
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        //字号
        xAxis.setTextSize(13f);
        //最少间隔1个单位
        xAxis.setGranularity(1f);
        //获取左边Y轴
        YAxis lAxis = lineChart.getAxisLeft();
        //隐藏左边Y轴
        lAxis.setEnabled(false);
        //设置上坐标 留点空隙
        lAxis.setAxisMaximum(max + 7);

        //设置下坐标 避免遮挡
        lAxis.setAxisMinimum(min - 2);
        // Granularity 30 only limits the disabled left axis's label spacing; the bounds set above
        // decide the vertical fit.
        lAxis.setGranularity(30);
        //获取右边Y轴
        YAxis rAxis = lineChart.getAxisRight();
        //隐藏右边Y轴
        rAxis.setEnabled(false);
        // Redraws the chart with the new data and settings.
        lineChart.invalidate();
    }

    /**
     * The click is logged first; nothing further happens unless mContext is set and mobileLink is
     * not empty.
     */
    public final void openWeatherDetail() {
        EventTracker.logClickEvent(getContext(), "homePage_WeatherClick");
        try {
            if (mContext != null && !TextUtils.isEmpty(mobileLink)) {
                Intent intent = null;
                // Teen mode selects a different app package to launch.
                if (NetworkStatus.isTeenMode(mContext)) {
                    intent = mContext.getPackageManager().getLaunchIntentForPackage("com.icoolme.weather.teen");
                } else {
                    intent = mContext.getPackageManager().getLaunchIntentForPackage("com.icoolme.android.weather");
                }
                // When the package cannot be launched, the exception lands in the catch below
                // instead of starting an activity; the new-task flag allows starting from a view
                // context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        } catch (Exception e) {      //如果捕获到异常，说明没有安装此应用
            // The in-app page shows mobileLink under the title 天气状况, but only after a matching day
            // has been found; otherwise the user is told to wait for data.
            if (dailyWeather != null) {
                UserAgreementActivity.start(mContext, UserAgreementActivity.networkIconKey, "天气状况", mobileLink, true, false);
            } else {
                ToastUtil.showToast(mContext, "正在加载数据，请稍候再试");
            }
        }

    }

    public void setOnStartDragListener(OnStartDragListener onStartDragListener) {
        this.onStartDragListener = onStartDragListener;
    }

}
