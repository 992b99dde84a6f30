package com.obtezo.zmcalendar.feature.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivityFestivalListBinding;
import com.obtezo.zmcalendar.databinding.ViewFestivalListTextBinding;
import com.obtezo.zmcalendar.feature.main.fragment.HolidayListFragment;
import com.obtezo.zmcalendar.feature.main.fragment.SolarTermsFragment;
import com.obtezo.zmcalendar.feature.main.fragment.TraditionListFragment;

/**
 * Festivals screen: the holidays, the traditional festivals and the solar terms, one tab each.
 */
public class FestivalListActivity extends BaseActivity {
    public static final String[] TITLES = {"节假日", "传统节日", "二十四节气"};

    public ActivityFestivalListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFestivalListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Top padding of the status bar height keeps the tabs below the status bar.
        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions follow TITLES. Any position past 1 gives the solar terms, so a new tab
                // needs its own case here and a title.
                switch (position) {
                    case 0:
                        return new HolidayListFragment();
                    case 1:
                        return new TraditionListFragment();
                    default:
                        return new SolarTermsFragment();
                }
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            // Each tab inflates its own title view. One view cannot be shared between tabs.
            ViewFestivalListTextBinding text = ViewFestivalListTextBinding.inflate(getLayoutInflater());
            text.title.setText(TITLES[position]);
            tab.setCustomView(text.getRoot());
        }).attach();
    }
}
