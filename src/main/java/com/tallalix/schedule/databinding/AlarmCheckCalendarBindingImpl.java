/*
 * Binds the alarm_check_calendar layout, which has no variables or expressions. The constructor
 * finds the root LinearLayout and three child views through mapBindings and hands the children to
 * the parent class. Because nothing is observed, the flag cycle only sets bit 0x1 in invalidateAll
 * and clears it in executeBindings, and hasPendingBindings is true only between the two.
 */
package com.tallalix.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.schedule.R;

public class AlarmCheckCalendarBindingImpl extends AlarmCheckCalendarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indices into the bindings array: 1 is yearMonth, 2 is the calendar and
        // 3 is closeCalendar. Slot 0 is the root, so the array has 4 entries.
        sViewsWithIds.put(R.id.yearMonth, 1);
        sViewsWithIds.put(R.id.zy_calendarView, 2);
        sViewsWithIds.put(R.id.close_calendar, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AlarmCheckCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlarmCheckCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, onFieldChange has no field to route and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.haibin.calendarview.CalendarView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one initial pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
