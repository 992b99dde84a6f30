/*
 * Holds the views of one festival list item layout. It finds the root and nine child views by id
 * and passes them to the superclass, with no data expressions to apply. The static table gives
 * each view id its slot in the array that mapBindings fills, and the second constructor reads
 * those slots. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock to track whether a rebind is pending.
 */
package com.obtezo.zmcalendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public class FestivalCommingFragmentItemBindingImpl extends FestivalCommingFragmentItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array. Slot 0 is kept for the root, so ids start at 1,
        // and the highest slot, 9, gives the array size of 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.festival_icon, 1);
        sViewsWithIds.put(R.id.holiday_text, 2);
        sViewsWithIds.put(R.id.fl_festivalDays, 3);
        sViewsWithIds.put(R.id.iv_festivalDays, 4);
        sViewsWithIds.put(R.id.tv_festivalDays, 5);
        sViewsWithIds.put(R.id.holiday_date, 6);
        sViewsWithIds.put(R.id.textlay, 7);
        sViewsWithIds.put(R.id.day, 8);
        sViewsWithIds.put(R.id.end, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FestivalCommingFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root at 0 plus the nine ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FestivalCommingFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: day (slot 8) goes first
        // and festival_icon (slot 1) third. The 0 means no observable fields are tracked, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets mDirtyFlags to 1, replacing its all-ones start value, and requests a rebind so
        // executeBindings runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
