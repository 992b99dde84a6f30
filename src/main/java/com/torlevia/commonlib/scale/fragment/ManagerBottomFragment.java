/*
 * Builds the bottom management bar, whose layout handles exit, add and delete, and connects its
 * OverlayController actions to the activity-scoped view model and an optional add callback. It
 * also keeps the add icon in step with the stored "style" setting. The view model and binding are
 * set up in onViewCreated, so callbacks and observers only act while the view exists.
 */
package com.torlevia.commonlib.scale.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.base.BindingFragment;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.databinding.ManagerBottomFragmentBinding;
import com.torlevia.commonlib.scale.viewmodel.ScaleCommonActivityViewModel;

import overlay.OverlayController;

/**
 * 下方管理区（退出、+、删除）
 */
public class ManagerBottomFragment extends BindingFragment<ManagerBottomFragmentBinding> {
    /**
     * Taken from the activity's ViewModelProvider, so this fragment shares one
     * ScaleCommonActivityViewModel instance with the activity and any sibling using the same
     * provider.
     */
    public ScaleCommonActivityViewModel viewModel;
    /**
     * Null when the empty constructor is used, including when the system recreates the fragment,
     * and then the add and delete actions do nothing.
     */
    public Callback callback;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle
            savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(ScaleCommonActivityViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Anonymous controller handed to the layout, which invokes flush, delete and close from
        // its buttons.
        binding.setManagerState(new OverlayController() {
            @Override
            public void flush() {
                if (callback != null) {
                    callback.onAdd();
                }
            }

            @Override
            public void delete() {
                if (callback != null) {
                    // Runs only when a callback is set, even though the callback itself is not
                    // called here.
                    viewModel.deleteAllItems();
                }
            }

            @Override
            public void close() {
                // Closing the bar switches the shared view model into edit mode instead of leaving
                // the screen.
                viewModel.enterEditMode();
            }
        });
        // Observed with the view lifecycle, so icon updates stop when the view is destroyed and
        // never touch a dead binding.
        SettingsStore.getLiveDataByKey("style", Integer.class)
                .observe(getViewLifecycleOwner(), ManagerBottomFragment.this::updateStyleIcon);
    }

    public ManagerBottomFragment(Callback callback) {
        this.callback = callback;
    }

    /**
     * The switch unboxes the Integer, so the setting must be non-null. Because default shares case
     * 0, any unknown value, for example 7, shows the same icon as 0.
     */
    private void updateStyleIcon(Integer s) {
        switch (s) {
            default:
            case 0:
                binding.firstImage.setImageResource(R.mipmap.add_manager);
                break;
            case 1:
                binding.firstImage.setImageResource(R.mipmap.add_manager_1);
                break;
            case 2:
                binding.firstImage.setImageResource(R.mipmap.add_manager4);
                break;
        }
    }

    public ManagerBottomFragment() {

    }

    public interface Callback {
        void onAdd();
    }

    @Override
    public ManagerBottomFragmentBinding inflateBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return ManagerBottomFragmentBinding.inflate(layoutInflater);
    }
}
