/*
 * Concrete binding for the list item layout that has no variables and observes nothing. The
 * constructor finds the root and the eight id-bearing views through mapBindings and hands them to
 * the superclass. The dirty mask only records that an initial pass is pending, and executeBindings
 * just clears it, so this binding sets no view contents.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;

public class ScheduleListRecycleItemLayoutBindingImpl extends ScheduleListRecycleItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the bindings array; slot 0 is taken by the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomline, 1);
        sViewsWithIds.put(R.id.timecon, 2);
        sViewsWithIds.put(R.id.yearMonth, 3);
        sViewsWithIds.put(R.id.item, 4);
        sViewsWithIds.put(R.id.conslay, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.monthDay, 7);
        sViewsWithIds.put(R.id.content, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ScheduleListRecycleItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        // 9 slots: the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ScheduleListRecycleItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // Zero local fields means no LiveData or observables are registered, and the view order
        // here must match the superclass parameter order.
        super(bindingComponent, root, 0, (View) bindings[1],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[8],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[7], (TextView) bindings[6],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // setRootTag then attaches this binding to the root view so it can be looked up from the
        // view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: the id and value are ignored, and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to route; false means no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the mask, which makes hasPendingBindings return false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
