package com.obtezo.zmcalendar.feature.main.spring;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.torlevia.commonlib.network.bean.GetTrainsListResp;
import com.obtezo.zmcalendar.adapter.station.StationInfo;
import com.obtezo.zmcalendar.adapter.ticket.TicketDateAdapter;
import com.obtezo.zmcalendar.adapter.ticket.TicketListAdapter;
import com.obtezo.zmcalendar.databinding.ActivityTicketListBinding;
import com.obtezo.zmcalendar.feature.main.NewModuleActivity;
import com.obtezo.zmcalendar.network.RequestUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.helper.CardListStore;
import event.EventBus;
import ticket.TicketDateInfo;
import ticket.TicketInfo;

/**
 * Trains between two stations on one day, with a strip of the next 15 days. A train can be
 * followed (kept under "mmkv_key_follow_trains_list" and posted on "REFRESH_FOLLOW_TICKET_LIST")
 * or get a reminder for its sale time.
 */
public class TicketListActivity extends AppCompatActivity {
    public static final String EXTRA_CITY = "city";
    public static final String EXTRA_FROM = "from_station";
    public static final String EXTRA_TO = "to_station";
    public static final String EXTRA_DATE = "date";
    public static final String EXTRA_ALARM_FLAGS = "alarm_flags";
    public static final String KEY_FOLLOW_LIST = "mmkv_key_follow_trains_list";

    public ActivityTicketListBinding binding;
    public StationInfo fromStation;
    public StationInfo toStation;
    public String date;
    public Map<String, Boolean> alarmFlags;
    public final List<TicketInfo> tickets = new ArrayList<>();
    public final List<TicketDateInfo> dates = new ArrayList<>();
    public final List<String> dateKeys = new ArrayList<>();
    public TicketListAdapter ticketAdapter;
    public TicketDateAdapter dateAdapter;

    public static void launch(Context context, String city, StationInfo from, StationInfo to, String date,
                              Map<String, Boolean> alarmFlags) {
        Intent intent = new Intent(context, TicketListActivity.class);
        intent.putExtra(EXTRA_CITY, city);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_TO, to);
        intent.putExtra(EXTRA_DATE, date);
        // Copied into a HashMap so the extra is Serializable. alarmFlags must not be null, or the
        // copy throws.
        intent.putExtra(EXTRA_ALARM_FLAGS, new HashMap<>(alarmFlags));
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTicketListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // Both stations must be present, since showStations reads their names straight away.
        fromStation = (StationInfo) intent.getSerializableExtra(EXTRA_FROM);
        toStation = (StationInfo) intent.getSerializableExtra(EXTRA_TO);
        date = intent.getStringExtra(EXTRA_DATE);
        // Unchecked cast: the extra is the HashMap built in launch. It stays null if started
        // without it, which loadTickets allows.
        alarmFlags = (Map<String, Boolean>) intent.getSerializableExtra(EXTRA_ALARM_FLAGS);
        showStations();

        ticketAdapter = new TicketListAdapter(tickets, new TicketListAdapter.OnTicketActionListener() {
            @Override
            public void onAlarmClick(TicketInfo info, int position) {
                // No reminder for a train whose start time has passed. The reminder fires at the
                // sale time set by toTicket.
                if (!info.isPast()) {
                    // The date and train number are read back apart from the reminder's mark.
                    NewModuleActivity.launch(TicketListActivity.this, "schedule_module", info.getTimeMillis(),
                            "购买列车" + info.getTrainName() + "火车票！", false, true, info.getDate() + "_" + info.getTrainNo());
                }
            }

            @Override
            public void onFollowClick(TicketInfo info, int position) {
                toggleFollow(info, position);
            }
        });
        binding.rvTicketList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTicketList.setAdapter(ticketAdapter);

