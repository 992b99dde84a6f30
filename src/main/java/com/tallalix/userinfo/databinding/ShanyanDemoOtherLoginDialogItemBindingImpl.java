/*
 * Maps the six id-bearing views of the dialog item layout into the fields of
 * ShanyanDemoOtherLoginDialogItemBinding and keeps the root RelativeLayout itself. Nothing is
 * bound to data: setVariable stores nothing, onFieldChange reports no change, and executeBindings
 * only clears the dirty flag.
 */
package com.tallalix.userinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.userinfo.R;

public class ShanyanDemoOtherLoginDialogItemBindingImpl extends ShanyanDemoOtherLoginDialogItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id is assigned a fixed slot in the bindings array, and the constructor reads those same
     * slots. Changing a number here means changing the matching cast there.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ShanyanDemoOtherLoginDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: index 0 for the root plus the six ids mapped to slots 1 through
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ShanyanDemoOtherLoginDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: shanyan_dmeo_qq is mapped to slot 5, and bindings[5] is the second argument,
        // which the parent stores as dialogQqIcon.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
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
        sViewsWithIds.put(R.id.shanyan_dmeo_linearLayout, 3);
        sViewsWithIds.put(R.id.shanyan_dmeo_weixin, 4);
        sViewsWithIds.put(R.id.shanyan_dmeo_qq, 5);
        sViewsWithIds.put(R.id.shanyan_dmeo_weibo, 6);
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
