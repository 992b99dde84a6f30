/*
 * Keeps two TextViews of the alarm card in step with an AlarmCardViewModel: lCalendarText shows
 * its lunarDateText and gCalendarText its solarDateText, both LiveData of String. setViewModel, a
 * LiveData change arriving through onFieldChange, and invalidateAll each set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the object lock,
 * re-observes the current LiveData fields and writes only the texts whose bits were set.
 */
package com.tallalix.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.schedule.R;

import com.tallalix.schedule.BR;

public class AlarmCardFragmentBindingImpl extends AlarmCardFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the views without expressions are listed here, in slots 3, 4 and 5. Slot 0 is the
        // root and slots 1 and 2 are the two date TextViews, so mapBindings is given 6 slots.
        sViewsWithIds.put(R.id.topview, 3);
        sViewsWithIds.put(R.id.gLayout, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AlarmCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AlarmCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is lunarDateText and id 1 is
        // solarDateText, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.gCalendarText.setTag(null);
        this.lCalendarText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass writes both texts even if no view model has been set yet, and in that
        // case both are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not ORed. Bit 0x8 alone lies inside both masks 0xd and
                // 0xe, so both texts are refreshed whatever else was pending.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.tallalix.schedule.viewmodel.AlarmCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tallalix.schedule.viewmodel.AlarmCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so the next pass re-reads both LiveData fields of the new
            // model. Observers are moved to them in executeBindings, not here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLCalendar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGCalendar((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLCalendar(androidx.lifecycle.LiveData<java.lang.String> ViewmodelLCalendar, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1, and any other field id returns false.
        // The solar handler below does the same with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGCalendar(androidx.lifecycle.LiveData<java.lang.String> ViewmodelGCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside one lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGCalendarGetValue = null;
        com.tallalix.schedule.viewmodel.AlarmCardViewModel viewModel = mViewModel;
        java.lang.String viewModelLCalendarGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLCalendar = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGCalendar = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers a lunar change, a new view model and full invalidation. Example:
                // flags 0x1 pass 0xd but not 0xe (0x1 & 0xe is 0), so only lCalendarText is
                // written.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lunarDateText
                            viewModelLCalendar = viewModel.lunarDateText;
                        }
                        // A null view model passes null here, which drops the earlier observer,
                        // and lCalendarText is later set to null.
                        updateLiveDataRegistration(0, viewModelLCalendar);

                        if (viewModelLCalendar != null) {
                            // read viewModel.lunarDateText.getValue()
                            viewModelLCalendarGetValue = viewModelLCalendar.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.solarDateText
                            viewModelGCalendar = viewModel.solarDateText;
                        }
                        updateLiveDataRegistration(1, viewModelGCalendar);

                        if (viewModelGCalendar != null) {
                            // read viewModel.solarDateText.getValue()
                            viewModelGCalendarGetValue = viewModelGCalendar.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gCalendarText, viewModelGCalendarGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lCalendarText, viewModelLCalendarGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lunarDateText
        flag 1 (0x2L): viewModel.solarDateText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
