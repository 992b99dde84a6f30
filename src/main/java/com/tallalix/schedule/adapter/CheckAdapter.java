/*
 * Single-choice adapter over CheckViewModel items. Tapping a row sets the previously chosen item's
 * checked LiveData to false and the tapped item's to true. An observer on each item's checked
 * value records the latest position that became true, and getSelectedPosition returns it.
 */
package com.tallalix.schedule.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.tallalix.schedule.viewmodel.CheckViewModel;
import com.torlevia.commonlib.adapter.MyAdapter;

import java.util.List;

public class CheckAdapter extends MyAdapter {
    /**
     * Stays -1 until some item reports checked.
     */
    private int selectedPosition=-1;
    
    public CheckAdapter(@NonNull Context pContext, int pResource, List<ViewModel> pData) {
        super(pContext, pResource, pData);
    }
    
    /**
     * Single choice: uncheck the previous item, then check the clicked one. With selectedPosition
     * at -1 on the first click, there is no previous item to uncheck.
     */
    private void onItemClick(int pPosition, View view) {
        if (selectedPosition != -1) {
            getItemViewModel(selectedPosition).checked.setValue(false);
        }
        getItemViewModel(pPosition).checked.setValue(true);
        notifyDataSetChanged();
    }
    
    @Override
    public void onBindItem(ViewDataBinding pItemBinding, ViewModel pItemData, int pPosition) {
        pItemBinding.getRoot().setOnClickListener((view) -> onItemClick(pPosition, view));
        // Casting the context means the adapter must be built with a context that is also a
        // LifecycleOwner; the selection index follows the LiveData, not the click itself.
        getItemViewModel(pPosition).checked.observe((LifecycleOwner) context, (checked) -> onCheckedChanged(pPosition, checked));
    }
    
    private void onCheckedChanged(int pPosition, Boolean pChecked) {
        // A false value leaves the stored position alone, so only a true value moves it.
        selectedPosition=pChecked ? pPosition : selectedPosition;
    }
    
    public int getSelectedPosition() {
        return selectedPosition;
    }
    
    public CheckViewModel getItemViewModel(int pPosition) {
        // Every item in the data list must be a CheckViewModel, or this cast throws.
        return (CheckViewModel) super.getItem(pPosition);
    }
}
