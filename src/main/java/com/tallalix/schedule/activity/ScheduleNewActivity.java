/*
 * Hosts a date-based list screen, opened for a given date and alarm type that both come from the
 * Intent with fallbacks. onCreate hands these to AlarmListNewViewModel. It then binds a ViewAction
 * whose filter click expands the list and whose today click raises the view model's flag. The
 * today button icon follows the style setting in SettingsStore.
 */
package com.tallalix.schedule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.schedule.R;
import com.tallalix.schedule.databinding.ActivityScheduleNewBinding;
import com.tallalix.schedule.viewmodel.AlarmListNewViewModel;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.ToastUtil;

import action.ViewAction;

import java.util.Date;

public class ScheduleNewActivity extends BaseActivity2 {
    // 定义日期传递的键常量
    public static final String CHECK_DATE_KEY = "check_date";
    public static final String ALARM_TYPE_KEY = "alarm_type";
    public static final int STYLE_DEFAULT = 0;
    public static final int STYLE_ALTERNATE = 1;
    /**
     * 0 means collapsed. onFilterClick moves it to 1 and nothing here moves it back, so later
     * filter clicks do nothing.
     */
    public int expandState = 0;
    public AlarmListNewViewModel viewModel;
    public ActivityScheduleNewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_new);
        binding.getRoot().setPadding(0, ToastUtil.getStatusBarHeight(this), 0, 0);
        viewModel = new ViewModelProvider(this).get(AlarmListNewViewModel.class);

        // 从Intent中获取日期参数
        Intent intent = getIntent();
        Date checkDate = (Date) intent.getSerializableExtra(CHECK_DATE_KEY);
        String alarmType = intent.getStringExtra(ALARM_TYPE_KEY);

        // If the Intent carries no date, the screen opens on the current date and time.
        if (checkDate == null) {
            checkDate = new Date();
        }

        // 设置ViewModel的日期数据
        viewModel.setDate(checkDate);

        // A null or empty type falls back to "all_alarm".
        if (TextUtils.isEmpty(alarmType)) {
            viewModel.setAlarmType("all_alarm");
        } else {
            viewModel.setAlarmType(alarmType);
        }
        // 设置点击事件处理器
        binding.setAction(new ViewAction() {
            @Override
            public void onFilterClick() {
                // 展开卡片
                if (expandState == 0) {
                    binding.listFragment.setVisibility(View.VISIBLE);
                    binding.filterButton.setImageResource(R.mipmap.card_item);
                    expandState = 1;
                    binding.todayButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSearchClick() {
            }

            // Sets the flag to true on every click. LiveData.setValue does not compare values, so
            // observers are notified even when the flag is already true.
            @Override
            public void onTodayClick() {
                // 通知ViewModel
                viewModel.flag.setValue(true);
            }
        });

        // The style is observed rather than read once, so a change while the screen is alive swaps
        // the icon. Style 1 and style 2 pick variants, and any other value picks the default icon.
        SettingsStore.getLiveDataByKey("style",Integer.class).observe(this, style -> {
            if(style == 1) binding.todayButton.setImageResource(R.mipmap.today_main_1);
            else
            if(style == 2) binding.todayButton.setImageResource(R.mipmap.today_main_2);
            else binding.todayButton.setImageResource(R.mipmap.today_main);
        });
    }

}
