/*
 * Home-screen "on this day" card. It shows a history headline from MainActivityViewModel together
 * with today's date, and opens a history web page when tapped. The view model must be set before
 * the LifecycleOwner, because setting the owner immediately requests the headline and observes the
 * view model's LiveData.
 */
package com.obtezo.zmcalendar.widget.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.ads.callback.AdCallback;

import com.torlevia.commonlib.util.EventTracker;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MainHistoryView extends LinearLayout implements View.OnClickListener {

    public Context context;
    public View rootView;
    public TextView contentText;
    public TextView dateText;

    public AdCallback mainItemViewListener;

    public LifecycleOwner lifecycleOwner;
    public MainActivityViewModel activityViewModel;

    public MainHistoryView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MainHistoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MainHistoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public MainHistoryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Inflates the layout, binds the two text fields and makes the whole root clickable. No data
     * is shown until setLifecycleOwner triggers observeData.
     */
    public final void initView() {
        View.inflate(context, R.layout.view_main_history, this);

        rootView = findViewById(R.id.ll_root);
        rootView.setOnClickListener(this);

        contentText = findViewById(R.id.content);
        dateText = findViewById(R.id.date);
    }

    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
    }

    /**
     * Must be called after setActivityViewModel. observeData dereferences activityViewModel right
     * away and would fail if it were still null.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observeData();
    }

    /**
     * Starts the request on the owner's lifecycle, then observes the result with the same owner.
     * Updates therefore stop when that owner is destroyed, and each further call adds another
     * observer.
     */
    public final void observeData() {
        activityViewModel.requestHistoryTitle(lifecycleOwner.getLifecycle());
        activityViewModel.historyTitle.observe(lifecycleOwner, s -> updateContent(s));
    }

    /**
     * An empty or null headline leaves both fields unchanged. Otherwise the date shown is the
     * device's current date at the moment of the update, not the date the request started.
     */
    private void updateContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            // A fixed Locale.CHINA keeps the year年month月day日 output the same regardless of device
            // locale.
            DateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
            dateText.setText(sdf.format(Calendar.getInstance().getTime()));
            contentText.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping anywhere on the root opens the history page and then logs the event. Nothing
        // happens when the context is null.
        if (v.getId() == R.id.ll_root) {
            if (context != null) {
                UserAgreementActivity.start(
                        context,
                        UserAgreementActivity.networkIconKey,
                        "那年今日",
                        "https://h5.example/history/index.html#/",
                        true,
                        false);
                EventTracker.logEvent(context, "Hg_ThatYearToday_Click");
            }
        }
    }

    public void setMainItemViewListener(AdCallback mainItemViewListener) {
        this.mainItemViewListener = mainItemViewListener;
    }
}
