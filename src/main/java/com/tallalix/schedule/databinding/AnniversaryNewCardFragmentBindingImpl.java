/*
 * Concrete binding for anniversary_new_card_fragment. Its constructor finds all eight child views
 * by id in a nine-slot array, with slot 0 for the root, and passes them to the parent. It has no
 * variables or observed fields, so executeBindings only clears the single bit that invalidateAll
 * sets.
 */
package com.tallalix.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.schedule.R;

public class AnniversaryNewCardFragmentBindingImpl extends AnniversaryNewCardFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 8 come from ids, and the constructor reads them back in the parent's
        // parameter order: for example, slot 8 (alarm_text) goes first as alarmText and slot 1
        // (gym) goes fourth as gym.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gym, 1);
        sViewsWithIds.put(R.id.gday, 2);
        sViewsWithIds.put(R.id.countday, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.note, 5);
        sViewsWithIds.put(R.id.open_alarm, 6);
        sViewsWithIds.put(R.id.iv_alarm, 7);
        sViewsWithIds.put(R.id.alarm_text, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AnniversaryNewCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AnniversaryNewCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[6]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
