/*
 * Sets up a pager whose pages are wrapped in ScaleBgFragment, with a bottom fragment beneath it.
 * Unlike the base class, onViewCreated does not build the adapter straight away. It waits until
 * the pager has been laid out, records its height in dp, wraps every page, and only then creates
 * the adapter. Insert and replace calls check whether the adapter exists yet and act differently
 * before and after that point.
 */
package com.torlevia.commonlib.scale.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.torlevia.commonlib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager,样式为上方为fragment组，底下为按钮条
 */
public class ScaleCommonFragment extends ScaleFragment {

    /**
     * Pager height in dp, which stays 0 until the posted measurement has run.
     */
    public int pageHeight;

    public ScaleCommonFragment() {
        setup(new ArrayList<>(), new Fragment());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle
            savedInstanceState) {
        // Super is not called, so the base class's immediate setupAdapter is skipped and the
        // adapter is only built after measurement.
        attachBottomFragment();
        binding.viewpager.post(this::measurePageHeight);
    }

    private void measurePageHeight() {
        pageHeight = binding.viewpager.getHeight();
        pageHeight = ToastUtil.pxToDp(getActivity(), pageHeight);
        fragments = buildBgFragments();
        setupAdapter();
    }

    /**
     * Keeps pages that are already wrappers and wraps all others, so [A, ScaleBgFragment(B)]
     * becomes [ScaleBgFragment(A), ScaleBgFragment(B)]. A new list is returned each time.
     */
    public final List<Fragment> buildBgFragments() {
        List<Fragment> result = new ArrayList<>();
        for (Fragment fragment : fragments) {
            result.add(fragment instanceof ScaleBgFragment ? fragment : new ScaleBgFragment(fragment));
        }
        return result;
    }

    public ViewPager2 getPager() {
        if (binding != null) {
            return binding.viewpager;
        }
        return null;
    }

    /**
     * Does nothing before the adapter exists. Otherwise it inserts the first size items of
     * newFragments at indexes 0 to size-1 in their original order, so size must not exceed
     * newFragments.size().
     */
    public void insertFragments(List<Fragment> newFragments, int size) {
        if (adapter != null) {
            // insert into the top position
            for (int i = 0; i < size; i++) {
                fragments.add(i, new ScaleBgFragment(newFragments.get(i)));
            }
            adapter.notifyItemRangeInserted(0, size);
        }
    }

    public void replaceFragments(List<Fragment> fragments) {
        // The raw list is stored; once the adapter exists the wrapped list replaces it and is shared with the adapter.
        this.fragments = fragments;
        if (adapter != null) {
            this.fragments = buildBgFragments();
            adapter.setFragments(this.fragments);
        }
    }

    public ScaleCommonFragment(List<Fragment> fragments, Fragment
            bottomFragment) {
        setup(fragments, bottomFragment);
    }

}
