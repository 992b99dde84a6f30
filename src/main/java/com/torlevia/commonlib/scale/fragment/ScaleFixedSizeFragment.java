/*
 * Sets up a pager of fixed-size pages above a bottom fragment, where each page is a
 * CommonScaleNewFragment wrapped in ScaleBgFragment with its reported size. The adapter is created
 * only after the posted layout pass has measured the pager height in dp. updateFragments swaps the
 * whole page list and shows a background layout when that list is empty. transformPage scales only
 * one tagged child view horizontally.
 */
package com.torlevia.commonlib.scale.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.ScaleFragmentBinding;
import com.torlevia.commonlib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager,样式为上方为固定高度的fragment组，底下为按钮条
 */
public class ScaleFixedSizeFragment extends ScaleFragment {

    public int pageHeight;

    public ScaleFixedSizeFragment() {
        setup(new ArrayList<>(), new Fragment());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle
            savedInstanceState) {
        // Skips super, so the adapter is not created until the pager has been measured.
        attachBottomFragment();
        binding.viewpager.post(this::measurePageHeight);
    }

    private void measurePageHeight() {
        pageHeight = binding.viewpager.getHeight();
        pageHeight = ToastUtil.pxToDp(getContext(), pageHeight);
        // Pages are not wrapped here. The list is expected to hold the wrappers built by
        // updateFragments, or to be empty.
        setupAdapter();
    }

    @Override
    public void transformPage(@NonNull View page, float position, float scaleValue) {
        // Only a view carrying the tag from R.string.scalex_view_tag is scaled, and the position
        // argument is ignored.
        View setScale = page.findViewWithTag(getResources().getString(R.string.scalex_view_tag));
        if (setScale != null) {
            setScale.setScaleX(scaleValue);
        }
    }

    /**
     * Uses binding before any null check, so it must be called after the view exists. If called
     * before measurement, each wrapper gets a pageHeight of 0.
     */
    public void updateFragments(List<CommonScaleNewFragment> fragments) {
        List<Fragment> bgFragments = new ArrayList<>();
        for (CommonScaleNewFragment fragment : fragments) {
            bgFragments.add(new ScaleBgFragment(fragment, pageHeight, fragment.getContainHeight(),
                    fragment.getContainWidth()));
        }
        this.fragments = bgFragments;
        if (bgFragments.isEmpty()) {
            binding.bgLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bgLayout.setVisibility(View.GONE);
        }
        // Before the adapter exists, the new list is still stored in fragments, and setupAdapter
        // picks it up later.
        if (adapter != null) {
            adapter.setFragments(bgFragments);
        }
    }

    public ScaleFixedSizeFragment(Fragment bottomFragment) {
        setup(new ArrayList<>(), bottomFragment);
    }

    public ScaleFragmentBinding getBinding() {
        return binding;
    }

    /**
     * Builds a single wrapper the same way updateFragments does, without changing the page list.
     */
    public ScaleBgFragment createBgFragment(CommonScaleNewFragment fragment) {
        return new ScaleBgFragment(fragment, pageHeight, fragment.getContainHeight(),
                fragment.getContainWidth());
    }

}
