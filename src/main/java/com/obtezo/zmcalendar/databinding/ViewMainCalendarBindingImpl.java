/*
 * Wires an inflated view_main_calendar tree into ViewMainCalendarBinding's fields and tracks a
 * pending-rebind flag. mapBindings fills an eight-slot array, with the root in slot 0 and the
 * seven ids in sViewsWithIds in slots 1 to 7. The array constructor casts each slot to its
 * declared type. There are no layout variables, so setVariable and onFieldChange do no work. The
 * only state is mDirtyFlags, set by invalidateAll and cleared by executeBindings under the
 * binding's monitor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.zmcalendar.R;

public class ViewMainCalendarBindingImpl extends ViewMainCalendarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_calendar, 1);
        sViewsWithIds.put(R.id.calendarLayout, 2);
        sViewsWithIds.put(R.id.view_calendar, 3);
        sViewsWithIds.put(R.id.rv_calendar, 4);
        sViewsWithIds.put(R.id.spring_calendar, 5);
        sViewsWithIds.put(R.id.view_spring_calendar, 6);
        sViewsWithIds.put(R.id.ll_change, 7);
    }

    public ViewMainCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewMainCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout from slot 0 is passed fourth as llRoot, matching the parent
        // constructor's alphabetical order.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.haibin.calendarview.CalendarView) bindings[3]
            , (com.haibin.calendarview.CalendarView) bindings[6]
            );
        // The root's tag was consumed by mapBindings. setRootTag then attaches this binding to the
        // root, and invalidateAll queues the first pass.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. One bit is enough because no
                // variables exist.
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
        // Returns true for every id and stores nothing, since the layout has no variables.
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
            // Clears the flag so hasPendingBindings turns false. There are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
