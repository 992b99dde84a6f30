/*
 * Shows the user's saved birthdays as a list ordered by their next date, grouped by day. Each time
 * the repository's LiveData emits, refreshBirthdayList rebuilds the whole list. It moves every
 * birthday to its next date, inserts it in date order, adds a date header before the first entry
 * of each day, and gives every entry a position flag. The adapter uses the flag to choose a
 * rounded or square background. The adapter picks the row layout by whether a row holds an Alarm,
 * and tapping an entry opens a detail screen chosen by the alarm's type string. A second observer
 * swaps the add button's icon whenever the "style" setting changes.
 */
package com.tallalix.schedule.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mood.BirthdayRepository;

import com.tallalix.base.BindingFragment;
import com.tallalix.schedule.activity.AnniversaryDetailActivity;
import com.tallalix.schedule.activity.BirthdayDetailActivity;
import com.tallalix.schedule.activity.ScheduleDetailActivity;
import com.tallalix.schedule.databinding.ActivityAlarmListItemBinding;
import com.tallalix.schedule.databinding.BirthdayListFragmentBinding;
import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.viewmodel.AlarmListItemNewViewModel;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.adapter.MyAdapter;
import com.torlevia.commonlib.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

public class BirthdayListFragment extends BindingFragment<BirthdayListFragmentBinding> {

    public AlarmListAdapter adapter;

    public static BirthdayListFragment newInstance() {
        return new BirthdayListFragment();
    }

    @Override
    public BirthdayListFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return BirthdayListFragmentBinding.inflate(inflater);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ArrayList<ViewModel> models = new ArrayList<>();

        // The adapter starts empty and must exist before the observer below is registered, because
        // refreshBirthdayList writes straight into it.
        adapter = new AlarmListAdapter(getContext(), com.tallalix.schedule.R.layout.activity_alarm_list_item, models);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        BirthdayRepository repository = new BirthdayRepository(getActivity().getApplication());

        // The observer is bound to the view lifecycle, so updates stop once the view is destroyed.
        repository.observeBirthdays().observe(getViewLifecycleOwner(), this::refreshBirthdayList);
        binding.addButton.setOnClickListener(this::openBirthdayModule);

