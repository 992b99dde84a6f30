package com.tallalix.userinfo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tallalix.userinfo.R;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Tab strip over a ViewPager: one tab a page, titled by the pager adapter. Tapping a tab shows its
 * page; the selected tab takes the colour of the chosen style (0, 1, 2).
 */
public class SlidingTabLayout extends LinearLayout {
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private int currentTab;
    private int selectColor;
    /**
     * -1 means no size has been set. Tabs keep the TextView default until setTextsize gets a value
     * above 0.
     */
    private float textSize = -1;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The selected tab uses style one's colour until setStyle picks another.
        selectColor = context.getResources().getColor(R.color.style_one_color);
    }

    /**
     * Each call rebuilds the tabs from the adapter; a pager with no adapter gives no tabs. Each
     * call also adds one more page listener to the pager.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // The index is copied into a final local so each click listener keeps its own index.
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            // A width of 0 with weight 1 gives every tab an equal share of the strip; for example,
            // four tabs take a quarter each.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe moves the highlight here without calling the tab listener; only taps
                // report onTabSelect.
                currentTab = position;
                updateTabs();
            }
        });
        // The highlight starts from the pager's current page, so a pager already on page 2
        // highlights the third tab.
        currentTab = pager.getCurrentItem();
        updateTabs();
    }

    private void onTabClick(int position) {
        // A tap on the tab already shown only reports a reselect, and the pager is not moved.
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position);
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        // With no pager set, only the highlight moves. Moving the pager fires onPageSelected,
        // which sets currentTab again to the same value.
        if (viewPager != null) viewPager.setCurrentItem(position);
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setStyle(int style) {
        // Any style other than 1 or 2, such as 0 or 5, takes style one's colour.
        int color = style == 1 ? R.color.style_two_color : style == 2 ? R.color.style_three_color : R.color.style_one_color;
        selectColor = getResources().getColor(color);
        updateTabs();
    }

    /**
     * The size is in pixels, not sp. A value of 0 or less is skipped by updateTabs, and the size
     * last applied stays.
     */
    public void setTextsize(float px) {
        textSize = px;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // Unselected tabs are always #666666. A currentTab at or beyond the tab count leaves
            // every tab grey.
            tab.setTextColor(i == currentTab ? selectColor : Color.parseColor("#666666"));
            if (textSize > 0) tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}
