/*
 * Concrete binding for period_jielong_item_layout, with no variables or expressions. The
 * constructor maps the tree into a four-slot array and passes the three TextViews up to
 * PeriodJielongItemLayoutBinding. It keeps slot 0 as rootLayout and tags the root. After that, the
 * dirty-flag methods only track whether a rebind is pending.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PeriodJielongItemLayoutBindingImpl extends PeriodJielongItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.title_view, 1);
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.time_text, 2);
        sViewsWithIds.put(com.obtezo.zmcalendar.R.id.number_view, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PeriodJielongItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus title_view, time_text and number_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PeriodJielongItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse of their numbering (3, 2, 1) to match the parent's
        // numberView, timeText, titleView order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings reports true.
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
        // Accepts any variableId as set while storing nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing else needs evaluating, so clearing the flag completes the rebind.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
