/*
 * Concrete binding for pickerview_time, which includes include_pickerview_topbar. mapBindings
 * fills a six-slot array: slot 0 holds the root, slot 1 the nested top bar binding, and slots 2 to
 * 5 the views with ids. The constructor hands the container and wheels to PickerviewTimeBinding
 * and registers the nested binding. Invalidating, pending checks, the lifecycle owner and
 * executing are each forwarded to it, so the top bar rebinds whenever this binding does.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PickerviewTimeBindingImpl extends PickerviewTimeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The 6 above matches the slot count given to mapBindings. The include sits inside slot 0,
        // the root, and its binding goes to slot 1 with layout include_pickerview_topbar.
        sIncludes.setIncludes(0, 
            new String[] {"include_pickerview_topbar"},
            new int[] {1},
            new int[] {com.obtezo.zmcalendar.R.layout.include_pickerview_topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.timepicker, 2);
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.year, 3);
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.month, 4);
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.day, 5);
    }
    @Nullable
    public final IncludePickerviewTopbarBinding topbarBinding;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PickerviewTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PickerviewTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.contrarywind.view.WheelView) bindings[5]
            , (com.contrarywind.view.WheelView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[3]
            );
        this.topbarBinding = (IncludePickerviewTopbarBinding) bindings[1];
        // Links the top bar to this binding as its container.
        setContainedBinding(this.topbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after topbarBinding is assigned, because invalidateAll calls
        // topbarBinding.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        topbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the top bar alone still counts as pending here.
        if (topbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same owner, so its observers follow this binding's lifecycle.
        topbarBinding.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = 0;
        }
        // Runs the top bar's pending bindings after this binding's flag is cleared.
        executeBindingsOn(topbarBinding);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
