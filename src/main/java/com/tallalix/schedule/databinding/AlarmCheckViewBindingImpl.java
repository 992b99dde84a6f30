/*
 * Binds the alarm_check_view layout, which holds no variables or expressions. It locates the root
 * LinearLayout and four ImageViews through mapBindings and passes them to the parent class. The
 * only state is mDirtyFlags: invalidateAll sets 0x1 and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package com.tallalix.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.schedule.R;

public class AlarmCheckViewBindingImpl extends AlarmCheckViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Array slots follow this order, not the field order: all_alarm is 1, birthday_alarm 2,
        // schedule_alarm 3 and anniversary_alarm 4. Slot 0 is the root, which gives 5 entries.
        sViewsWithIds.put(R.id.all_alarm, 1);
        sViewsWithIds.put(R.id.birthday_alarm, 2);
        sViewsWithIds.put(R.id.schedule_alarm, 3);
        sViewsWithIds.put(R.id.anniversary_alarm, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AlarmCheckViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AlarmCheckViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in field order, so the slots are read out of sequence as 1,
        // 4, 2, 3. If the id map is reordered, these indices must be changed to match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
