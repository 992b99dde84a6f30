/*
 * Lists the days in a chosen date range whose almanac 宜 or 忌 text contains a search word passed in
 * through the launching intent, and lets the user open or schedule any listed day. The start date,
 * end date and weekend-only flag are LiveData; the end date follows the start date through a
 * mediator, and a change to any of the three reruns loadData. loadData asks AlmanacText for each
 * day's almanac asynchronously and inserts matching days into a date-sorted list, using a
 * generation counter so callbacks from superseded loads are dropped. ItemAdapter renders each
 * matching day and rewrites the count line whenever its items are replaced.
 */
package com.obtezo.zmcalendar.feature.huangli;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.adapter.CommonAdapter;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityYiJiSearchBinding;
import com.obtezo.zmcalendar.databinding.YijiSearchItemLayoutBinding;
import com.obtezo.zmcalendar.feature.main.NewModuleActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.AlmanacText;
import almanac.LunarCalculator;

import entity.YiWord;

import app.timepicker.TimePickerHelper;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 宜忌检索页面
 */
public class YiJiSearchActivity extends BaseActivity {

    /**
     * Holds the time of day it was created or picked with; loadData copies it as the first day and
     * keeps that time of day for every day it steps through.
     */
    public MutableLiveData<Calendar> startDate = new MutableLiveData<>(Calendar.getInstance());//开始日期
    /**
     * Starts 90 days after today and is reset by the mediator set up in onCreate whenever a new
     * start date leaves the range invalid.
     */
    public MediatorLiveData<Calendar> endDate = new MediatorLiveData<>();//结束日期
    /**
     * Unboxed in loadData, so it must always hold a value: false at first, then whatever the
     * weekend switch sets.
     */
    public MutableLiveData<Boolean> onlyWeekend = new MutableLiveData<>(false);//是否只看周末
    public String searchType = "";
    public String searchData = "";
    public ItemAdapter adapter;
    public ActivityYiJiSearchBinding binding;
    /**
     * Incremented by each loadData call; almanac callbacks capture the value current when they
     * were registered and do nothing once it has moved on.
     */
    private int loadGeneration = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yi_ji_search);
        // Pushes the content below the status bar by padding the root view with its height.
        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);
        // Default range is today through 90 days ahead.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 90);
        endDate.setValue(calendar);
        // Runs for each new start date. Example: with the end 90 days ahead, picking a start 120
        // days ahead moves the end to 210 days ahead; picking a start 100 days back leaves a
        // 190-day gap, above 180, so the end becomes 10 days back (start plus 90).
        endDate.addSource(
                startDate, start -> {
                    if (!ToastUtil.isSameDay(start, endDate.getValue()) && start.after(endDate.getValue())) {
                        Calendar end = Calendar.getInstance();
                        end.setTime(start.getTime());
                        end.add(Calendar.DAY_OF_MONTH, 90);
                        endDate.setValue(end);
                    } else {
                        long endMillis = endDate.getValue().getTimeInMillis();
                        long startMillis = start.getTimeInMillis();
                        // Whole days by integer division, so a partial day is dropped before
                        // comparing with 180.
                        if ((endMillis - startMillis) / (1000 * 60 * 60 * 24) > 180) {
                            Calendar end = Calendar.getInstance();
                            end.setTime(start.getTime());
                            end.add(Calendar.DAY_OF_MONTH, 90);
                            endDate.setValue(end);
                        }
                    }
                });
        adapter = new ItemAdapter(this, new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupListeners();
        Intent intent = getIntent();
        searchType = intent.getStringExtra(EXTRA_SEARCH_TYPE);
        searchData = intent.getStringExtra(EXTRA_SEARCH_DATA);
        // Both extras are required: without them the title and detail text stay unset, and
        // loadData clears the list and returns without searching.
        if (!TextUtils.isEmpty(searchType) && !TextUtils.isEmpty(searchData)) {
            String title = "";
            if (SEARCH_TYPE_YI.equals(searchType)) {
                title = "宜";
            } else if (SEARCH_TYPE_JI.equals(searchType)) {
                title = "忌";
            }
            title += searchData;
            binding.myToolbar.setTitle(title);
            binding.datatext.setText(searchData);
            // Wraps the single search word as a one-element list, the form getYiWords takes.
            List<String> searchValues = new ArrayList<String>() {
                {
                    add(searchData);
                }
            };
            // The explanation text arrives asynchronously through LiveData; only the first word
            // returned is shown.
            AlmanacText.getInstance().getYiWords(searchValues, this)
                    .observe(this, this::updateDetailText);
        }
        // Runs once here and again as each observer below receives the value its LiveData already
        // holds once the activity is started; each call bumps loadGeneration so only the last
        // load's callbacks fill the list.
        loadData();
        startDate.observe(YiJiSearchActivity.this, this::updateTopDateLabel);
        endDate.observe(YiJiSearchActivity.this, this::updateBottomDateLabel);
        onlyWeekend.observe(YiJiSearchActivity.this, YiJiSearchActivity.this::onFilterChanged);
        SettingsStore.getLiveDataByKey("style", Integer.class).observe(YiJiSearchActivity.this, YiJiSearchActivity.this::updateStyleColor);
    }

    private void onFilterChanged(Boolean aBoolean) {
        loadData();
    }

    /**
     * Builds the two date pickers and the weekend switch handler; the pickers write to startDate
     * and endDate, whose observers relabel the dates and reload.
     */
    public final void setupListeners() {
        /**
         * 选择开始日期按钮
         */
        TimePickerBuilder startPickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Setting a new start date also triggers the endDate mediator, which may move the end
            // date.
            startDate.setValue(calendar);
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(false);
        binding.starttimeview.setOnClickListener(v -> {
            TimePickerHelper timePickerHelper = new TimePickerHelper();
            // The picker opens on the current start date.
            timePickerHelper.createLunarAwarePicker(this, "选择开始日期", startDate.getValue(), startPickerBuilder, null)
                    .show();
        });

        /**
         * 选择结束日期按钮
         */
        TimePickerBuilder endPickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Rejects an end date on an earlier day than the start; the same day is allowed.
            if (!ToastUtil.isSameDay(calendar, startDate.getValue()) && startDate.getValue().after(calendar)) {
                ToastUtil.showToast(YiJiSearchActivity.this, "结束日期不能选在开始日期之前！");
            } else {
                long endMillis = calendar.getTimeInMillis();
                long startMillis = startDate.getValue().getTimeInMillis();
                // Whole days by integer division: a gap of 181 days and a few hours counts as 181
                // and is rejected, while one a few hours short of 181 days counts as 180 and
                // passes.
                if ((endMillis - startMillis) / (1000 * 60 * 60 * 24) > 180) {
                    ToastUtil.showToast(YiJiSearchActivity.this, "只能查询180天之内的数据，请重新选择！");
                } else {
                    // Only a valid end date is stored; a rejected pick leaves endDate unchanged
                    // and shows a toast instead.
                    endDate.setValue(calendar);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(false);
        binding.endtimeview.setOnClickListener(v -> {
            showEndDatePicker(endPickerBuilder, v);
        });
        binding.weekswitch.setOnCheckedChangeListener((view, isChecked) -> {
            EventTracker.logClickEvent(this, "huangLi_YiJiOnlyWeekendClick");
            // The new value is read back from the switch; storing it reruns loadData through
            // onFilterChanged.
            onlyWeekend.setValue(view.isChecked());
        });
    }

    /**
     * Opens the lunar-aware picker on the current end date; the builder's callback validates the
     * chosen date before storing it.
     */
    private void showEndDatePicker(TimePickerBuilder endPickerBuilder, View v) {
        TimePickerHelper timePickerHelper = new TimePickerHelper();
        timePickerHelper.createLunarAwarePicker(this, "选择结束日期", endDate.getValue(), endPickerBuilder, null)
                .show();
    }

    /**
     * Shows the start date as the formatted solar date and weekday followed by lunar month and day
     * names looked up with indexes 1 and 2 of the converter's result, then reloads because the
     * range changed.
     */
    private void updateTopDateLabel(Calendar start) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd E ");
        LunarCalculator lunarCalculator = new LunarCalculator();
        long[] lunar = lunarCalculator.convertDateToGanZhiAndLunar(start.get(Calendar.YEAR),
                start.get(Calendar.MONTH) + 1,
                start.get(Calendar.DAY_OF_MONTH));
        binding.starttime.setText(dateFormat.format(start.getTime()) + NoramlDay.lunarMonths.get((int) lunar[1]) +
                NoramlDay.lunarDays.get((int) lunar[2]));
        loadData();
    }

    /**
     * Same label format as the start date, applied to the end date, and likewise reloads the list.
     */
    private void updateBottomDateLabel(Calendar end) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd E ");
        LunarCalculator lunarCalculator = new LunarCalculator();
        long[] lunar = lunarCalculator.convertDateToGanZhiAndLunar(end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH));
        binding.endtime.setText(dateFormat.format(end.getTime()) + NoramlDay.lunarMonths.get((int) lunar[1])
                + NoramlDay.lunarDays.get((int) lunar[2]));
        loadData();
    }

    /**
     * Ignores a null or empty answer, leaving the detail text as it was.
     */
    private void updateDetailText(List<YiWord> yiWords) {
        if (yiWords != null && yiWords.size() > 0) {
            YiWord yiWord = yiWords.get(0);
            binding.datatext1.setText(yiWord.getValue());
        }
    }

    /**
     * Colours the search word header from the stored style setting: 1 and 2 pick the second and
     * third style colours, any other value the first.
     */
    private void updateStyleColor(Integer data) {
        switch (data) {
            case 1:
                binding.datatext.setTextColor(getResources().getColor(R.color.style_two_color));
                break;
            case 2:
                binding.datatext.setTextColor(getResources().getColor(R.color.style_three_color));
                break;
            default:
                binding.datatext.setTextColor(getResources().getColor(R.color.style_one_color));
                break;
        }
    }

    /**
     * Rebuilds the result list for the current range, filter and search word, one asynchronous
     * almanac lookup per day.
     */
    public final void loadData() {
        // Captured by every callback registered in this run and compared with the field when each
        // result arrives.
        final int generation = ++loadGeneration;
        // Clearing first also resets the count line to 0 through ItemAdapter.setItems, even when
        // no search runs.
        adapter.setItems(new ArrayList<>());
        Calendar calendar = Calendar.getInstance();
        // Works on a copy so stepping through the days does not change startDate's value.
        calendar.setTime(startDate.getValue().getTime());
        if (TextUtils.isEmpty(searchType) || TextUtils.isEmpty(searchData)) {
            return;
        }
        List<Long> list = new ArrayList<>();
        // The end day is included: the loop continues while the cursor is on the same day as the
        // end or earlier. Example: a Monday start and the following Sunday end visit 7 days.
        while (ToastUtil.isSameDay(calendar, endDate.getValue()) || calendar.before(endDate.getValue())) {
            // With the weekend filter on, only Saturdays and Sundays are looked up; other days are
            // still stepped over.
            if (!onlyWeekend.getValue()
                    || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                int solarYear = calendar.get(Calendar.YEAR);
                int solarMonth = calendar.get(Calendar.MONTH) + 1;
                int solarDay = calendar.get(Calendar.DAY_OF_MONTH);
                LunarCalculator lunarCalendarUtils = new LunarCalculator();
                // Indexes 4 and 5 of the result are the values getDailyAlmanac takes to find this
                // day's almanac.
                long[] convertDateToGanZhiAndLunar = lunarCalendarUtils.convertDateToGanZhiAndLunar(
                        solarYear,
                        solarMonth, solarDay
                );
                // Millisecond value stored in the list and later passed to the detail and schedule
                // screens; it carries the start date's time of day.
                long countDate = calendar.getTimeInMillis();
                // Each day gets its own LiveData observed for the activity lifetime. Reloads add
                // further observers, and those from an earlier load are ignored.
                AlmanacText.getInstance().getDailyAlmanac((int) convertDateToGanZhiAndLunar[4], (int) convertDateToGanZhiAndLunar[5], this)
                        .observe(this, daily -> {
                            // Results from a load that a later loadData call has superseded are
                            // dropped, so old days never mix into the new list.
                            if (daily == null || generation != loadGeneration) {
                                return;
                            }
                            // An unrecognised searchType leaves this empty, so no day matches.
                            String dayJi = "";
                            if (SEARCH_TYPE_YI.equals(searchType)) {
                                dayJi = daily.getYi();
                            } else if (SEARCH_TYPE_JI.equals(searchType)) {
                                dayJi = daily.getJi();
                            }
                            // Substring match: the search word may appear anywhere in the day's
                            // text.
                            if (!TextUtils.isEmpty(dayJi) && dayJi.contains(searchData)) {
                                if (list.size() == 0) {
                                    list.add(countDate);
                                } else {
                                    // keep the list sorted by date
                                    int index = list.size();
                                    // Example: list [d1, d3] and countDate d2 stops at i = 1 and
                                    // inserts there, giving [d1, d2, d3]; if no entry is later,
                                    // index stays at the list size and the date is appended.
                                    // Needed because callbacks need not arrive in date order.
                                    for (int i = 0; i < list.size(); i++) {
                                        long l = list.get(i);
                                        if (l > countDate) {
                                            index = i;
                                            break;
                                        }
                                    }
                                    list.add(index, countDate);
                                }
                                // Passes the same list instance each time, so the rows and the
                                // count line reflect all matches found so far.
                                adapter.setItems(list);
                            }
                        });
            }
            // Steps one calendar day, keeping the time of day.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Renders each matching date, stored as a Long millisecond value, as a row and keeps the
     * result count line in step with the items.
     */
    public class ItemAdapter extends CommonAdapter {

        public ItemAdapter(@NonNull Context context, List datas) {
            super(context, R.layout.yiji_search_item_layout, datas);
        }

        @Override
        public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
            YijiSearchItemLayoutBinding itemBinding = (YijiSearchItemLayoutBinding) holder.binding;
            // Items are the millisecond values added by loadData.
            long countDate = (long) getItem(position);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(countDate);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            LunarCalculator lunarUtil = new LunarCalculator();
            // One conversion feeds the lunar month and day label, the 年/月/日 line, the zodiac and
            // the almanac lookups below.
            long[] dateInfo = lunarUtil.convertDateToGanZhiAndLunar(year, month, day);
            String yearAndMonth = new SimpleDateFormat("yyyy.MM").format(calendar.getTime());
            itemBinding.gym.setText(yearAndMonth);
            String daySolar = new SimpleDateFormat("dd").format(calendar.getTime());
            itemBinding.gDay.setText(daySolar);
            String week = new SimpleDateFormat("E").format(calendar.getTime());
            itemBinding.week.setText(week);
            itemBinding.lmd.setText(NoramlDay.lunarMonths.get((int) dateInfo[1]) + NoramlDay.lunarDays.get((int) dateInfo[2]));
            // Indexes 3, 4 and 5 are rendered with 年, 月 and 日 suffixes, and index 0 gives the
            // zodiac name.
            String lunar = lunarUtil.toChineseNumber((int) dateInfo[3]) + "年 " + lunarUtil.toChineseNumber((int) dateInfo[4]) + "月 " + lunarUtil.toChineseNumber((int) dateInfo[5]) + "日[属" + lunarUtil.getZodiacName((int) dateInfo[0]) + "] ";
            itemBinding.lText.setText(lunar);
            // Each label keeps its prefix even when its lookup returns empty.
            String twelveGod = AlmanacText.getInstance().getTwelveGod((int) dateInfo[4], (int) dateInfo[5]);
            String twelveGodString = "值神:";
            if (!TextUtils.isEmpty(twelveGod)) {
                twelveGodString += twelveGod;
            }
            twelveGodString += " 十二神:";
            String twelveStar = AlmanacText.getInstance().getDayStatus((int) dateInfo[4], (int) dateInfo[5]);
            if (!TextUtils.isEmpty(twelveStar)) {
                twelveGodString += twelveStar;
            }
            itemBinding.zsText.setText(twelveGodString);

            String xiuStar = AlmanacText.getInstance().getXiuStarName((int) dateInfo[5]);
            String xiuStarString = "星宿:";
            if (!TextUtils.isEmpty(xiuStar)) {
                xiuStarString += xiuStar;
            }
            itemBinding.xxText.setText(xiuStarString);
            // now is today at the row's time of day minus one second. Example: a row two days
            // ahead differs by two days plus between one millisecond and two seconds, which
            // integer division turns into 2, giving "2天后"; one day ahead gives 1 and "明天". Rows on
            // earlier days get no label.
            Calendar now = Calendar.getInstance();
            now.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
            now.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
            now.set(Calendar.SECOND, calendar.get(Calendar.SECOND) - 1);
            String countLabel = "";
            if (ToastUtil.isSameDay(now, calendar)) {
                countLabel = "今天";
            } else if (calendar.after(now)) {
                long rowMillis = calendar.getTimeInMillis();
                long nowMillis = now.getTimeInMillis();
                long count = (rowMillis - nowMillis) / (1000 * 60 * 60 * 24);
                if (count == 1) {
                    countLabel = "明天";
                } else {
                    countLabel = count + "天后";
                }
            }
            itemBinding.dayText.setText(countLabel);
            // Opens NewModuleActivity on its schedule module, preset to this row's date.
            itemBinding.addSchedule.setOnClickListener(v -> {
                EventTracker.logClickEvent(YiJiSearchActivity.this, "huangLi_YiJiRemindClick");
                Intent intent = new Intent(context, NewModuleActivity.class);
                intent.putExtra("show_module", "schedule_module");
                intent.putExtra("check_date", countDate);
                startActivity(intent);
            });
            // Tapping the row opens the day's detail screen through onItemClick.
            itemBinding.getRoot().setOnClickListener(v -> onItemClick(v, countDate));

            // Reads the style setting's current value when the row is bound rather than observing
            // it, then tints the add text and icon: 1 picks the second style colour, 2 the third,
            // any other value the first.
            Integer styleValue = SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
            switch (styleValue) {
                case 1:
                    itemBinding.addText.setTextColor(getResources().getColor(R.color.style_two_color));
                    // Each case loads its own drawable before tinting it.
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.add);
                    drawable2.setTint(getResources().getColor(R.color.style_two_color));
                    itemBinding.add.setImageDrawable(drawable2);
                    break;
                case 2:
                    itemBinding.addText.setTextColor(getResources().getColor(R.color.style_three_color));
                    Drawable drawable3 = getResources().getDrawable(R.mipmap.add);
                    drawable3.setTint(getResources().getColor(R.color.style_three_color));
                    itemBinding.add.setImageDrawable(drawable3);
                    break;
                default:
                    itemBinding.addText.setTextColor(getResources().getColor(R.color.style_one_color));
                    Drawable drawable = getResources().getDrawable(R.mipmap.add);
                    drawable.setTint(getResources().getColor(R.color.style_one_color));
                    itemBinding.add.setImageDrawable(drawable);
                    break;
            }
        }

        @Override
        public void setItems(List datas) {
            super.setItems(datas);
            int size = 0;
            if (datas != null) {
                size = datas.size();
            }

            // An unrecognised searchType leaves the prefix without 宜 or 忌.
            String prefix = "区间内";
            if (SEARCH_TYPE_YI.equals(searchType)) {
                prefix += "宜";
            } else if (SEARCH_TYPE_JI.equals(searchType)) {
                prefix += "忌";
            }
            String lastString = prefix + searchData + "的日子有" + size + "天";
            SpannableStringBuilder spannableString = new SpannableStringBuilder(lastString);
            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#111111"));
            // The span boundaries are computed from the string length. With size 12, the last 3
            // chars are "12天": the dark span covers everything before them, and the orange span
            // covers only "12".
            spannableString.setSpan(span1, 0, lastString.length() - String.valueOf(size).length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#E3856E"));
            spannableString.setSpan(span2, lastString.length() - String.valueOf(size).length() - 1, lastString.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.datatext2.setText(spannableString);
        }

        /**
         * Opens the detail screen for the given day, passing is_show_zjcx as false.
         */
        private void onItemClick(View view, long dateTime) {
            Intent intent = new Intent(context, CalendarDetailNewActivity.class);
            intent.putExtra("CalendarDetail_date", dateTime);
            intent.putExtra("is_show_zjcx", false);
            startActivity(intent);
        }
    }

    /**
     * Values accepted for EXTRA_SEARCH_TYPE; they choose whether each day's 宜 or 忌 text is
     * searched and which prefix the title and count line get.
     */
    public static final String SEARCH_TYPE_YI = "search_type_yi";
    public static final String SEARCH_TYPE_JI = "search_type_ji";
    /**
     * Intent extra keys read in onCreate; both values must be non-empty for a search to run.
     */
    public static final String EXTRA_SEARCH_TYPE = "search_type";
    public static final String EXTRA_SEARCH_DATA = "search_data";

}
