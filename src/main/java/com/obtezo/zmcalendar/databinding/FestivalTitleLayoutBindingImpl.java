/*
 * Concrete binding for the festival title layout. It maps three child ids to slots, finds the
 * views in one pass with the ConstraintLayout root in slot 0, and hands the children to the parent
 * constructor. There are no variables or observed fields. mDirtyFlags, guarded by the instance
 * lock, marks a pending rebind until executeBindings clears it.
 */
package com.obtezo.zmcalendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public class FestivalTitleLayoutBindingImpl extends FestivalTitleLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView1 maps to slot 1, view to slot 2 and textView2 to slot 3. Slot 0 is the root,
        // which gives the count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView1, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.textView2, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FestivalTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FestivalTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 1, 3, 2 to fit the parent's (textView1, textView2, view) order, so the
        // view in slot 2 ends up as divider.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flag to 1 and requests a rebind so executeBindings runs once.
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
            // Nothing is bound, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