        SettingsStore.getLiveDataByKey("style", Integer.class).observe(getViewLifecycleOwner(), this::updateAddButtonIcon);
    }

    public class AlarmListAdapter extends MyAdapter {

        /**
         * Header rows use the first view type and birthday rows the second; getItemViewType
         * decides which.
         */
        public static final int VIEW_TYPE_PLACEHOLDER = 1;
        public static final int VIEW_TYPE_ITEM = 2;

        public AlarmListAdapter(@NonNull Context context, int defaultresource, List<ViewModel> items) {
            super(context, defaultresource, items);
        }

        @Override
        public void setItems(List<ViewModel> list) {
            super.setItems(list);

            // Lists are replaced whole with no diffing, so every visible row is rebound.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            // The cast in getItem requires every list element to be an AlarmListItemNewViewModel,
            // which holds for everything refreshBirthdayList adds.
            AlarmListItemNewViewModel item = getItem(position);

            // Date headers carry no alarm
            if (item.getAlarm() == null) {
                return VIEW_TYPE_PLACEHOLDER;
            } else {
                return VIEW_TYPE_ITEM;
            }
        }

        @NonNull
        @Override
        public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The default item layout is inflated first and replaced only for header rows.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, parent, false);

            if (viewType == VIEW_TYPE_PLACEHOLDER) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.tallalix.schedule.R.layout.activity_alarm_list_item1, parent, false);
            }

            return new ListViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
            // Header rows get only the base binding; birthday rows also get a background, an icon
            // and a click handler below.
            super.onBindViewHolder(holder, position);

            int viewType = getItemViewType(position);

            if (viewType == VIEW_TYPE_ITEM) {
                AlarmListItemNewViewModel vm = getItem(position);
                ActivityAlarmListItemBinding binding = (ActivityAlarmListItemBinding) holder.getBinding();

                // Flags 0 and 3 mark rows with no later row on the same day, so their line view is
                // hidden.
                if (vm.getPositionFlag() == 0 || vm.getPositionFlag() == 3) {
                    binding.lineView.setVisibility(View.INVISIBLE);
                }
                // 0: only item of its day, 1: first, 2: middle, 3: last
                switch (vm.getPositionFlag()) {
                    case 0:
                        binding.getRoot().setBackground(getResources().getDrawable(com.tallalix.schedule.R.drawable.round_bg_white_common));
                        break;
                    case 1:
                        binding.getRoot().setBackground(getResources().getDrawable(com.tallalix.schedule.R.drawable.round_bg_white_top_common));
                        break;
                    case 2:
                        binding.getRoot().setBackgroundColor(Color.WHITE);
                        break;
                    case 3:
                        binding.getRoot().setBackground(getResources().getDrawable(com.tallalix.schedule.R.drawable.round_bg_white_bottom_common));
                        break;
                }
                // Every birthday row shows the same birthday icon, whatever the alarm's type.
                binding.imageView.setImageResource(com.tallalix.schedule.R.mipmap.birthday_item);
                // The lambda captures this position's view model, so a recycled holder gets a
                // fresh listener on each bind.
                binding.getRoot().setOnClickListener(v -> {
                    openAlarmDetail(vm, v);
                });
            }
        }

        @Override
        public AlarmListItemNewViewModel getItem(int position) {
            return (AlarmListItemNewViewModel) super.getItem(position);
        }

        private void openAlarmDetail(AlarmListItemNewViewModel vm, View v) {
            // Only the three type strings below open a screen; any other type does nothing on tap.
            String alarmType = vm.getAlarm().getType();

            switch (alarmType) {
                case "birthday_alarm":
                    Intent birthdayIntent = new Intent(getContext(), BirthdayDetailActivity.class);

                    birthdayIntent.putExtra("birthday_id", vm.getAlarm().getId());
                    startActivity(birthdayIntent);
                    break;
                case "anniversary_alarm":
                    Intent anniversaryIntent = new Intent(getContext(), AnniversaryDetailActivity.class);
                    anniversaryIntent.putExtra("anniversary_id", vm.getAlarm().getId());
                    startActivity(anniversaryIntent);
                    break;
                case "schedule_alarm":
                    Intent scheduleIntent = new Intent(getContext(), ScheduleDetailActivity.class);

                    // Schedule alarms pass the id of their schedule rather than the alarm's own
                    // id.
                    scheduleIntent.putExtra("schedule_id", vm.getAlarm().getSchedule().getId());
                    startActivity(scheduleIntent);
                    break;
            }
        }

    }

    /**
     * Style 1 and style 2 each have their own icon; any other value falls to the default icon.
     */
    private void updateAddButtonIcon(Integer integer) {
        switch (integer) {
            default:
                binding.addButton.setImageResource(R.mipmap.add_manager);
                break;
            case 1:
                binding.addButton.setImageResource(R.mipmap.add_manager_1);
                break;
            case 2:
                binding.addButton.setImageResource(R.mipmap.add_manager4);
                break;
        }
    }

    /**
     * If the class is not found, only the stack trace is printed and no screen opens.
     */
    private void openBirthdayModule(View v) {
        try {
            // The activity lives in the app module, so it is looked up by name
            Class<?> clazz = Class.forName("com.obtezo.zmcalendar.feature.main.NewModuleActivity");
            Intent intent = new Intent(getContext(), clazz);
            // This extra tells the target activity to show the birthday module.
            intent.putExtra("show_module", "birthday_module");
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with today Jun 10, birthdays Jun 10, Jun 10 and Aug 3 give this row order: header
     * Jun 10, entry with flag 1, entry with flag 3, header Aug 3, entry with flag 0.
     */
    private void refreshBirthdayList(List<Birthday> birthdays) {
        // A null or empty emission clears the list instead of keeping old rows.
        if (birthdays == null || birthdays.isEmpty()) {
            adapter.setItems(new ArrayList<>());
            return;
        }

        LinkedList<AlarmListItemNewViewModel> models = new LinkedList<>();
        Calendar now = Calendar.getInstance();

        for (int i = 0; i < birthdays.size(); i++) {
            Birthday b = birthdays.get(i);
            Calendar birthdayCalendar = Calendar.getInstance();

            birthdayCalendar.setTime(b.getBirthday());
            // Moves the stored date into the current year; a lenient Calendar turns Feb 29 into
            // Mar 1 in a non-leap year.
            birthdayCalendar.set(Calendar.YEAR, now.get(Calendar.YEAR));

            // The check compares against the last second of the birthday's day, so a birthday that
            // falls today stays this year. Example: now is Jun 10 15:00 and the birthday is Jun 10
            // 08:00; 23:59:59 is not before now, so it is kept, while a Jun 9 birthday moves to
            // next year.
            Calendar todayLast = Calendar.getInstance();

            todayLast.setTime(birthdayCalendar.getTime());
            todayLast.set(Calendar.HOUR_OF_DAY, 23);
            todayLast.set(Calendar.MINUTE, 59);
            todayLast.set(Calendar.SECOND, 59);

            // Birthdays already past this year move to next year
            if (todayLast.before(now)) {
                birthdayCalendar.add(Calendar.YEAR, 1);
            }

            if (models.isEmpty()) {
                models.add(new AlarmListItemNewViewModel(new Alarm(b), birthdayCalendar.getTime()));
            } else {
                // Keep the list sorted by date
                int stop = 0;

                // This is an insertion sort: it walks past every entry at or before this time.
                // Because of >=, entries with equal times keep their input order.
                while (stop < models.size()
                        && birthdayCalendar.getTimeInMillis() >= models.get(stop).getDate().getTime()) {
                    stop++;
                }

                models.add(stop, new AlarmListItemNewViewModel(new Alarm(b), birthdayCalendar.getTime()));
            }
        }

        List<ViewModel> viewModels = new ArrayList<>();

        if (!models.isEmpty()) {
            for (int i = 0; i < models.size(); i++) {
                AlarmListItemNewViewModel m = models.get(i);
                Calendar itemCalendar = Calendar.getInstance();

                itemCalendar.setTime(m.getDate());

                // Both flags start true, so the first and last list entries compare with only one
                // neighbour. Since the list is sorted, entries of the same day are always
                // adjacent.
                boolean isFirst = true;
                boolean isLast = true;

                if (i != 0) {
                    Calendar calendar = Calendar.getInstance();

                    calendar.setTime(models.get(i - 1).getDate());
                    isFirst = !ToastUtil.isSameDay(itemCalendar, calendar);
                }

                if (i + 1 < models.size()) {
                    Calendar calendar = Calendar.getInstance();

                    calendar.setTime(models.get(i + 1).getDate());
                    isLast = !ToastUtil.isSameDay(itemCalendar, calendar);
                }

                if (isFirst) {
                    // The header for a day is added just before that day's first entry.
                    viewModels.add(new AlarmListItemNewViewModel(itemCalendar.getTime()));

                    if (isLast) {
                        // 0 means the only entry of its day and 1 the first of several; in the
                        // else branch 3 means the last and 2 a middle entry.
                        m.setPositionFlag(0);
                    } else {
                        m.setPositionFlag(1);
                    }
                } else {
                    if (isLast) {
                        m.setPositionFlag(3);
                    } else {
                        m.setPositionFlag(2);
                    }
                }

                viewModels.add(m);
            }
        }

        adapter.setItems(viewModels);
    }

}
