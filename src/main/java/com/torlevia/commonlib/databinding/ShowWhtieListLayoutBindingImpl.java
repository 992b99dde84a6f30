/*
 * Concrete binding for show_whtie_list_layout. It has no variables of its own and mainly forwards
 * invalidation, lifecycle and execution to the included bottom_common binding. Its dirty bits
 * record a full invalidation (0x2) or a whole-object change reported by the child (0x1).
 * executeBindings clears them and then runs the child's pending bindings. Both invalidateAll and
 * hasPendingBindings cover the child as well as this binding.
 */
package com.torlevia.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.BR;

public class ShowWhtieListLayoutBindingImpl extends ShowWhtieListLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses eight slots: 0 is the root, 1 is the container holding the include, 2 is the
        // bottom_common child binding and 3–7 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_common"},
            new int[] {2},
            new int[] {R.layout.bottom_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.textViewcon, 6);
        sViewsWithIds.put(R.id.textView, 7);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final ConstraintLayout mInnerLayout;

    public ShowWhtieListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ShowWhtieListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0 to the included child binding, whose changes
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (BottomCommonBinding) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[4]
            );
        // Makes this binding the child's container, so the two are rebound together.
        setContainedBinding(this.bottomCommon);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mInnerLayout = (ConstraintLayout) bindings[1];
        this.mInnerLayout.setTag(null);
        setRootTag(root);
        // Must run after super has assigned bottomCommon, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so the next pass rebuilds the included layout too.
        bottomCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (bottomCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        bottomCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included bottom_common binding.
                return onChildFieldChange(((BottomCommonBinding) object), fieldId);
        }
        return false;
    }
    public final boolean onChildFieldChange(BottomCommonBinding BottomCommon, int fieldId) {
        // Only a whole-object change (BR._all) of the child sets bit 0x1. Returning true reports
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding has no expressions of its own, so clearing the flags is all it does
            // before running the child's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomCommon);
    }
}
