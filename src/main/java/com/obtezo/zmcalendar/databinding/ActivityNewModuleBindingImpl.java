/*
 * Concrete binding for activity_new_module with no bound variables or expressions, so a binding
 * pass only clears its dirty flag. The static table gives each identified view a slot in the array
 * that mapBindings fills. The second constructor reads the views from their slots, passes them to
 * the parent class, tags the root and calls invalidateAll to schedule a first pass.
 * executeBindings then resets the flag, and hasPendingBindings reports true until that happens.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public class ActivityNewModuleBindingImpl extends ActivityNewModuleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot: toolbar 1, save 2, tab layout 3, pager 4; slot 0 holds the
     * root, which makes the five slots requested in the first constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.save, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, all bits set, so a fresh binding counts as pending; invalidateAll sets it to 1
     * and executeBindings to 0.
     */
    public long dirtyFlags = -1;
    /**
     * @param bindingComponent    The binding component.
     * @param root                The root View of the inflated binding layout.
     */
    public ActivityNewModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityNewModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order, so the pager comes
        // from slot 4 and save from slot 2.
        super(bindingComponent, root, 0
            , (com.torlevia.commonlib.view.CommonToolBar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The rebind requested here later runs executeBindings, which in this class only resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
