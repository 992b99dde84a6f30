package com.obtezo.zmcalendar.feature.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.ActivityMain4Binding;
import com.obtezo.zmcalendar.repository.AdConfigRepository;
import com.obtezo.zmcalendar.widget.dialog.UserXyUtils;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.CalendarPrefs;

import ads.bridge.AdsFacade;
import ads.bridge.FenvezoAdsHelper;
import app.helper.AppConfig;
import injection.HiltInjectedActivity;

/**
 * Main screen: a ViewPager2 of the tabs (home, almanac, shopping, mine) driven by the bottom
 * navigation. The tab comes from "main_tab_index" (0 home, 1 almanac, as DeepLinkActivity sends
 * it through the splash). The tabs share MainActivityViewModel through this activity's
 * ViewModelStore.
 */
public class Main4Activity extends HiltInjectedActivity {
    public static final String MAIN_TAB_INDEX = "main_tab_index";

    public static final int TAB_HOME = 0;
    public static final int TAB_ALMANAC = 1;
    public static final int TAB_SHOP = 2;
    public static final int TAB_MINE = 3;

    /** The tabs in bottom-navigation order. */
    public static final String[] TAB_CLASSES = {
            "com.obtezo.zmcalendar.feature.main.fragment.HomeFragment",
            "com.obtezo.zmcalendar.feature.main.fragment.HealthFragment",
            "com.obtezo.zmcalendar.feature.main.fragment.ShoppingFragment",
            "com.obtezo.zmcalendar.feature.main.fragment.MineFragment",
    };

    public ActivityMain4Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMain4Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The guide overlays stay hidden: the view model's guide callbacks show nothing.
        binding.layoutGuide.getRoot().setVisibility(View.GONE);
        binding.layoutGuideBack.getRoot().setVisibility(View.GONE);
        binding.layoutGuideBackToday.getRoot().setVisibility(View.GONE);
        binding.layoutGuideTc.getRoot().setVisibility(View.GONE);

        Menu menu = binding.navView.getMenu();
        // Item ids equal the tab indexes, so the listener below uses the item id directly as the
        // page position.
        menu.add(Menu.NONE, TAB_HOME, TAB_HOME, R.string.main_tab_home);
        menu.add(Menu.NONE, TAB_ALMANAC, TAB_ALMANAC, R.string.main_tab_almanac);
        menu.add(Menu.NONE, TAB_SHOP, TAB_SHOP, R.string.main_tab_shop);
        menu.add(Menu.NONE, TAB_MINE, TAB_MINE, R.string.main_tab_mine);

        // Swiping is off. Pages change only through the bottom navigation or selectTab.
        binding.mainViewPager.setUserInputEnabled(false);
        // Keeps one page on either side alive.
        binding.mainViewPager.setOffscreenPageLimit(1);
        binding.mainViewPager.setAdapter(new TabAdapter());
        binding.navView.setOnItemSelectedListener(item -> {
            binding.mainViewPager.setCurrentItem(item.getItemId(), false);
            return true;
        });

        selectTab(getIntent().getIntExtra(MAIN_TAB_INDEX, TAB_HOME));
        // The protocol version stored by AdConfigRepository is passed to the agreement dialog, 0
        // when unset.
        UserXyUtils.showXiyiDialog(this, CalendarPrefs.getInt(this, AdConfigRepository.protocol_version, 0));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent() calls see the newest extras.
        setIntent(intent);
        // Only an intent that names a tab switches it. Other intents leave the current tab as it
        // is.
        if (intent.hasExtra(MAIN_TAB_INDEX)) {
            selectTab(intent.getIntExtra(MAIN_TAB_INDEX, TAB_HOME));
        }
    }

    public void selectTab(int index) {
        // An index outside 0 to 3 falls back to home.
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
        // Requires both the app-wide ad flag and the main-screen interstitial switch. Either one
        // off shows nothing.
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
            // The position indexes TAB_CLASSES, so the TAB_ constants, the menu order and this
            // array must stay aligned.
            return newTab(TAB_CLASSES[position]);
        }

        @Override
        public int getItemCount() {
            return TAB_CLASSES.length;
        }
    }

    /**
     * A tab is made by its static newInstance(). Like the other cross-module screens of the app
     * it is named, not linked, so the main screen opens even when a tab's module is not built;
     * such a tab stays empty.
     */
    public static Fragment newTab(String className) {
        try {
            // The class needs a public static no-argument newInstance. Any failure, including a
            // wrong return type, gives an empty Fragment.
            return (Fragment) Class.forName(className).getMethod("newInstance").invoke(null);
        } catch (Exception e) {
            DebugLog.e("Main4Activity", "tab " + className + " unavailable: " + e);
            return new Fragment();
        }
    }
}
