/*
 * Renders a home-screen memo card, sized from the screen width, that shows the selected date and
 * the title of the first memo from the memo repository, or an empty-state image when there is
 * none. The host must call setActivityViewModel and setLifecycleOwner, in either order; both route
 * to observeMemos, which subscribes only once both are present. Tapping the card logs two click
 * events and opens the memo manager screen.
 */
package com.obtezo.zmcalendar.widget.main;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import app.ads.callback.AdCallback;

import com.tallalix.memo.activity.MemoManagerActivity;
import com.tallalix.memo.entity.Memo;
import com.torlevia.commonlib.util.EventTracker;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.helper.ScreenUtil;

import app.helper.DensityUtil2;

import memo.repository.MemoRepository;

public class MainMemoView extends LinearLayout implements View.OnClickListener {
    public Context context;
    public View rootView;
    public AdCallback cardClickListener;
    public MemoRepository memoRepository;
    public MainActivityViewModel viewModel;
    public LifecycleOwner lifecycleOwner;


    public MediatorLiveData<List<Memo>> memoLiveData = new MediatorLiveData<>();


    public TextView dateView;

    public TextView titleView;

    public ImageView emptyImage;

    /**
     * Runs on every emission of the repository's memo list. The date label shows the view model's
     * selected date at emission time, as month and day; the cast assumes that LiveData holds a
     * java.util.Date. A null or empty list clears the title and shows the empty image. Otherwise
     * element 0's title is shown, so which memo appears depends on the repository's list order.
     */
    private void showLatestMemo(List<Memo> memos) {
        dateView.setText(new SimpleDateFormat("MM月dd日").format((Date) viewModel.getSelectedDate().getValue()));
        if (memos != null && !memos.isEmpty()) {
            Memo memo = memos.get(0);
            titleView.setText(memo.getTitle());
            emptyImage.setVisibility(View.GONE);
        } else {
            titleView.setText("");
            emptyImage.setVisibility(View.VISIBLE);
        }
    }

    public MainMemoView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Shared by every constructor. The inflated layout must contain ll_root, date, text and
     * nothing_main, or the lookups below return null.
     */
    public final void initView() {
        View.inflate(context, R.layout.view_main_memo, this);
        rootView = findViewById(R.id.ll_root);
        // Size the card relative to the screen width
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // Integer pixel math. On a 1080px screen where 32dp is 96px and 8dp is 24px, width is
        // (1080-96)/2-24 = 468 and height is (1080-96)*2/4 = 492.
        layoutParams.width = (ScreenUtil.getScreenWidth(context) - DensityUtil2.dp2px(32.0F)) / 2 - DensityUtil2.dp2px(8.0F);
        layoutParams.height = (ScreenUtil.getScreenWidth(context) - DensityUtil2.dp2px(32.0F)) * 2 / 4;
        rootView.setLayoutParams(layoutParams);
        rootView.setOnClickListener(this);
        dateView = findViewById(R.id.date);
        titleView = findViewById(R.id.text);
        emptyImage = findViewById(R.id.nothing_main);
    }

    public final void observeMemos() {
        // This guard lets the two setters be called in either order, and only the later of them
        // subscribes. Each later call that passes the check adds another observer to the
        // repository LiveData.
        if (lifecycleOwner == null || viewModel == null) {
            return;
        }
        memoLiveData.setValue(new ArrayList<>());

        memoRepository = MemoRepository.getInstance(viewModel.getApplication());
        // Observation is bound to lifecycleOwner, so LiveData stops delivering updates once that
        // owner is destroyed.
        memoRepository.getAllMemos().observe(lifecycleOwner, this::showLatestMemo);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_root) {
            EventTracker.logClickEvent(getContext(), "homePage_NoteClick");
            EventTracker.logClickEvent(getContext(), "note");
            context.startActivity(new Intent(getContext(), MemoManagerActivity.class));
        }
    }

    public void setActivityViewModel(MainActivityViewModel activityViewModel) {
        this.viewModel = activityViewModel;
        observeMemos();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observeMemos();
    }

    public MainMemoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MainMemoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public MainMemoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    public void setMainItemViewListener(AdCallback listener) {
        this.cardClickListener = listener;
    }
}
