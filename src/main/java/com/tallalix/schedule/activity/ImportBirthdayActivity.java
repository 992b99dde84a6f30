/*
 * Shows birthdays on two ViewPager pages, already imported at index 0 and not imported at index 1,
 * with a tab strip and one shared select-all checkbox. initFragments builds both fragments and
 * their titles in that order before the pager adapter reads them. The checkbox drives the fragment
 * on the current page, and the fragments report back through the two select-changed callbacks so
 * the box reflects whether their list is fully selected. Switching pages unchecks the box and
 * clears the new page's selection, and instantiateItem keeps the fragment fields pointing at the
 * instances the pager actually shows.
 */
package com.tallalix.schedule.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tallalix.schedule.R;
import com.tallalix.schedule.adapter.BirthdayImportAdapter;
import com.tallalix.schedule.adapter.BirthdayNotImportAdapter;
import com.tallalix.schedule.databinding.ActivityImportBirthdayBinding;
import com.tallalix.schedule.fragment.BirthdayImportFragment;
import com.tallalix.schedule.fragment.BirthdayNotImportFragment;
import com.tallalix.userinfo.util.LogUtils2;
import com.torlevia.commonlib.SettingsStore;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ImportBirthdayActivity extends BaseActivity implements OnTabSelectListener, BirthdayImportAdapter.ImportSelectListener, BirthdayNotImportAdapter.NotImportSelectListener {

    public ActivityImportBirthdayBinding binding;
    public List<String> titles;
    /**
     * Saved style: 1 picks the orange checkbox drawable and 2 the red one, while any other value
     * keeps the default; it is also passed to the tab layout.
     */
    public int themeStyle = 0;
    /**
     * Runs parallel to titles: index 0 holds the import fragment and index 1 the not-import
     * fragment.
     */
    public List<Fragment> fragments;
    public BirthdayImportFragment importFragment;
    public BirthdayNotImportFragment notImportFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImportBirthdayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before the adapter is built, because getItem and getPageTitle read fragments
        // and titles.
        initFragments();
        themeStyle = SettingsStore.getSavedStyle(this);
        BirthdayPagerAdapter adapter = new BirthdayPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(adapter);
        // Binds the tabs to the pager; the initial tab set below, 1, is the not-imported page in
        // initFragments order.
        binding.tabLayout.setViewPager(binding.pager);
        // 设置初始的标签
        binding.tabLayout.setCurrentTab(1);

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils2.logTagged("loadBirth", ">>>>>>>>>viewpager>onPageSelected..." + position);
                binding.selectAll.setChecked(false);
                if (position == 0) {
                    if (importFragment != null) {
                        importFragment.updateView();
                        importFragment.setSelectAll(false);
                    }
                } else {
                    if (notImportFragment != null) {
                        notImportFragment.updateView();
                        notImportFragment.setAllSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tabLayout.setOnTabSelectListener(this);
        binding.tabLayout.setStyle(themeStyle);

        binding.selectAll.setOnClickListener(this::onSelectAllClick);
        // The default drawable covers theme 0 and unknown values and is replaced for 1 and 2.
        Drawable drawable = getResources().getDrawable(R.drawable.selectall_checkbox_style);
        if (themeStyle == 1) {
            drawable = getResources().getDrawable(R.drawable.selectall_checkbox_style_orange);
        } else if (themeStyle == 2) {
            drawable = getResources().getDrawable(R.drawable.selectall_checkbox_style_red);
        }
        binding.selectAll.setButtonDrawable(drawable);

    }

    /**
     * Copies the checkbox's new state to the fragment on the current page; positions other than 0
     * and 1 do nothing, and a null fragment field is skipped.
     */
    private void onSelectAllClick(View view) {
        LogUtils2.logTagged("loadBirth", ">>>>>>>>>viewpager>binding.pager.getCurrentItem()=" + binding.pager.getCurrentItem());
        if (binding.pager.getCurrentItem() == 0) {
            if (importFragment != null) {
                importFragment.setSelectAll(binding.selectAll.isChecked());
            }
        } else if (binding.pager.getCurrentItem() == 1) {
            if (notImportFragment != null) {
                notImportFragment.setAllSelected(binding.selectAll.isChecked());
            }
        }
    }

    /**
     * Each fragment gets this activity as its select listener before it is added, and titles and
     * fragments are appended in the same order, so position i has a matching title and page.
     */
    public final void initFragments() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        importFragment = new BirthdayImportFragment();
        importFragment.setImportSelectAllListener(this);
        titles.add("已导入");
        fragments.add(importFragment);

        notImportFragment = new BirthdayNotImportFragment();
        notImportFragment.setNotImportSelectAllListener(this);
        titles.add("未导入");
        fragments.add(notImportFragment);
    }

    @Override
    public void onImportSelectChanged(boolean isAllSelected) {
        LogUtils2.logTagged("loadBirth", ">>>>>>>>>>>ImportBirthdayActivity onImportSelect== " + isAllSelected);
        binding.selectAll.setChecked(isAllSelected);
    }

    @Override
    public void onNotImportSelectChanged(boolean isAllSelected) {
        LogUtils2.logTagged("loadBirth", ">>>>>>>>>>>ImportBirthdayActivity onNotImportSelect== " + isAllSelected);
        binding.selectAll.setChecked(isAllSelected);
    }

    @Override
    public void onTabSelect(int position) {
        LogUtils2.logTagged("loadBirth", ">>>>>>>>>>>ImportBirthdayActivity onTabSelect============== ");
        binding.tabLayout.setTextsize(getResources().getDimensionPixelSize(
                com.tallalix.userinfo.R.dimen.tab_select_size));
    }

    @Override
    public void onTabReselect(int position) {
        binding.tabLayout.setTextsize(getResources().getDimensionPixelSize(
                com.tallalix.userinfo.R.dimen.tab_not_select_size));
    }

    /**
     * A fixed two-page adapter over the fragments list; it relies on initFragments having filled
     * fragments and titles.
     */
    public class BirthdayPagerAdapter extends FragmentPagerAdapter {

        public BirthdayPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Matches the two fragments added by initFragments, so adding a page needs both places
            // changed.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // After recreation the manager may hand back restored fragments; keep the fields on them.
            if (item instanceof BirthdayImportFragment) {
                importFragment = (BirthdayImportFragment) item;
                importFragment.setImportSelectAllListener(ImportBirthdayActivity.this);
                fragments.set(position, importFragment);
            } else if (item instanceof BirthdayNotImportFragment) {
                notImportFragment = (BirthdayNotImportFragment) item;
                notImportFragment.setNotImportSelectAllListener(ImportBirthdayActivity.this);
                fragments.set(position, notImportFragment);
            }
            return item;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
