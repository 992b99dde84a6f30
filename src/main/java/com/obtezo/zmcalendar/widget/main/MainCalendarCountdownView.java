/*
 * A full-width home-screen card that lists upcoming festivals fetched with
 * RequestUtils.getHolidayComing. The visibility of emptyLayout also serves as the "not loaded yet"
 * flag. It starts visible, is hidden only after a non-empty response, and once hidden it makes
 * getData return without fetching. setLifecycleOwner triggers getData. A title tap opens the full
 * list only when the adapter has items; otherwise it shows a loading toast.
 */
package com.obtezo.zmcalendar.widget.main;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.callback.AdCallback;

import com.torlevia.commonlib.network.bean.FestivalComingResp;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.main.FestivalListActivity;
import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.widget.main.adapter.FestivalComingAdapter;

import java.util.ArrayList;
import java.util.List;

import app.helper.DensityUtil2;

import app.helper.ScreenUtil;

public class MainCalendarCountdownView extends LinearLayout implements View.OnClickListener {
    public LifecycleOwner lifecycleOwner;

    public Context context;

    public View rootView;

    public ConstraintLayout titleLayout;

    public RecyclerView festivalRecyclerView;

    public FestivalComingAdapter festivalAdapter;

    public LinearLayout emptyLayout;

    public AdCallback mainItemViewListener;

    public MainCalendarCountdownView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MainCalendarCountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MainCalendarCountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public MainCalendarCountdownView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    public final void initView() {
        View.inflate(context, R.layout.view_main_calendar_countdown, this);
        rootView = findViewById(R.id.ll_root);
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        // The card spans the screen width minus 32 dp, for example 1080-96 = 984 px, and its
        // height wraps the list.
        params.width = ScreenUtil.getScreenWidth(context) - DensityUtil2.dpToPx(32.0F);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rootView.setLayoutParams(params);

        titleLayout = findViewById(R.id.cl_titleLayout);
        titleLayout.setOnClickListener(this);
        festivalRecyclerView = findViewById(R.id.rv_festival);
        festivalAdapter = new FestivalComingAdapter(context, new ArrayList<>());
        festivalRecyclerView.setAdapter(festivalAdapter);
        festivalRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        emptyLayout = findViewById(R.id.ll_empty);
        // Setting this visible at start marks the data as not loaded, which is what lets getData's
        // guard pass on the first call.
        emptyLayout.setVisibility(VISIBLE);
        emptyLayout.setOnClickListener(this);
    }

    public void getData() {
        // This returns early with no owner yet, or once a successful load has hidden the empty
        // layout.
        if (lifecycleOwner == null || emptyLayout.getVisibility() != View.VISIBLE) {
            return;// 数据加载成功后，不再重新加载
        }
        // The owner's Lifecycle is handed to the request together with a callback. Only onSuccess2
        // is overridden here.
        RequestUtils.getHolidayComing(lifecycleOwner.getLifecycle(), new RequestUtils.DataCallback<FestivalComingResp>() {
            @Override
            public void onSuccess2(FestivalComingResp festivalComingResp) {
                // A null response or null data leaves the card untouched, so the empty layout
                // stays visible and a later getData call fetches again.
                if (festivalComingResp != null && festivalComingResp.getData() != null) {
                    List<FestivalComingResp.DataBean> items = festivalComingResp.getData();
                    // Only a non-empty list hides the empty layout. An empty list clears the
                    // adapter but keeps the layout visible, so the next call refetches.
                    if (!items.isEmpty()) {
                        festivalAdapter.setItems(items);
                        emptyLayout.setVisibility(GONE);
                    } else {
                        festivalAdapter.setItems(new ArrayList<>());
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.cl_titleLayout) {
            if (null != context) {
                // The adapter's item count stands in for "loaded": with zero items the user gets a
                // toast instead of the list screen.
                if (festivalAdapter.getItemCount() > 0) {
                    context.startActivity(new Intent(context, FestivalListActivity.class));
                } else {
                    ToastUtil.showToast(context, "正在加载数据，请稍候再试");
                }
                // The event is logged for every title tap, whether or not the list screen opened.
                EventTracker.logEvent(context, "Hg_ComingHoliday_Click");
            }
        } else if (viewId == R.id.ll_empty) {
            // A tap on the empty placeholder only shows the loading toast.
            ToastUtil.showToast(context, "正在加载数据，请稍候再试");
        }
    }

    /**
     * Every call fetches unless a non-empty result has already hidden the empty layout, after
     * which it does nothing.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        getData();
    }

    /**
     * Stored only; no code in this class reads it.
     */
    public void setMainItemViewListener(AdCallback mainItemViewListener) {
        this.mainItemViewListener = mainItemViewListener;
    }
}
