package com.tallalix.schedule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.schedule.R;
import com.tallalix.schedule.databinding.ActivityAlarmNewBinding;
import com.tallalix.schedule.fragment.AlarmCardFragment;
import com.tallalix.schedule.fragment.AlarmListFragment;
import com.tallalix.schedule.view.CheckBottomDialog;
import com.tallalix.schedule.viewmodel.AlarmListNewViewModel;
import com.tallalix.schedule.viewmodel.CheckViewModel;
import com.torlevia.commonlib.view.SimpleBottomDialog;

import action.ViewAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Reminder list of schedules, birthdays and anniversaries. The page shows either the year list
 * (AlarmListFragment) or the day cards (AlarmCardFragment); both read date, type and search key
 * from the activity's AlarmListNewViewModel. Extras: check_date (Date), alarm_type, alarm_search.
 */
public class AlarmListNewActivity extends BaseActivity2 implements ViewAction {
    public static final String CHECK_DATE_KEY = "check_date";
    public static final String ALARM_TYPE_KEY = "alarm_type";
    public static final String ALARM_SEARCH_KEY = "alarm_search";
    /**
     * TYPES and TYPE_NAMES must keep the same length and order. The filter dialog and the type
     * label both map between them by index.
     */
    public static final List<String> TYPES = Arrays.asList("all_alarm", "schedule_alarm", "birthday_alarm", "anniversary_alarm");
    public static final String[] TYPE_NAMES = {"全部", "日程", "生日", "纪念日"};

    public ActivityAlarmNewBinding binding;
    public AlarmListNewViewModel viewModel;
    public boolean showCards;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AlarmListNewActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_new);
        binding.setLifecycleOwner(this);
        binding.setViewAction(this);
        viewModel = new ViewModelProvider(this).get(AlarmListNewViewModel.class);

        Intent intent = getIntent();
        // A view model kept across a configuration change keeps the chosen type and date.
        if (getLastNonConfigurationInstance() == null) {
            Date checkDate = (Date) intent.getSerializableExtra(CHECK_DATE_KEY);
            // A missing check_date extra starts the page at the current moment.
            viewModel.setDate(checkDate == null ? new Date() : checkDate);
            String alarmType = intent.getStringExtra(ALARM_TYPE_KEY);
            // A missing or empty alarm_type falls back to "all_alarm", the first entry of TYPES.
            viewModel.setAlarmType(TextUtils.isEmpty(alarmType) ? "all_alarm" : alarmType);
        }
        viewModel.getAlarmType().observe(this, this::showType);

        binding.search.setOnClickListener(v -> onSearchClick());
        binding.cancelSearch.setOnClickListener(v -> clearSearch(true));
        binding.ivAll.setOnClickListener(v -> showPage(!showCards));
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both keys follow every edit, including the reset to "" made by
                // clearSearch(true).
                viewModel.keyword.setValue(s.toString());
                viewModel.setSelectedKey(s.toString());
            }
        });
        // The bar starts hidden. This must run before the alarm_search check, so that extra can
        // open the bar again.
        clearSearch(false);
        if (intent.getBooleanExtra(ALARM_SEARCH_KEY, false)) {
            onSearchClick();
        }
        // After recreation the fragment manager restores the earlier page, so a new one is put in
        // only on first creation.
        if (savedInstanceState == null) {
            showPage(false);
        }
    }

    /**
     * Puts the list (false) or the day cards (true) into the page.
     */
    public void showPage(boolean cards) {
        showCards = cards;
        Fragment page = cards ? AlarmCardFragment.newInstance() : AlarmListFragment.newInstance();
        // commitNow applies the replacement before returning, so the new page is in place when
        // showPage ends.
        getSupportFragmentManager().beginTransaction().replace(R.id.listFragment, page).commitNow();
    }

    private void showType(String type) {
        // An unknown type gives index -1 and is shown under the first name. For example, "other"
        // is labelled like "all_alarm".
        int index = TYPES.indexOf(type);
        binding.type.setText(TYPE_NAMES[Math.max(index, 0)]);
    }

    public boolean isSearchVisible() {
        return binding.searchBar.getVisibility() == View.VISIBLE;
    }

    /**
     * Hides the search bar; with clearText the typed key is dropped too.
     */
    public void clearSearch(boolean clearText) {
        binding.searchBar.setVisibility(View.GONE);
        // The emptiness check skips a needless edit, since setText("") fires the watcher and
        // rewrites both view model keys.
        if (clearText && !TextUtils.isEmpty(binding.searchEdit.getText())) {
            binding.searchEdit.setText("");
        }
    }

    @Override
    public void onSearchClick() {
        binding.searchBar.setVisibility(View.VISIBLE);
        binding.searchEdit.requestFocus();
    }

    @Override
    public void onFilterClick() {
        CheckBottomDialog dialog = new CheckBottomDialog(this) {
            @Override
            public void onItemChecked(int checkPosition) {
                // Positions outside TYPES are ignored, so the chosen type always stays one of the
                // listed ones.
                if (checkPosition >= 0 && checkPosition < TYPES.size()) {
                    viewModel.setAlarmType(TYPES.get(checkPosition));
                }
            }
        };
        List<ViewModel> items = new ArrayList<>();
        for (int i = 0; i < TYPES.size(); i++) {
            // An item is checked only when its type equals the current one. A type outside TYPES
            // leaves every item unchecked.
            items.add(new CheckViewModel(TYPES.get(i).equals(viewModel.getAlarmType().getValue()), TYPE_NAMES[i]));
        }
        dialog.setup("提醒类型", items);
        new SimpleBottomDialog(this, dialog).show();
    }

    @Override
    public void onTodayClick() {
        // Clearing the text also resets the keyword through the watcher before the date moves to
        // now.
        clearSearch(true);
        viewModel.setDate(new Date());
        viewModel.flag.setValue(true);
    }
}
