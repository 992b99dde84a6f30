/*
 * A home-screen card that shows one day's reminders in a list and opens the add-reminder screen.
 * setActivityViewModel stores the view model and calls observeAlarms. observeAlarms subscribes to
 * the view model's day-alarm LiveData only when a LifecycleOwner is already set, so
 * setLifecycleOwner has to be called before setActivityViewModel. Each emission goes through
 * updateAlarms into the adapter. Tapping the add button starts NewModuleActivity with the selected
 * date, or the current time when no date is selected.
 */
package com.obtezo.zmcalendar.widget.main;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.callback.AdCallback;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.main.NewModuleActivity;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;
import com.obtezo.zmcalendar.widget.main.adapter.AlarmAdapter;

import drag.OnStartDragListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainAlarmView extends LinearLayout implements View.OnClickListener {

    public Context context;

    public View rootView;

    public LifecycleOwner lifecycleOwner;

    public RecyclerView alarmList;

    public RelativeLayout emptyLayout;

    public TextView addAlarmView;

    public MainActivityViewModel viewModel;

    public OnStartDragListener onStartDragListener;
    public AlarmAdapter alarmAdapter;

    public AdCallback mainItemViewListener;

    public MainAlarmView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MainAlarmView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MainAlarmView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public MainAlarmView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Every constructor calls this, so the child views and the adapter exist before any setter can
     * reach observeAlarms. The adapter starts with an empty list, so the list shows nothing until
     * the first LiveData emission.
     */
    public final void initView() {
        // 把布局 view_main_alarm.xml 加到当前控件里（parent = this，直接挂载）
        View.inflate(context, R.layout.view_main_alarm, this);

        // 布局加进来后，再查找里面的控件

        // 根布局
        rootView = findViewById(R.id.ll_root);

        // 首页“提醒”列表
        alarmList = findViewById(R.id.rv_alarmList);

        // 空状态那一块，整块 RelativeLayout
        emptyLayout = findViewById(R.id.rl_alarmEmpty);

        // “添加提醒”按钮
        addAlarmView = findViewById(R.id.tv_addAlarm);

        // 给“添加提醒”按钮加点击
        addAlarmView.setOnClickListener(this);

        // 准备提醒列表的 Adapter
        alarmAdapter = new AlarmAdapter(context, new ArrayList<>());
        alarmList.setAdapter(alarmAdapter);

        // 列表布局器
        alarmList.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 在 ViewModel 和 LifecycleOwner 都准备好后，开始监听提醒数据
     */
    public final void observeAlarms() {
        // 如果 ViewModel 或 LifecycleOwner 还没传进来，就先不动
        if (viewModel == null || lifecycleOwner == null) return;
        // The adapter gets the view model before the observer is registered. LiveData may deliver
        // a current value to the new observer as soon as the owner is active.
        alarmAdapter.setViewModel(viewModel);
        // 某一天的提醒列表变化时，这里会被回调
        viewModel.getDayAlarmsLive().observe(lifecycleOwner, this::updateAlarms);
    }

    /**
     * 当某一天的提醒列表变化时，更新提醒列表
     */
    private void updateAlarms(List onceAlarms) {
        // 只有在选中日期存在时，才更新
        if (viewModel.getSelectedDate().getValue() != null) {
            // 如果这天有提醒
            if (!onceAlarms.isEmpty()) {

                // 把提醒列表交给 Adapter，刷新显示
                alarmAdapter.setItems(onceAlarms);

            } else {
                // 这天没有提醒 → 清空列表
                alarmAdapter.setItems(new ArrayList<>());
            }
        }
    }

    /**
     * Only the add button is handled here, since it is the only view that registers this listener.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_addAlarm) {
            // context is assigned from the constructor argument, so this guard is false only if a
            // null context was passed in.
            if (context != null) {
                // 创建跳转到“添加提醒页面”的 Intent
                Intent intent = new Intent(context, NewModuleActivity.class);

                // 告诉 NewModuleActivity：现在要显示的模块是“schedule_module”
                intent.putExtra("show_module", "schedule_module");

                // 把用户在首页当前选中的日期传进去（如果有）
                if (viewModel != null && viewModel.getSelectedDate() != null && viewModel.getSelectedDate().getValue() != null) {
                    // The date is sent as epoch milliseconds in a long extra, so the receiver must
                    // read "check_date" as a long. The fallback below uses the same key and type.
                    intent.putExtra("check_date", viewModel.getSelectedDate().getValue().getTime());
                } else {
                    // 兜底：如果没拿到日期，就默认使用当前时间
                    intent.putExtra("check_date", new Date().getTime());
                }

                // 真正跳转到新页面
                context.startActivity(intent);
            }
        }
    }


    /**
     * This only stores the owner and does not start observing. Without a later
     * setActivityViewModel call, no alarms are ever loaded.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * This is the call that completes the setup: observeAlarms runs right away and does nothing if
     * the LifecycleOwner is still null.
     */
    public void setActivityViewModel(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
        observeAlarms();
    }

    /**
     * Stored only; nothing in this class reads it.
     */
    public void setMainItemViewListener(AdCallback mainItemViewListener) {
        this.mainItemViewListener = mainItemViewListener;
    }

    /**
     * Stored only; this class never reads it or passes it to the adapter.
     */
    public void setOnStartDragListener(OnStartDragListener onStartDragListener) {
        this.onStartDragListener = onStartDragListener;
    }


}
