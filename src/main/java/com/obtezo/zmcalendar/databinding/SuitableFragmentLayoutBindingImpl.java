/*
 * Builds the concrete binding for suitable_fragment_layout. mapBindings collects the
 * NestedScrollView root and the six RecyclerViews into an array, and the constructor hands the
 * RecyclerViews to the superclass by slot. The layout declares no variables and observes no
 * fields, so the dirty-flag methods only record and clear a pending rebind.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.zmcalendar.R;

public class SuitableFragmentLayoutBindingImpl extends SuitableFragmentLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are popular 1, marriage 2, life 3, business 4, building 5 and sacrifice 6;
        // slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popular_recyclerview, 1);
        sViewsWithIds.put(R.id.marriage_recyclerview, 2);
        sViewsWithIds.put(R.id.life_recyclerview, 3);
        sViewsWithIds.put(R.id.business_recyclerview, 4);
        sViewsWithIds.put(R.id.building_recyclerview, 5);
        sViewsWithIds.put(R.id.sacrifice_recyclerview, 6);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public SuitableFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers slot 0 for the root plus the six slotted RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SuitableFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order, not in numeric order. For example,
        // bindings[5], the building_recyclerview, becomes buildingList, and bindings[1], the
        // popular_recyclerview, becomes popularList.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Slot 0 is the layout root, here a NestedScrollView, and its tag is cleared before
        // setRootTag records this binding on root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks a pending rebind, and requestRebind leads to executeBindings
                // clearing it.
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
        // There are no variables, so nothing is stored; the method reports true for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can change, so this always reports no
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flags is all the work there is; afterwards
            // hasPendingBindings returns false until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
