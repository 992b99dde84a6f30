/*
 * Fills the key, address and distance TextViews of a search result row from a
 * MapSearchItemViewModel. setViewModel stores the model and sets dirty bit 0x1. executeBindings
 * swaps the bits out under the lock and, when any is set, reads all three strings and passes them
 * to TextViewBindingAdapter.setText. Nothing is observed, so edits to the model's fields appear
 * only after setViewModel or invalidateAll runs again.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.map.viewModel.MapSearchItemViewModel;

public class MapsearchListItemLayoutBindingImpl extends MapsearchListItemLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions get fixed slots 4, 5 and 6, so mapBindings
        // can place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.imageView, 6);
    }
    // bits: 0x1 view model, 0x2 all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MapsearchListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 key, 2 address, 3 distance, and 4 to 6 are the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MapsearchListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slot 5 (constraintLayout) comes
        // before slot 4 (content), and slot 1 (key) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Only the three bound text views and the root get their tags cleared; the id-only views
        // are left as they are.
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        this.keyText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full pass; it and the view-model bit together make the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.viewmodel == variableId) {
            setViewModel((MapSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapSearchItemViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDistance = null;
        java.lang.String viewModelAddress = null;
        com.torlevia.commonlib.map.viewModel.MapSearchItemViewModel viewModel = mViewModel;
        java.lang.String viewModelKey = null;

        // With a null model, all three strings stay null and are passed as null to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance = viewModel.distance;
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                    // read viewModel.key
                    viewModelKey = viewModel.key;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, viewModelKey);
        }
    }
}
