package com.obtezo.zmcalendar.widget.main;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torlevia.commonlib.util.EventTracker;
import com.obtezo.zmcalendar.R;

import app.ads.callback.AdCallback;

/**
 * Home tile that opens the idiom study screen.
 */
public class MainIdiomView extends LinearLayout implements View.OnClickListener {
    public static final String IDIOM_ACTIVITY = "com.obtezo.zmcalendar.feature.idiom.IdiomActivity";

    public Context context;
    public AdCallback mainItemViewListener;

    public MainIdiomView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MainIdiomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        View.inflate(context, R.layout.view_main_idiom, this);
        findViewById(R.id.ll_root).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent().setClassName(context, IDIOM_ACTIVITY);
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Started by class name; if it cannot be started, the exception is caught below and
            // the click is not logged.
            context.startActivity(intent);
            EventTracker.logEvent(context, "Hg_Idiom_Click");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMainItemViewListener(AdCallback mainItemViewListener) {
        this.mainItemViewListener = mainItemViewListener;
    }
}
