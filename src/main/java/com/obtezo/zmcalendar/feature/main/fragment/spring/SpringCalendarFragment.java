/*
 * Drives a train-ticket screen: a month calendar, a date label with the lunar month, lunar day and
 * weekday, from/to station fields, a search button and a card of followed trains. The selected
 * date stays in sync with the shared MainActivityViewModel in both directions: calendar taps call
 * selectDate, and the view model's selected-date LiveData scrolls the calendar. Followed tickets
 * are read from and written to CardListStore. Scheme marks from the view model decide which
 * followed trains show an alarm, and EventBus messages replace a station or the whole follow list.
 * setupViews relies on context, which onAttach stores, and on the binding.
 */
package com.obtezo.zmcalendar.feature.main.fragment.spring;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.base.BindingFragment;
import com.haibin.calendarview.CalendarView;
import com.torlevia.commonlib.network.bean.WeatherResp;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.util.EventTracker;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.adapter.station.StationInfo;
import com.obtezo.zmcalendar.adapter.ticket.TicketFollowListAdapter;
import com.obtezo.zmcalendar.databinding.FragmentSpringCalendarBinding;
import com.obtezo.zmcalendar.feature.main.NewModuleActivity;
import com.obtezo.zmcalendar.feature.main.spring.StationListActivity;
import com.obtezo.zmcalendar.feature.main.spring.TicketListActivity;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.helper.CardListStore;
import app.timepicker.TimePickerHelper;

import event.EventBus;

import com.google.gson.reflect.TypeToken;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import ticket.TicketInfo;

public class SpringCalendarFragment extends BindingFragment<FragmentSpringCalendarBinding> {

    /**
     * Either passed to the constructor or, when null, fetched from the activity-scoped
     * ViewModelProvider in onViewCreated, so the fragment shares it with its activity.
     */
    public MainActivityViewModel viewModel;
    public Context context;
    /**
     * Unpadded year-month-day of the last selected calendar cell. A second click on the same cell
     * compares against this to open the reminder screen.
     */
    public String selectedDateLabel = "";
    public String[] lunarDayNames;
    public TicketFollowListAdapter ticketAdapter;
    public StationInfo fromStation;
    public StationInfo toStation;
    /**
     * Zero-padded key built by formatDateKey and passed to the ticket list search.
     */
    public String selectedDate = "";

    /**
     * Train numbers that have an alarm, rebuilt from the scheme marks in onSchemeDatesChanged and
     * handed to TicketListActivity.
     */
    public Map<String, Boolean> alarmTicketFlags = new HashMap<>();

    public static final String SPRING_TICKET_SHOW_KEY = "MMKV_KEY_IS_SPRING_TICKET_SHOW";

    /**
     * Alarm tickets parsed from the last scheme map, kept so that onFollowListChanged can reapply
     * alarm flags to a new list.
     */
    public ArrayList<TicketInfo> alarmTickets = new ArrayList<>();
    /**
     * The same list object is given to the adapter, and it is saved back to CardListStore after
     * each follow click.
     */
    public List<TicketInfo> followedTickets = new ArrayList<>();

    /**
     * No-argument constructor for framework recreation; viewModel then stays null until
     * onViewCreated fills it.
     */
    public SpringCalendarFragment() {
    }

    public SpringCalendarFragment(MainActivityViewModel mainActivityViewModel) {
        this.viewModel = mainActivityViewModel;
    }

    /**
     * Scrolls the calendar only when the date differs from its current selection. This breaks the
     * loop in which onDateSelected calls selectDate and the observer calls back here. The month
     * needs +1 because java.util.Calendar months start at 0, while the calendar view's months
     * start at 1.
     */
    private void syncCalendarSelection(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        com.haibin.calendarview.Calendar current = binding.calendarView.getSelectedCalendar();
        if (current.getYear() != year || current.getMonth() != month || current.getDay() != day) {
            binding.calendarView.scrollToCalendar(year, month, day, true);
        }
    }

