/*
 * Fills the three view fields of its superclass from an inflated solar_terms_fragment_item tree
 * and tracks a dirty flag. mapBindings walks the root and places each view in an array slot: the
 * root goes in slot 0, and views with ids go in the slots given by sViewsWithIds. The constructor
 * reads those slots. Since the layout has no variables, executeBindings only clears the flag.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.zmcalendar.R;

public class SolarTermsFragmentItemBindingImpl extends SolarTermsFragmentItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 receive the icon, the name view and the date view, and the constructor
        // reads the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_solarTerm, 1);
        sViewsWithIds.put(R.id.tv_solarTerm, 2);
        sViewsWithIds.put(R.id.tv_solarTermDate, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SolarTermsFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root in slot 0 plus the three slotted ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SolarTermsFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the one pending rebind; requestRebind then leads to
                // executeBindings, which resets the flags to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
