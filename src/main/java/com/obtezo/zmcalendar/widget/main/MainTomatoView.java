/*
 * Home-screen pomodoro card that shows the configured work and rest durations and today's finish
 * count, and can start a pomodoro or open its settings. initView reads the durations from
 * NotificationSettingPreference through updateTimeLabels and caches them in workTime and restTime,
 * which the start button passes on. The finish count comes from the view model's LiveData.
 * observeFinishTimes subscribes to it once both setActivityViewModel and setLifecycleOwner have
 * been called, in either order.
 */
package com.obtezo.zmcalendar.widget.main;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.ads.callback.AdCallback;

import com.tallalix.schedule.utils.NotificationSettingPreference;
import com.torlevia.commonlib.util.EventTracker;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.setting.TomatoSettingActivity;
import com.obtezo.zmcalendar.feature.teen.TeenMainActivity;
import com.obtezo.zmcalendar.feature.teen.TomatoActivity;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

import drag.OnStartDragListener;

public class MainTomatoView extends LinearLayout implements View.OnClickListener {
    public MainActivityViewModel viewModel;
    public LifecycleOwner lifecycleOwner;
    public OnStartDragListener dragListener;
    public AdCallback cardClickListener;
    public Context context;
    public TextView restView;
    public TextView titleView;
    public TextView workingView;
    public Long workTime;
    public Long restTime;
    public NotificationSettingPreference notificationPreference;

    public MainTomatoView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Shared by every constructor. notificationPreference must be assigned before updateTimeLabels
     * reads it.
     */
    public final void initView() {
        View.inflate(context, R.layout.view_main_tomato, this);
        findViewById(R.id.start_tomato).setOnClickListener(this);
        findViewById(R.id.iv_more).setOnClickListener(this);
        notificationPreference = NotificationSettingPreference.getInstance(getContext());
        restView = findViewById(R.id.tv_rest);
        workingView = findViewById(R.id.working);
        titleView = findViewById(R.id.title);
        updateTimeLabels();
    }

    /**
     * Each call made with both dependencies present adds another observer, so calling the setters
     * again subscribes again.
     */
    public final void observeFinishTimes() {
        if (viewModel != null && lifecycleOwner != null) {
            viewModel.getTomatoFinishTimes().observe(lifecycleOwner, new Observer<Long>() {
                @Override
                public void onChanged(Long finishTimes) {
                    // The format string receives the count as an int. finishTimes must be non-null
                    // because intValue is called on it.
                    titleView.setText(String.format(context.getString(R.string.today_finish_times), finishTimes.intValue()));
                }
            });
        }
    }

    public void updateTimeLabels() {
        // Falls back to 25 and 5 when the keys are unset. The values are cached in fields, so the
        // start button uses whatever the last call read. Calling this again after the settings
        // change refreshes both labels and the start values.
        workTime = notificationPreference.getLongPref("tomato_work_time_key", 25L);
        restTime = notificationPreference.getLongPref("tomato_rest_time_key", 5L);
        workingView.setText(String.format(context.getString(R.string.home_tomato_work_sum_time), workTime));
        restView.setText(String.format(context.getString(R.string.home_tomato_rest_sum_time), restTime));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start_tomato) {
            // The context must be a TeenMainActivity; otherwise the cast throws
            // ClassCastException.
            TomatoActivity.Companion.start((TeenMainActivity) context,workTime,restTime,-1);
            EventTracker.logEvent(context, "pomodoro_start");
        } else if (v.getId() == R.id.iv_more) {
            context.startActivity(new Intent(getContext(), TomatoSettingActivity.class));
        }
    }

    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        this.viewModel = activityViewModel;
        observeFinishTimes();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observeFinishTimes();
    }

    public MainTomatoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MainTomatoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public MainTomatoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    public void setMainItemViewListener(AdCallback listener) {
        this.cardClickListener = listener;
    }


    public void setOnStartDragListener(OnStartDragListener listener) {
        dragListener = listener;
    }

}
