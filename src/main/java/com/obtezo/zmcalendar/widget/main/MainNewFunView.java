/*
 * Builds a home-screen panel of four tappable tiles: fun, idiom, book and luck. In initView, each
 * tile is wired to log a home_fun_card_click event with its own value and then open its screen.
 * The fun tile goes through UserAgreementActivity.start with a network-icon key, a title, a page
 * address and two false flags. The other three tiles start their activity directly.
 */
package com.obtezo.zmcalendar.widget.main;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tallalix.games.answerbook.AnswerActivity;
import com.torlevia.commonlib.util.EventTracker;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.idiom.IdiomActivity;
import com.obtezo.zmcalendar.feature.luck.LuckSignActivity;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

public class MainNewFunView extends LinearLayout {
    public Context context;
    public MainActivityViewModel viewModel;
    public LifecycleOwner lifecycleOwner;

    public MainNewFunView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Called from each constructor. It inflates view_main_new_fun into this view, so the fun,
     * idiom, book and luck ids must exist in that layout. The listeners use the constructor's
     * context both for logging and for starting activities. Starting an activity from a
     * non-Activity context without the new-task flag fails on Android.
     */
    public final void initView() {
        View.inflate(context, R.layout.view_main_new_fun, this);
        findViewById(R.id.fun).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four tiles log under the same event key, and only the value string tells
                // them apart.
                EventTracker.logKeyValueEvent(context, "home_fun_card_click", "home_fun_click");
                UserAgreementActivity.start(context, UserAgreementActivity.networkIconKey, "笑话大全", "https://h5.example/joke/index.html#/", false, false);
            }
        });
        findViewById(R.id.idiom).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logKeyValueEvent(context, "home_fun_card_click", "home_idiom_click");
                context.startActivity(new Intent(context, IdiomActivity.class));
            }
        });
        findViewById(R.id.book).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logKeyValueEvent(context, "home_fun_card_click", "home_book_click");
                context.startActivity(new Intent(context, AnswerActivity.class));
            }
        });
        findViewById(R.id.luck).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logKeyValueEvent(context, "home_fun_card_click", "luck_card_click");
                context.startActivity(new Intent(context, LuckSignActivity.class));
            }
        });
    }

    /**
     * Each constructor stores the context before calling initView, because the click listeners
     * read this.context.
     */
    public MainNewFunView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public MainNewFunView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

}