        // Built once. It marks the day equal to the date passed in, or none if that day lies
        // outside the 15.
        buildDates();
        dateAdapter = new TicketDateAdapter(dates, (data, position) -> {
            // dateKeys and dates are filled side by side in buildDates, so one position indexes
            // both.
            date = dateKeys.get(position);
            for (TicketDateInfo d : dates) {
                // Compared by identity, so exactly the tapped day is selected.
                d.setSelected(d == data);
            }
            dateAdapter.notifyDataSetChanged();
            loadTickets();
        });
        binding.rvDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvDate.setAdapter(dateAdapter);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivExchange.setOnClickListener(v -> {
            // Swaps the sides and reloads for the same date.
            StationInfo from = fromStation;
            fromStation = toStation;
            toStation = from;
            showStations();
            loadTickets();
        });
        loadTickets();
    }

    private void showStations() {
        binding.tvFromStation.setText(fromStation.getName());
        binding.tvToStation.setText(toStation.getName());
    }

    /** Today and the next 14 days, as far as tickets can be searched. */
    private void buildDates() {
        // Keys use the same yyyy-MM-dd form as the date field and are matched to it by plain
        // string equality. A date in any other form marks no day.
        SimpleDateFormat key = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat text = new SimpleDateFormat("MM-dd", Locale.CHINA);
        SimpleDateFormat selectedText = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 15; i++) {
            String k = key.format(day.getTime());
            dateKeys.add(k);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the -1 into weeks.
            dates.add(new TicketDateInfo(weeks[day.get(Calendar.DAY_OF_WEEK) - 1], text.format(day.getTime()),
                    selectedText.format(day.getTime()), k.equals(date)));
            // Calendar.add carries over into the next month and year.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public final void loadTickets() {
        // Each station's trains field is sent as its code, with the date selected at the time of
        // the call.
        RequestUtils.getTrainsList(getLifecycle(), fromStation.getTrains(), toStation.getTrains(), date,
                new RequestUtils.DataCallback<GetTrainsListResp>() {
                    @Override
                    public void onSuccess2(GetTrainsListResp data) {
                        // The list is cleared only once an answer arrives. Follows are re-read on
                        // every load, so changes made on other screens show up.
                        tickets.clear();
                        List<TicketInfo> follows = readFollows();
                        if (data != null && data.getData() != null) {
                            for (GetTrainsListResp.TrainInfo train : data.getData()) {
                                TicketInfo ticket = toTicket(train);
                                ticket.setFollowed(indexOf(follows, ticket) >= 0);
                                // The reminder mark is keyed by train number alone, whatever the
                                // date.
                                ticket.setAlarmEnabled(alarmFlags != null && alarmFlags.containsKey(ticket.getTrainNo()));
                                tickets.add(ticket);
                            }
                        }
                        ticketAdapter.notifyDataSetChanged();
                        binding.flEmpty.setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
                        // The server's message shows only when no train is listed.
                        binding.tvTip.setText(tickets.isEmpty() && data != null ? data.getMsg() : "");
                    }
                });
    }

    /** Start and end come as "yyyy-MM-dd HH:mm", the sale time too; the rows show the hours. */
    public static TicketInfo toTicket(GetTrainsListResp.TrainInfo train) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        TicketInfo ticket = new TicketInfo();
        ticket.setTrainNo(train.getTrains());
        ticket.setTrainName(train.getTrains());
        ticket.setTrains(train.getTrains());
        ticket.setDate(train.getCalendarDate());
        ticket.setStartStation(train.getFromStation());
        ticket.setEndStation(train.getToStation());
        ticket.setSaleTime(train.getStartSaleTime());
        try {
            long start = format.parse(train.getStartDate()).getTime();
            long end = format.parse(train.getEndDate()).getTime();
            long sale = format.parse(train.getStartSaleTime()).getTime();
            long now = System.currentTimeMillis();
            // Example: a start at 08:00 and an end at 10:35 give 155 minutes, shown as "2时35分".
            long minutes = (end - start) / 60000;
            // Skips the 11 characters of "yyyy-MM-dd " and keeps "HH:mm".
            ticket.setStartDate(train.getStartDate().substring(11));
            ticket.setEndDate(train.getEndDate().substring(11));
            ticket.setDurationTime(minutes / 60 + "时" + minutes % 60 + "分");
            // Both flags compare with the device clock at the time of loading.
            ticket.setOnSale(now >= sale);
            ticket.setPast(now >= start);
            ticket.setTimeMillis(sale);
            // Minutes since the epoch stay well within int range for thousands of years.
            ticket.setSortOrder((int) (start / 60000));
        } catch (ParseException e) {
            ticket.setStartDate(train.getStartDate());
            ticket.setEndDate(train.getEndDate());
        }
        return ticket;
    }

    public static List<TicketInfo> readFollows() {
        List<TicketInfo> follows = CardListStore.INSTANCE.getObjectByType(KEY_FOLLOW_LIST,
                new TypeToken<ArrayList<TicketInfo>>() {}.getType());
        // A null read gives an empty list, never null.
        return follows == null ? new ArrayList<>() : follows;
    }

    private static int indexOf(List<TicketInfo> list, TicketInfo ticket) {
        for (int i = 0; i < list.size(); i++) {
            TicketInfo t = list.get(i);
            // A follow is one train on one day: it needs the same number and the same date.
            if (ticket.getTrainNo().equals(t.getTrainNo()) && String.valueOf(ticket.getDate()).equals(t.getDate())) {
                return i;
            }
        }
        return -1;
    }

    public final void toggleFollow(TicketInfo info, int position) {
        // Works on a copy of the stored list, which is then written back whole.
        ArrayList<TicketInfo> follows = new ArrayList<>(readFollows());
        // The flag flips first, then the list follows the new state. A state the list already
        // matches leaves it unchanged.
        info.setFollowed(!info.isFollowed());
        int index = indexOf(follows, info);
        if (info.isFollowed() && index < 0) {
            follows.add(info);
        } else if (!info.isFollowed() && index >= 0) {
            follows.remove(index);
        }
        CardListStore.INSTANCE.putObject(KEY_FOLLOW_LIST, follows);
        ticketAdapter.notifyItemChanged(position);
        // The full list, not just the change, is both stored and posted.
        EventBus.INSTANCE.post("REFRESH_FOLLOW_TICKET_LIST", follows);
    }
}
