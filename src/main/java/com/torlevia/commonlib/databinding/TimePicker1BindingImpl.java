/*
 * Concrete binding for time_picker1. Its root holds an included bottom_common layout, and its
 * other views are found only through their ids. It has no variables and no observed fields, so its
 * single dirty bit (0x1) only marks a pending full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * the child, keeping the two in step.
 */
package com.torlevia.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.contrarywind.view.WheelView;
import com.torlevia.commonlib.R;

public class TimePicker1BindingImpl extends TimePicker1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses 15 slots: 0 is the root, 1 is the bottom_common child and 2–14 are the id-mapped
        // views below. setIncludes(0, ...) places the include directly under the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_common"},
            new int[] {1},
            new int[] {R.layout.bottom_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.checkview, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.timepicker, 7);
        sViewsWithIds.put(R.id.year, 8);
        sViewsWithIds.put(R.id.month, 9);
        sViewsWithIds.put(R.id.day, 10);
        sViewsWithIds.put(R.id.week, 11);
        sViewsWithIds.put(R.id.hour, 12);
        sViewsWithIds.put(R.id.min, 13);
        sViewsWithIds.put(R.id.second, 14);
    }
    /**
     * Every bit stays set until invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Declared here rather than in TimePicker1Binding, so code holding the abstract type cannot
     * reach the included layout.
     */
    @Nullable
    public final BottomCommonBinding bottomCommon;
    @NonNull
    public final ConstraintLayout mRootLayout;

    public TimePicker1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public TimePicker1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means onFieldChange has nothing to react to. The casts follow
        // the superclass parameter order, for example slot 8 (year) is passed last as yearWheel.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (WheelView) bindings[10]
            , (WheelView) bindings[12]
            , (WheelView) bindings[13]
            , (WheelView) bindings[9]
            , (WheelView) bindings[14]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[11]
            , (WheelView) bindings[8]
            );
        this.bottomCommon = (BottomCommonBinding) bindings[1];
        // Makes this binding the child's container, so the two are rebound together.
        setContainedBinding(this.bottomCommon);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Must run after bottomCommon is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the child, so the next pass rebuilds the included layout too.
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
        // Pending work in the included binding counts as pending here too.
        if (bottomCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        bottomCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding has no expressions of its own, so clearing the flags is all it does
            // before running the child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomCommon);
    }
}
