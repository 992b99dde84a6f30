/*
 * Inflates the ad card layout into itself at construction and keeps the host activity, a list
 * position, the main view model and a lifecycle owner. Setting the view model then calls
 * onViewModelBound, while the owner is only stored.
 */
package com.obtezo.zmcalendar.widget.main;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

public class MainCardAdView extends LinearLayout {
    public Activity activity;
    public MainActivityViewModel activityViewModel;
    public LifecycleOwner lifecycleOwner;
    /**
     * Only the two-argument constructor sets this; the attribute-based constructors leave it at 0.
     */
    public int position;

    public MainCardAdView(Activity context, int position) {
        super(context);
        activity = context;
        this.position = position;
        initAdView();
    }

    public MainCardAdView(Activity context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = context;
        initAdView();
    }

    public MainCardAdView(Activity context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        activity = context;
        initAdView();
    }

    public final void initAdView() {
        // The host activity serves as the inflation context, and this view becomes the parent of
        // the inflated card.
        View.inflate(activity, R.layout.view_main_ad_card, this);
    }


    public void setActivityViewModel(MainActivityViewModel viewModel) {
        this.activityViewModel = viewModel;
        onViewModelBound();
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public final void onViewModelBound() {
    }
}
