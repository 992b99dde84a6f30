/*
 * Provides the base pager screen, with a ViewPager2 of page fragments and a bottom fragment in a
 * separate container. Setup stores the page list and bottom fragment, onViewCreated attaches the
 * bottom fragment, and setupAdapter binds the list to the pager. Subclasses reuse these parts but
 * may delay setupAdapter until the pager has been measured. transformPage is an empty hook that
 * subclasses can override.
 */
package com.torlevia.commonlib.scale.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tallalix.base.BindingFragment;
import com.torlevia.commonlib.adapter.CommonFragmentPagerAdapter;
import com.torlevia.commonlib.databinding.ScaleFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class ScaleFragment extends BindingFragment<ScaleFragmentBinding> {
    public List<Fragment> fragments;
    public Fragment bottomFragment;
    /**
     * Null until setupAdapter runs, and subclasses test it to decide whether to update the pager
     * directly.
     */
    public CommonFragmentPagerAdapter adapter;

    /**
     * The defaults give an empty page list and a blank Fragment as the bottom bar.
     */
    public ScaleFragment() {
        setup(new ArrayList<>(), new Fragment());
    }

    public void setup(List<Fragment> fragments, Fragment bottomFragment) {
        this.fragments = fragments;
        this.bottomFragment = bottomFragment;
    }

    public void setupAdapter() {
        // Receives the fragments reference, so setupAdapter must run after the page list has been
        // set.
        adapter = new CommonFragmentPagerAdapter(this, fragments);
        binding.viewpager.setAdapter(adapter);
        // Keeps two pages on each side of the current one built, so nearby pages stay ready while
        // swiping.
        binding.viewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle
            savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachBottomFragment();
        setupAdapter();
    }

    public void attachBottomFragment() {
        // A null bottom fragment leaves the bottom container empty. Calling this again adds the
        // same fragment again.
        if (bottomFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(binding.bottom.getId(), bottomFragment);
            transaction.setTransition
                    (FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.commitAllowingStateLoss();
        }
    }

    public ScaleFragment(List<Fragment> fragments, Fragment bottomFragment) {
        setup(fragments, bottomFragment);
    }

    public void transformPage(@NonNull View page, float position, float scaleValue) {

    }

    @Override
    public ScaleFragmentBinding inflateBinding(@NonNull LayoutInflater layoutInflater, @
            Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return ScaleFragmentBinding.inflateView(layoutInflater);
    }
}
