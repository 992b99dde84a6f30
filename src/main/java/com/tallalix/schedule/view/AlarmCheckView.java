/*
 * Bottom sheet offering four reminder filters; each tap sends a fixed type key to the listener and
 * then closes the sheet. The listener must be set through setCheckAlarmCallBack before any tap,
 * since every handler calls it without a null check.
 */
package com.tallalix.schedule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.tallalix.schedule.databinding.AlarmCheckViewBinding;
import com.torlevia.commonlib.view.BottomView;

public class AlarmCheckView extends BottomView {
    public AlarmTypeListener callback;
    public AlarmCheckViewBinding binding;

    /**
     * Called from the three-argument constructor, so the buttons are wired before any caller can
     * set the listener.
     */
    public void init() {
        binding = AlarmCheckViewBinding.inflate((LayoutInflater) getContext().getSystemService(android.app.Service.LAYOUT_INFLATER_SERVICE), this, true);
        binding.allAlarm.setOnClickListener(this::onAllAlarmClick);
        binding.birthdayAlarm.setOnClickListener(v -> {
            callback.onAlarmTypeSelected("birthday_alarm");
            dialogCancel();
        });
        binding.anniversaryAlarm.setOnClickListener(this::onAnniversaryAlarmClick);
        binding.scheduleAlarm.setOnClickListener(this::onScheduleAlarmClick);
    }

    /**
     * Stores the single listener; a later call replaces it.
     */
    public void setCheckAlarmCallBack(AlarmTypeListener checkAlarmCallBack) {
        this.callback = checkAlarmCallBack;
    }

    public AlarmCheckView(Context context) {
        this(context, null);
    }

    public AlarmCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlarmCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void onAllAlarmClick(View view) {
        callback.onAlarmTypeSelected("all_alarm");
        dialogCancel();
    }

    private void onAnniversaryAlarmClick(View view) {
        callback.onAlarmTypeSelected("anniversary_alarm");
        dialogCancel();
    }

    private void onScheduleAlarmClick(View view) {
        callback.onAlarmTypeSelected("schedule_alarm");
        dialogCancel();
    }

    /**
     * Closes the bottom dialog that hosts this view.
     */
    @Override
    public void dialogCancel() {
        getBottomDialog().superCancel();
    }

    public interface AlarmTypeListener {
        void onAlarmTypeSelected(String alarmType);
    }
}
