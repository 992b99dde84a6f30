/*
 * Concrete binding for bottom_common that only looks up its views: the root LinearLayout and the
 * four views listed in sViewsWithIds. There are no variables or expressions, so invalidateAll sets
 * a single dirty bit and executeBindings just clears it. After the first pass, hasPendingBindings
 * reports false until invalidateAll runs again.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;

public class BottomCommonBindingImpl extends BottomCommonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Every child is mapped by id because none has a binding expression. The numbers are slots
        // in the array mapBindings returns, matching the casts in the constructor.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.canceltext, 2);
        sViewsWithIds.put(R.id.confirm, 3);
        sViewsWithIds.put(R.id.confirmtext, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public BottomCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root and 1 to 4 for the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public BottomCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.torlevia.commonlib.ConfirmView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker the layout put on the root so that mapBindings could find it.
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding later
        // looks it up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
                // No view depends on data, so clearing the flags is the whole pass.
                dirtyFlags = 0L;
        }
    }
}
