/*
 * Home-screen tile that sizes itself to a fixed share of the screen width and opens a jokes web
 * page when its click layer is tapped. Sizing happens once, during construction; the listener
 * setters only store references for callers.
 */
package com.obtezo.zmcalendar.widget.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ads.callback.AdCallback;

import com.torlevia.commonlib.util.EventTracker;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;

import drag.OnStartDragListener;

import app.helper.DensityUtil2;

import app.helper.ScreenUtil;

public class MainFunView extends LinearLayout implements View.OnClickListener {

    public Context context;

    public View rootView;
    public FrameLayout touchLayer;
    public FrameLayout clickLayer;

    public AdCallback mainItemViewListener;
    public OnStartDragListener startDragListener;

    public MainFunView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MainFunView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MainFunView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public MainFunView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Inflates the layout into this view, then resizes the inflated root. It relies on the root
     * already having layout params from inflation.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public final void initView() {
        View.inflate(context, R.layout.view_main_fun, this);

        rootView = findViewById(R.id.ll_root);
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        // Tiles are half the width left after a 32dp margin, minus 8dp, and half that tall. For
        // example, on a 1080px-wide screen where 32dp is 96px and 8dp is 24px: width is
        // (1080−96)/2−24 = 468 and height is (1080−96)/4−24 = 222.
        params.width = (ScreenUtil.getScreenWidth(context) - DensityUtil2.dp2px(32.0F)) / 2 - DensityUtil2.dp2px(8.0F);
        params.height = (ScreenUtil.getScreenWidth(context) - DensityUtil2.dp2px(32.0F)) / 4 - DensityUtil2.dp2px(8.0F);
        rootView.setLayoutParams(params);

        touchLayer = findViewById(R.id.fl_touch);

        clickLayer = findViewById(R.id.fl_click);
        // Only the click layer gets a listener; touchLayer is looked up but given no handler here.
        clickLayer.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Opens the web page first and then logs the tap. Nothing happens when the context is
        // null.
        if (v.getId() == R.id.fl_click) {
            if (context != null) {
                UserAgreementActivity.start(
                        context,
                        UserAgreementActivity.networkIconKey,
                        "笑话大全",
                        "https://h5.example/joke/index.html#/",
                        true,
                        false);
                EventTracker.logEvent(context, "Hg_Joke_Click");
            }
        }
    }

    public void setMainItemViewListener(AdCallback mainItemViewListener) {
        this.mainItemViewListener = mainItemViewListener;
    }

    public void setOnStartDragListener(OnStartDragListener startDragListener) {
        this.startDragListener = startDragListener;
    }
}
