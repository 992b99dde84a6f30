/*
 * Builds the view_main_lunar binding by letting mapBindings collect views into a seven-slot array,
 * then passing those slots to the parent constructor in its parameter order. It holds no variables
 * and observes no fields. Its only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, all under the instance lock.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public class ViewMainLunarBindingImpl extends ViewMainLunarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids take slots 1 to 6 and the root takes slot 0, so the array size passed to
        // mapBindings is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_lunarDate, 1);
        sViewsWithIds.put(R.id.tv_lunarDate, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.ll_yj, 4);
        sViewsWithIds.put(R.id.tv_yi, 5);
        sViewsWithIds.put(R.id.tv_ji, 6);
    }

    public ViewMainLunarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewMainLunarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ll_yj is put at slot 4, so bindings[4] is the third argument, llYj, while
        // the root in slot 0 is second, as llRoot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // This runs after mapping, when the root's tag is no longer needed; setRootTag then links
        // root to this binding, and invalidateAll leaves a pass pending.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-bits-set starting value with 1; hasPendingBindings only
                // distinguishes zero from non-zero.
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
        // Ignores both arguments and returns true for every id.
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
            // Resets the flag to 0 without touching any view, so a scheduled rebind only clears
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
