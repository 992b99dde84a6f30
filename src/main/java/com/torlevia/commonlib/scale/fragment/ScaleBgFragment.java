/*
 * Hosts one content fragment inside its own child container, so any page fragment can be placed
 * into the pager as a uniform wrapper. The content is added in onViewCreated, and a posted step
 * then reveals the container after the root view has been laid out. The size fields are filled
 * only by the four-argument constructor and default to 0 otherwise.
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
import com.torlevia.commonlib.databinding.ScaleBgFragmentBinding;
import com.torlevia.commonlib.util.ToastUtil;

public class ScaleBgFragment extends BindingFragment<ScaleBgFragmentBinding> {
    public Fragment content;
    /**
     * Stored as given by the caller. ScaleFixedSizeFragment passes its pager height in dp together
     * with the page's reported contained size.
     */
    public int rootHeight, containHeight, containWidth;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle
            savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // With no content, for example after the empty constructor, nothing is added and the
        // reveal step is never posted.
        if (content != null) {
            transaction.add(binding.fragmentContainer.getId(), content);
            // Committing with state loss allowed avoids an exception if this runs after the host
            // has saved its state.
            transaction.commitAllowingStateLoss();
            // Posting defers the work until after layout, so getMeasuredHeight returns the real
            // height instead of 0.
            binding.getRoot().post(this::applyContainerHeight);
        }
    }

    private void applyContainerHeight() {
        int targetHeight = binding.getRoot().getMeasuredHeight();
        targetHeight = ToastUtil.pxToDp(getContext(), targetHeight);
        binding.fragmentContainer.setVisibility(View.VISIBLE);
    }

    public ScaleBgFragment(Fragment content, int rootHeight, int containHeight, int containWidth) {
        this.content = content;
        this.rootHeight = rootHeight;
        this.containHeight = containHeight;
        this.containWidth = containWidth;
    }

    public ScaleBgFragment(Fragment content) {
        this.content = content;
    }

    public ScaleBgFragment() {

    }

    @Override
    public ScaleBgFragmentBinding inflateBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return ScaleBgFragmentBinding.inflateView(layoutInflater);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing null instead of the saved bundle means the base class restores nothing from
        // saved state.
        super.onCreate(null);
    }

}
