/*
 * Maps the two id-bearing views of the login item layout into the parent's fields and keeps the
 * root RelativeLayout itself. No variables or expressions are bound. The dirty flag only marks a
 * requested pass, and executeBindings clears it without touching any view.
 */
package com.tallalix.userinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.userinfo.R;

public class ShanyanDemoOtherLoginItemBindingImpl extends ShanyanDemoOtherLoginItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ShanyanDemoOtherLoginItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: slot 0 for the root, and slots 1 and 2 for the ids registered in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ShanyanDemoOtherLoginItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (shanyan_dmeo_relative) goes to relativeLayout, and slot 2 (shanyan_dmeo_title)
        // goes to titleText.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shanyan_dmeo_relative, 1);
        sViewsWithIds.put(R.id.shanyan_dmeo_title, 2);
    }

    /**
     * Starts at -1, so the binding counts as pending until invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, because this class holds no variable
        // fields.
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
            // No view takes data, so clearing the flag is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
}
