/*
 * Ties the bottom dialog layout to the binding of its included bottom_common layout and keeps the
 * two in step. The parent has no variables of its own, so its work is to pass calls on to the
 * child: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * bottomCommon. A change the child reports through local field 0 sets bit 0x1. The next
 * executeBindings clears the flags and runs the child's pending bindings.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;

import com.tallalix.schedule.BR;

public class NotifiBottomdialogLayoutBindingImpl extends NotifiBottomdialogLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The include named bottom_common sits inside slot 1, the inner
        // ConstraintLayout, and its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_common"},
            new int[] {2},
            new int[] {com.torlevia.commonlib.R.layout.bottom_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.gridview, 5);
    }
    // 0x1 included bottom_common changed, 0x2 everything
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public NotifiBottomdialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public NotifiBottomdialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, watched as field 0.
        super(bindingComponent, root, 1
            , (com.torlevia.commonlib.databinding.BottomCommonBinding) bindings[2]
            , (android.widget.GridView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Links the child to this binding, so a rebind the child requests goes through this
        // binding.
        setContainedBinding(this.bottomCommon);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind refresh every value inside the
        // included layout too.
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
        // Pending work in the child counts as pending here, because the child's bindings run when
        // this binding executes.
        if (bottomCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id without storing a value.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-binding change is acted on; any other field id returns false and sets no
        // bit.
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
            mDirtyFlags = 0;
        }
        // Runs the child's bindings after the parent's flags are cleared, so its views update in
        // the same pass.
        executeBindingsOn(bottomCommon);
    }
}
