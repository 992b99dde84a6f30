/*
 * Connects an inflated view_main_bill tree to the fields of ViewMainBillBinding and tracks whether
 * a rebind is pending. The one-argument constructor has mapBindings walk the tree into an
 * eight-slot array, placing each view by sViewsWithIds. The array constructor then casts each slot
 * to its field. The layout declares no variables, so the dirty flag is the only state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it in between.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.zmcalendar.R;

public class ViewMainBillBindingImpl extends ViewMainBillBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.bill_main, 2);
        sViewsWithIds.put(R.id.month, 3);
        sViewsWithIds.put(R.id.top_left, 4);
        sViewsWithIds.put(R.id.zc, 5);
        sViewsWithIds.put(R.id.bottom_left, 6);
        sViewsWithIds.put(R.id.ys, 7);
    }

    public ViewMainBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewMainBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout sits in slot 0 and becomes llRoot, which is passed third here. The
        // local field count is 0 because nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings has already read the root's tag, so clearing it frees the tag. setRootTag
        // then records this binding on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Field initializers ran before this line, so mDirtyFlags starts as all ones.
        // invalidateAll narrows it to one bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor is this binding, so a flag read in hasPendingBindings never interleaves with
        // a write here or in executeBindings.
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
        // Accepts any variable id and reports it as set without storing the value.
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
            // No view needs writing, so clearing the flags is all this does. hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