    @Override
    public FragmentSpringCalendarBinding inflateBinding(
            @NonNull LayoutInflater inflater, 
            @Nullable ViewGroup container, 
            @Nullable Bundle savedInstanceState) {
        return FragmentSpringCalendarBinding.inflateDefault(inflater);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the listeners, resources and analytics calls below.
        this.context = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        }
        setupViews();
    }

    @SuppressLint("SetTextI18n")
    public final void setupViews() {
        // Must run before setupTicketList, which hands followedTickets to the adapter.
        loadFollowedTickets();

        // Read by lunarDayName, where lunar day d maps to index d-1.
        lunarDayNames = context.getResources().getStringArray(R.array.lunar_str);
        binding.calendarView.setWeeColor(0, -1);
        // Default stations shown until the user picks others through StationListActivity.
        fromStation = new StationInfo();
        fromStation.setName("北京");
        fromStation.setTrains("BJP");
        toStation = new StationInfo();
        toStation.setName("上海");
        toStation.setTrains("SHH");

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                if (isClick) {
                    String calendarDate = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                    // The label is compared before it is updated further down. Only a click on the
                    // cell that was already selected, whose scheme contains "addAlarm", opens the
                    // schedule screen.
                    if (calendarDate.equals(selectedDateLabel)) {
                        String schemes = calendar.getScheme();
                        if (!TextUtils.isEmpty(schemes) && schemes.contains("addAlarm")) {
                            EventTracker.logEvent(context, "Hg_TravelMod_AddReminder");
                            NewModuleActivity.launch(context,
                                    "schedule_module",
                                    calendar.getTimeInMillis() - 1209600000L, // 14 days before the selected date
                                    calendarDate + "火车票已开售", true, false, calendarDate);
                        }
                    }
                }

                // Updated on every selection, click or scroll, so the next click can detect a
                // repeat.
                selectedDateLabel = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
                onDateSelected(calendar);
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }
        });
        // The month-day part comes from the current time, while the lunar part and the weekday
        // come from the calendar's selected cell.
        Calendar currentCalendar = Calendar.getInstance();
        com.haibin.calendarview.Calendar selected = binding.calendarView.getSelectedCalendar();
        selectedDate = formatDateKey(selected);
        binding.ticketDateText.setText(
                new SimpleDateFormat("MM月dd日", Locale.CHINA).format(currentCalendar.getTime()) + " "
                        + formatLunarDate(selected) + " "
                        + weekdayName(selected));

        viewModel.getSelectedDate().observe(getViewLifecycleOwner(), this::syncCalendarSelection);
        // Only year, month and day columns are shown. A picked date goes to the view model and
        // comes back through the selected-date observer.
        final TimePickerBuilder builder = new TimePickerBuilder(requireActivity(), (date, v) -> viewModel.selectDate(date))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCyclic(false);
        // The local shadows the field. The picker range runs from setup time to 14 days later
        // (1209600000 ms = 14 × 86400000) and is fixed once per setup.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(selectedDate.getTimeInMillis() + 1209600000L));
        binding.ticketDateText.setOnClickListener(view -> showDatePicker(selectedDate, endDate, builder, view));

        binding.fromStationText.setOnClickListener(v -> {
            openStationList(true);
        });
        binding.toStationText.setOnClickListener(v -> {
            openStationList(false);
        });

        binding.changeStationIcon.setOnClickListener(v -> swapStations(v));
        binding.ticketCheckText.setOnClickListener(v -> searchTickets(v));

        // Each new scheme map redraws the calendar marks and recomputes alarm flags on followed
        // trains.
        viewModel.getTicketMarksLive().observe(getViewLifecycleOwner(), this::onSchemeDatesChanged);
        binding.refreshTicketIcon.setOnClickListener(this::onRefreshClick);

        setupTicketList();

        // The EventBus observers are bound to this fragment as owner and use the Observer fields
        // declared below.
        EventBus.INSTANCE.observe(
                this,
                "SELECTED_STATION", 
                false,
                stationObserver
        );

        EventBus.INSTANCE.observe(
                this, 
                "REFRESH_FOLLOW_TICKET_LIST",
                false,
                followListObserver
        );
    }

    private void onRefreshClick(View view) {
        refreshFollowList();
    }

    public final void setupTicketList() {
        // The adapter shares followedTickets, so removals in the click handler change its data
        // before refreshFollowList resorts it.
        ticketAdapter = new TicketFollowListAdapter(followedTickets, new TicketFollowListAdapter.OnFollowActionListener() {
            @Override
            public void onFollowClick(TicketInfo ticketInfo, int position) {
                // Unfollow removes only the first ticket with the same train number. The break
                // stops iteration right after remove, avoiding a ConcurrentModificationException
                // from the for-each loop.
                if (ticketInfo.isFollowed()) {
                    ticketInfo.setFollowed(false);
                    for (TicketInfo ticket : followedTickets) {
                        if (ticketInfo.getTrainNo().equals(ticket.getTrainNo())) {
                            followedTickets.remove(ticket);
                            break;
                        }
                    }
                    EventTracker.logEvent(context, "Hg_TicketDetail_CancelFollow");
                }

                refreshFollowList();

                // Saved after every follow click, including clicks that left the list unchanged.
                CardListStore.INSTANCE.putObject("mmkv_key_follow_trains_list", followedTickets);
            }

            @Override
            public void onAlarmClick(TicketInfo ticketInfo, int position) {
                // Past tickets get no reminder. The reminder is keyed as date_trainNo.
                if (!ticketInfo.isPast()) {
                    NewModuleActivity.launch(context,
                            "schedule_module",
                            ticketInfo.getTimeMillis(),
                            "购买列车" + ticketInfo.getTrainName() + "火车票！", false, true, ticketInfo.getDate() + "_" + ticketInfo.getTrainNo());
                    EventTracker.logEvent(context, "Hg_TicketDetail_AddReminder");
                }
            }
        });
        binding.followTicketList.setAdapter(ticketAdapter);
        binding.followTicketList.setLayoutManager(new LinearLayoutManager(context));

        if (followedTickets.isEmpty()) {
            binding.followCardView.setVisibility(View.GONE);
        } else {
            binding.followCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On any read failure the previous list is kept (initially empty), and a null result becomes
     * an empty list, so followedTickets is never null afterwards.
     */
    public final void loadFollowedTickets() {
        try {
            Type type = new TypeToken<ArrayList<TicketInfo>>(){}.getType();
            followedTickets = (List<TicketInfo>) CardListStore.INSTANCE.getObjectByType("mmkv_key_follow_trains_list", type);
            if (followedTickets == null) {
                followedTickets = new ArrayList<>();
            }
        } catch (Exception ignored) {
        }
    }

    public final void refreshFollowList() {
        // List.sort needs API 24. Below that the stored order is kept, and the headers are
        // computed on that order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            followedTickets.sort(Comparator.comparingInt(TicketInfo::getSortOrder));
        }

        String date = "";
        // A header is shown on the first ticket of each run of equal dates. For example, dates A,
        // A, B give true, false, true. Because date starts empty, the first ticket gets a header
        // unless its own date is empty.
        for (int i = 0; i < followedTickets.size(); i++) {
            TicketInfo t = followedTickets.get(i);
            if (!date.equals(t.getDate())) {
                date = t.getDate();
                t.setShowHeader(true);
            } else {
                t.setShowHeader(false);
            }
        }

        if (followedTickets.isEmpty()) {
            binding.followCardView.setVisibility(View.GONE);
        } else {
            binding.followCardView.setVisibility(View.VISIBLE);
        }
        ticketAdapter.setNewData(followedTickets);
    }

    /**
     * Pads month and day to two digits. For example, month 3 and day 5 give year-03-05.
     */
    public final String formatDateKey(com.haibin.calendarview.Calendar cal) {
        int month = cal.getMonth();
        int day = cal.getDay();
        String monthStr = month < 10 ? "0" + month : "" + month;
        String dayStr = day < 10 ? "0" + day : "" + day;
        return cal.getYear() + "-" + monthStr + "-" + dayStr;
    }

    public final String weekdayName(com.haibin.calendarview.Calendar selected) {
        // Week 0 is Sunday and 1–6 are Monday to Saturday; any other value yields an empty string.
        switch (selected.getWeek()) {
            case 1:
                return "周一";
            case 2:
                return "周二";
            case 3:
                return "周三";
            case 4:
                return "周四";
            case 5:
                return "周五";
            case 6:
                return "周六";
            case 0:
                return "周日";
        }
        return "";
    }

    public final String formatLunarDate(com.haibin.calendarview.Calendar calendar) {
        int lunarMonth = calendar.getLunarCalendar().getMonth();
        // Lunar months 1 and 12 use their own names, and 2–11 use numbered names. Out-of-range
        // values give an empty month part.
        String lunarMonthStr = lunarMonth == 1 ? "大年"
                : lunarMonth == 2 ? "二月"
                : lunarMonth == 3 ? "三月"
                : lunarMonth == 4 ? "四月"
                : lunarMonth == 5 ? "五月"
                : lunarMonth == 6 ? "六月"
                : lunarMonth == 7 ? "七月"
                : lunarMonth == 8 ? "八月"
                : lunarMonth == 9 ? "九月"
                : lunarMonth == 10 ? "十月"
                : lunarMonth == 11 ? "十一月"
                : lunarMonth == 12 ? "腊月"
                : "";
        return lunarMonthStr + lunarDayName(calendar.getLunarCalendar().getDay());
    }

    /**
     * A missing or empty name array, or a day outside 1..length, gives an empty string instead of
     * an index error.
     */
    public final String lunarDayName(int day) {
        if (lunarDayNames == null || lunarDayNames.length <= 0) {
            return "";
        }
        int index = day - 1;
        return index >= 0 && index < lunarDayNames.length ? lunarDayNames[index] : "";
    }

    private void showDatePicker(Calendar startDate, Calendar endDate, TimePickerBuilder builder, View anchor) {
        TimePickerHelper helper = new TimePickerHelper();
        // The picker opens on startDate and limits choices to the range startDate..endDate.
        helper.buildLunarPicker(context,
                "选择日期",
                startDate,
                startDate,
                endDate,
                false, builder, null).show();
    }

    @SuppressLint("SetTextI18n")
    public final void onDateSelected(com.haibin.calendarview.Calendar selected) {
        // Only year, month and day are copied (month −1 for the zero-based field). The time of day
        // stays at now, which is why isSameDay is used rather than equality.
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.set(Calendar.YEAR, selected.getYear());
        selectedCalendar.set(Calendar.MONTH, selected.getMonth() - 1);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, selected.getDay());

        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(viewModel.getSelectedDate().getValue());
        // A new date is pushed only when the day differs, which ends the round trip started by
        // syncCalendarSelection.
        if (!ToastUtil.isSameDay(selectedCalendar, currentDate)) {
            viewModel.selectDate(selectedCalendar.getTime());
        }

        SimpleDateFormat selectedFormat = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        String selectedStr = selectedFormat.format(selectedCalendar.getTime());
        binding.ticketDateText.setText(selectedStr + " " + formatLunarDate(selected) + " " + weekdayName(selected));

        selectedDate = formatDateKey(selected);
    }

    private void onSchemeDatesChanged(Map<String, com.haibin.calendarview.Calendar> mMap) {
        binding.calendarView.setSchemeDate(mMap);
        // A null map still clears the calendar marks but leaves flags, alarms and the list
        // untouched.
        if (mMap != null) {
            alarmTicketFlags.clear();
            ArrayList<TicketInfo> t = new ArrayList<>();
            for (String key : mMap.keySet()) {
                com.haibin.calendarview.Calendar calendar = mMap.get(key);
                if (calendar != null) {
                    String schemes = calendar.getScheme();
                    // Scheme segments are separated by "|" and their fields by "_". An alarmRob
                    // entry flags d[1] from the first matching segment that has at least two
                    // fields, and then stops. When a scheme contains alarmRob, the alarmTicket
                    // branch is not checked.
                    if (schemes.contains("alarmRob")) {
                        String[] alarm = schemes.split("\\|");
                        if (alarm.length > 0) {
                            for (String a : alarm) {
                                if (a.contains("alarmRob")) {
                                    String[] d = a.split("_");
                                    if (d.length > 1) {
                                        alarmTicketFlags.put(d[1], true);
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (schemes.contains("alarmTicket")) {
                        // Every alarmTicket segment with at least three fields becomes a ticket.
                        // For example, "alarmTicket_A_B" gives date A and train B, and B is also
                        // flagged.
                        String[] alarm = schemes.split("\\|");
                        if (alarm.length > 0) {
                            for (String a : alarm) {
                                if (a.contains("alarmTicket")) {
                                    String[] d = a.split("_");
                                    if (d.length > 2) {
                                        TicketInfo ticket = new TicketInfo();
                                        ticket.setDate(d[1]);
                                        ticket.setAlarmEnabled(true);
                                        ticket.setTrainNo(d[2]);
                                        t.add(ticket);
                                        alarmTicketFlags.put(d[2], true);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // All flags are cleared first, so trains that lost their alarm mark go back to off
            // before matching ones are set again.
            for (TicketInfo follow : followedTickets) {
                follow.setAlarmEnabled(false);
            }

            for (TicketInfo follow : followedTickets) {
                for (TicketInfo alarm : t) {
                    if (alarm.getTrainNo().equals(follow.getTrainNo())) {
                        follow.setAlarmEnabled(true);
                    }
                }
            }

            // Stored under its own key, separate from the follow list.
            alarmTickets = t;
            refreshFollowList();
            CardListStore.INSTANCE.putObject("mmkv_key_is_ticket_add_alarm", t);
        }
    }

    public final void openStationList(boolean isFrom) {
        // The weather city name, when present, is passed to the station list; otherwise an empty
        // string is passed.
        WeatherResp w = viewModel.getWeather();
        if (w != null && w.getData() != null && w.getData().getCity() != null) {
            StationListActivity.start(this.requireActivity(), w.getData().getCity().getName(), isFrom);
        } else {
            StationListActivity.start(this.requireActivity(), "", isFrom);
        }
    }

    /**
     * Swaps both the shown names and the StationInfo objects, so a later search uses the swapped
     * pair.
     */
    private void swapStations(View view) {
        String from = binding.fromStationText.getText().toString();
        binding.fromStationText.setText(binding.toStationText.getText());
        binding.toStationText.setText(from);
        StationInfo sFrom = fromStation;
        fromStation = toStation;
        toStation = sFrom;
    }

    private void searchTickets(View view) {
        EventTracker.logEvent(context, "Hg_SearchTicket_ButtonClick");

        WeatherResp w = viewModel.getWeather();
        if (w != null && w.getData() != null && w.getData().getCity() != null) {
            TicketListActivity.launch(getContext(), w.getData().getCity().getName(), fromStation, toStation, selectedDate, alarmTicketFlags);
        } else {
            TicketListActivity.launch(getContext(), "", fromStation, toStation, selectedDate, alarmTicketFlags);
        }
    }

    /**
     * Kept as fields so that each EventBus registration receives this fragment's single Observer
     * instance.
     */
    public final Observer<StationInfo> stationObserver = this::onStationSelected;

    private void onStationSelected(StationInfo info) {
        if (info != null) {
            // isFrom decides which side the picked station replaces. A null message is ignored.
            if (info.isFrom()) {
                fromStation = info;
                binding.fromStationText.setText(info.getName());
            } else {
                toStation = info;
                binding.toStationText.setText(info.getName());
            }
        }
    }

    public final Observer<ArrayList<TicketInfo>> followListObserver = this::onFollowListChanged;

    /**
     * A non-null list replaces followedTickets outright. Alarm flags are only turned on, for
     * trains matching the last parsed alarmTickets, and are not reset first.
     */
    private void onFollowListChanged(ArrayList<TicketInfo> changes) {
        if (changes != null) {
            for (TicketInfo alarm : alarmTickets) {
                for (TicketInfo follow : changes) {
                    if (alarm.getTrainNo().equals(follow.getTrainNo())) {
                        follow.setAlarmEnabled(true);
                    }
                }
            }

            followedTickets = changes;
            refreshFollowList();
        }
    }
}
