/*
 * Binds a layout that has no variables of its own and wraps an included bottom_common binding. The
 * constructor stores the mapped views and child binding and links the child to this binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to the child, and
 * onFieldChange marks bit 0 when the child reports a change. executeBindings clears this binding's
 * own flags and runs the child's pending bindings, since no view here has an expression.
 */
package com.tallalix.bill.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.bill.BR;

public class BottomTypeCheckLayoutBindingImpl extends BottomTypeCheckLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at index 1 (mboundView1), and its binding is stored at
        // index 2, where the constructor reads bottomCommon. The IncludedLayouts size of 6 matches
        // the array size used in mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_common"},
            new int[] {2},
            new int[] {com.torlevia.commonlib.R.layout.bottom_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // top, title and recycleview have no expressions, so they are found by id at indices 3, 4
        // and 5.
        sViewsWithIds.put(com.tallalix.bill.R.id.top, 3);
        sViewsWithIds.put(com.tallalix.bill.R.id.title, 4);
        sViewsWithIds.put(com.tallalix.bill.R.id.recycleview, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BottomTypeCheckLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the inner container, 2 the child binding, and 3 to 5 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BottomTypeCheckLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is a single observable slot, slot 0, which onFieldChange maps to the child
        // binding.
        super(bindingComponent, root, 1
            , (com.torlevia.commonlib.databinding.BottomCommonBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the child binding to this one as contained in it.
        setContainedBinding(this.bottomCommon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are refreshed along with this binding.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (bottomCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and stores nothing.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed on so that the child's LiveData are observed with this
        // binding's lifecycle.
        bottomCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomCommon((com.torlevia.commonlib.databinding.BottomCommonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomCommon(com.torlevia.commonlib.databinding.BottomCommonBinding BottomCommon, int fieldId) {
        // Only BR._all sets bit 0 and returns true; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being checked, because the only work is running the
            // child.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(bottomCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
