package com.obtezo.zmcalendar.widget.main;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.schedule.entity.HomeWork;
import com.torlevia.commonlib.util.EventTracker;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.teen.TomatoActivity;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;
import com.obtezo.zmcalendar.widget.main.adapter.HomeWorkAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Teen home card listing the selected day's homework: the box marks an item done, the timer
 * button starts a pomodoro for it, and the minutes spent come back through updateTime.
 */
public class MainHomeWorkView extends LinearLayout {
    public Context context;
    public LifecycleOwner lifecycleOwner;
    public MainActivityViewModel viewModel;
    /**
     * The adapter is given this same list, so it is changed in place and never replaced.
     */
    public final List<HomeWork> homeWorks = new ArrayList<>();
    public HomeWorkAdapter adapter;

    public MainHomeWorkView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MainHomeWorkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        setOrientation(VERTICAL);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HomeWorkAdapter(R.layout.item_home_work, homeWorks);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            HomeWork item = homeWorks.get(position);
            if (view.getId() == R.id.checkbox) {
                // Toggled locally, stored through the view model when one is set, and the row is
                // redrawn.
                item.setFinish(!item.isFinish());
                if (viewModel != null) {
                    viewModel.updateHomeWork(item);
                }
                adapter.notifyItemChanged(position);
            } else if (view.getId() == R.id.start_tomato && context instanceof Activity) {
                EventTracker.logEvent(context, "homework_start_tomato");
                // The row position goes along so the result can come back to updateTime for the
                // same row.
                TomatoActivity.Companion.start((Activity) context, item.getDurationTime(), item.getRestTime(), position);
            }
        });
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setActivityViewModel(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
        // Nothing is observed unless setLifecycleOwner was called before this.
        if (lifecycleOwner != null && viewModel != null) {
            viewModel.getHomeWorksLive().observe(lifecycleOwner, list -> {
                homeWorks.clear();
                // A null list empties the card.
                if (list != null) {
                    homeWorks.addAll(list);
                }
                adapter.notifyDataSetChanged();
            });
        }
    }

    /** Adds the minutes of a finished pomodoro to the homework at that row and stores it. */
    public void updateTime(int position, Long time) {
        // A position that no longer fits the list, e.g. after the list was reloaded, is ignored.
        if (position < 0 || position >= homeWorks.size() || time == null) {
            return;
        }
        HomeWork item = homeWorks.get(position);
        // Adds to the time already spent, e.g. 25 + 30 gives 55.
        item.setRealTime(item.getRealTime() + time);
        if (viewModel != null) {
            viewModel.updateHomeWork(item);
        }
        adapter.notifyItemChanged(position);
    }
}
