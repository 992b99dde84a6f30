/*
 * A fixed-size home-screen tile that opens the answer-book screen. initView inflates the layout
 * and sizes the root from the screen width. The root also registers this class as its click
 * listener. onClick starts AnswerActivity and then logs a tracking event.
 */
package com.obtezo.zmcalendar.widget.main;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.callback.AdCallback;

import com.tallalix.games.answerbook.AnswerActivity;
import com.torlevia.commonlib.util.EventTracker;
import com.obtezo.zmcalendar.R;

import app.helper.DensityUtil2;

import app.helper.ScreenUtil;

public class MainAnswerView extends LinearLayout implements View.OnClickListener {

    public Context context;

    public View rootView;
    public TextView answerText;

    public AdCallback mainItemViewListener;

    public MainAnswerView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MainAnswerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MainAnswerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public MainAnswerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    public final void initView() {
        View.inflate(context, R.layout.view_main_answer, this);
        rootView = findViewById(R.id.ll_root);
        // The inflated root's parent is this view, so its layout params exist and can be edited
        // and reassigned in place.
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        // The width is half the screen width after 32 dp is removed, minus 8 dp. If dpToPx(32) is
        // 96 and dpToPx(8) is 24, a 1080 px screen gives (1080-96)/2-24 = 468 px. The height on
        // the next line uses a quarter instead: 984/4-24 = 222 px. Integer division drops any
        // remainder.
        params.width = (ScreenUtil.getScreenWidth(context) - DensityUtil2.dpToPx(32.0F)) / 2 - DensityUtil2.dpToPx(8.0F);
        params.height = (ScreenUtil.getScreenWidth(context) - DensityUtil2.dpToPx(32.0F)) / 4 - DensityUtil2.dpToPx(8.0F);
        rootView.setLayoutParams(params);
        rootView.setOnClickListener(this);

    }



    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The root is the only view registered for clicks, so this branch catches every tap on the
        // tile.
        if (viewId == R.id.ll_root) {// 日历首页点击进入答案之书
            if (null != context) {
                Intent intent = new Intent();
                intent.setClass(context, AnswerActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the launch work even when context is not an Activity
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // The event is logged only after startActivity returns, inside the context null
                // check.
                EventTracker.logEvent(context, "Hg_Answer_Click");
            }
        }
    }

    /**
     * Stored only; no shown code in this class reads it.
     */
    public void setMainItemViewListener(AdCallback mainItemViewListener) {
        this.mainItemViewListener = mainItemViewListener;
    }
}
