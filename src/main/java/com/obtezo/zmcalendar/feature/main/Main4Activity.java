package com.obtezo.zmcalendar.feature.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.ActivityMain4Binding;
import com.obtezo.zmcalendar.feature.main.fragment.HealthFragment;
import com.obtezo.zmcalendar.feature.main.fragment.HomeFragment;
import com.obtezo.zmcalendar.feature.main.fragment.MineFragment;
import com.obtezo.zmcalendar.feature.main.fragment.ShoppingFragment;
import com.obtezo.zmcalendar.repository.AdConfigRepository;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;
import com.obtezo.zmcalendar.widget.dialog.UserXyUtils;
import com.torlevia.commonlib.util.CalendarPrefs;

import ads.bridge.AdsFacade;
import ads.bridge.FenvezoAdsHelper;
import app.helper.AppConfig;
import injection.HiltInjectedActivity;

/**
 * Main screen: a ViewPager2 of the tabs (home, almanac, shopping, mine) driven by the bottom
 * navigation. The tab comes from "main_tab_index" (0 home, 1 almanac, as DeepLinkActivity sends
 * it through the splash). The selected tab is published in MainActivityViewModel.currentTab.
 */
public class Main4Activity extends HiltInjectedActivity {
    public static final String MAIN_TAB_INDEX = "main_tab_index";

    public static final int TAB_HOME = 0;
    public static final int TAB_ALMANAC = 1;
    public static final int TAB_SHOP = 2;
    public static final int TAB_MINE = 3;

    public ActivityMain4Binding binding;
    public MainActivityViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMain4Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);

        // The guide overlays stay hidden: the view model's guide callbacks show nothing.
        binding.layoutGuide.getRoot().setVisibility(View.GONE);
        binding.layoutGuideBack.getRoot().setVisibility(View.GONE);
        binding.layoutGuideBackToday.getRoot().setVisibility(View.GONE);
        binding.layoutGuideTc.getRoot().setVisibility(View.GONE);

        Menu menu = binding.navView.getMenu();
        menu.add(Menu.NONE, TAB_HOME, TAB_HOME, R.string.main_tab_home);
        menu.add(Menu.NONE, TAB_ALMANAC, TAB_ALMANAC, R.string.main_tab_almanac);
        menu.add(Menu.NONE, TAB_SHOP, TAB_SHOP, R.string.main_tab_shop);
        menu.add(Menu.NONE, TAB_MINE, TAB_MINE, R.string.main_tab_mine);

        binding.mainViewPager.setUserInputEnabled(false);
        binding.mainViewPager.setOffscreenPageLimit(1);
        binding.mainViewPager.setAdapter(new TabAdapter());
        binding.mainViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewModel.selectedIndex = position;
                viewModel.currentPage.setValue(position);
                viewModel.currentTab.setValue(position);
            }
        });
        binding.navView.setOnItemSelectedListener(item -> {
            binding.mainViewPager.setCurrentItem(item.getItemId(), false);
            return true;
        });

        selectTab(getIntent().getIntExtra(MAIN_TAB_INDEX, TAB_HOME));
        UserXyUtils.showXiyiDialog(this, CalendarPrefs.getInt2(this, AdConfigRepository.protocol_version, 0));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra(MAIN_TAB_INDEX)) {
            selectTab(intent.getIntExtra(MAIN_TAB_INDEX, TAB_HOME));
        }
    }

    public void selectTab(int index) {
        if (index < 0 || index > TAB_MINE) {
            index = TAB_HOME;
        }
        binding.navView.setSelectedItemId(index);
        binding.mainViewPager.setCurrentItem(index, false);
    }

    /**
     * Shows the main-screen interstitial when its remote switch is on, through the ad channel the
     * build uses.
     */
    public void showInterstitialAd(boolean isGlobal) {
        if (!AppConfig.isAdEnabled()
                || !CalendarPrefs.getBoolean(this, AdConfigRepository.MainActivity_Interstitial_switch)) {
            return;
        }
        if (AppConfig.isGroMoreAd()) {
            AdsFacade.INSTANCE.showInterstitial(this, AppConfig.adPositionId, AppConfig.AD_POS_ID, "MainActivity");
        } else {
            FenvezoAdsHelper.INSTANCE.loadInterstitialAd(this, AppConfig.AD_POS_ID, "MainActivity", isGlobal);
        }
    }

    public class TabAdapter extends FragmentStateAdapter {
        public TabAdapter() {
            super(Main4Activity.this);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case TAB_ALMANAC:
                    return HealthFragment.newInstance();
                case TAB_SHOP:
                    return ShoppingFragment.newInstance();
                case TAB_MINE:
                    return MineFragment.newInstance();
                default:
                    return HomeFragment.newInstance();
            }
        }

        @Override
        public int getItemCount() {
            return TAB_MINE + 1;
        }
    }
}
