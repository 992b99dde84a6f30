/*
 * Hosts two tabs in a ViewPager with a sliding tab bar, headed 宜 and 忌. initTabs must run before
 * the adapter is created, because the adapter reads the fragments and titles lists it fills. The
 * tab bar's style comes from the saved setting, and its text size changes on tab selection.
 */
package com.obtezo.zmcalendar.feature.huangli;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.ActivityInquireBinding;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class InquireActivity extends AppCompatActivity implements OnTabSelectListener {
  public ActivityInquireBinding binding;

  public List<Fragment> fragments;
  public List<String> titles;
  public TabooFragment tabooFragment;
  public SuitableFragment suitableFragment;
  public int tabStyle = 0;

  /**
   * Titles and fragments are added in pairs, so an index picks the same page in both lists; the
   * first tab, titled 宜, holds the TabooFragment.
   */
  public final void initTabs() {
    fragments = new ArrayList<>();
    titles = new ArrayList<>();
    tabooFragment = new TabooFragment();
    titles.add("宜");
    fragments.add(tabooFragment);
    suitableFragment = new SuitableFragment();
    titles.add("忌");
    fragments.add(suitableFragment);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ToastUtil.setStatusBarMode(this, true);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_inquire);
    binding.getRoot().setPadding(0,ToastUtil.getStatusBarHeight(this),0,0);
    initTabs();
    // The stored style is read after the layout is bound and applied to the tab bar only once it
    // is linked to the pager.
    tabStyle = SettingsStore.getSavedStyle(this);

    InquirePagerAdapter inquirePagerAdapter = new InquirePagerAdapter(getSupportFragmentManager());
    binding.inquireViewpager.setAdapter(inquirePagerAdapter);

    binding.tabLayout.setViewPager(binding.inquireViewpager);
    binding.tabLayout.setCurrentTab(0);
    binding.tabLayout.setOnTabSelectListener(this);
    binding.tabLayout.setStyle(tabStyle);
  }

  @Override
  public void onTabReselect(int position) {
    // Reselecting the current tab applies the unselected text size, and selecting a tab applies
    // the selected size.
    binding.tabLayout.setTextsize(getResources().getDimensionPixelSize(R.dimen.tab_not_select_size));
  }

  @Override
  public void onTabSelect(int position) {
    binding.tabLayout.setTextsize(getResources().getDimensionPixelSize(R.dimen.tab_select_size));
  }

  public class InquirePagerAdapter extends FragmentPagerAdapter {

    public InquirePagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      // The count is fixed at 2 and must match the size of the fragments and titles lists, or
      // getItem and getPageTitle go out of range.
      return 2;
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
      return titles.get(position);
    }
  }
}
