/*
 * Copies a ListRecycleViewModel's hour-minute, month-day and content strings into three text views
 * of a list item. Nothing in the model is observed. setViewmodel stores the model, sets bit 0x1
 * and schedules a rebind, and invalidateAll sets bit 0x2. Either bit makes executeBindings call
 * all three getters and set all three texts together. The other views, such as the year-month text
 * and the bottom line, are looked up here but never written.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;

import com.tallalix.schedule.BR;

public class ListRecycleItemLayoutBindingImpl extends ListRecycleItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 4 to 8 of the nine-slot bindings array. Slots 0 to 3 hold the
        // root and the three text views, which are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomline, 4);
        sViewsWithIds.put(R.id.timecon, 5);
        sViewsWithIds.put(R.id.yearMonth, 6);
        sViewsWithIds.put(R.id.item, 7);
        sViewsWithIds.put(R.id.conslay, 8);
    }
    // 0x1 viewmodel, 0x2 everything
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRecycleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListRecycleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to find the views that executeBindings writes to.
        this.contentText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthDayText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.tallalix.schedule.viewmodel.ListRecycleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.tallalix.schedule.viewmodel.ListRecycleViewModel Viewmodela) {
        // There is no updateRegistration here, so later property changes inside the model do not
        // mark this binding dirty.
        this.mViewmodel = Viewmodela;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a setViewmodel call made during this pass
        // schedules another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallalix.schedule.viewmodel.ListRecycleViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelHourMinute = null;
        java.lang.String viewmodelContent = null;
        java.lang.String viewmodelMonthDay = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, so each text is cleared rather than
                // left over from a previous item.
                if (viewmodel != null) {
                    // read viewmodel.hourMinute
                    viewmodelHourMinute = viewmodel.getHourMinute();
                    // read viewmodel.content
                    viewmodelContent = viewmodel.getContent();
                    // read viewmodel.monthDay
                    viewmodelMonthDay = viewmodel.getMonthDay();
                }
        }
        // Both bits share one mask because every text depends on the whole model. For example,
        // setViewmodel sets 0x1, and 0x1 & 0x3 is nonzero, so all three texts are reset.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewmodelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthDayText, viewmodelMonthDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewmodelHourMinute);
        }
    }
}
