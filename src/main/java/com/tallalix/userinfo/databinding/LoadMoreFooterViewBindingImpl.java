/*
 * Binds load_more_footer_view: one mapBindings pass finds the FrameLayout root and three child
 * views, and the constructor gives the views to LoadMoreFooterViewBinding. There are no variables
 * or observed fields. Its dirty-flag cycle is a single bit that the constructor and invalidateAll
 * set and executeBindings clears, writing nothing to the views.
 */
package com.tallalix.userinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.userinfo.R;

public class LoadMoreFooterViewBindingImpl extends LoadMoreFooterViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings returns. Slot 0 is taken by the root, so
        // ids start at 1 and the array has 4 slots.
        sViewsWithIds.put(R.id.load_fail_view, 1);
        sViewsWithIds.put(R.id.load_more_container, 2);
        sViewsWithIds.put(R.id.load_more_circle_view, 3);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public LoadMoreFooterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LoadMoreFooterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super argument order differs from slot order: loadFailView is slot 1,
        // loadMoreCircleView is slot 3 and loadMoreContainer is slot 2. Changing the table means
        // updating these indices too.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.tallalix.userinfo.view.RefreshView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so hasPendingBindings reports true until the
        // first pass.
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored and no bit is set; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does here. Afterwards, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
