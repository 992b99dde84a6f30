/*
 * Concrete binding for the birthday new card layout. Its public constructor asks mapBindings to
 * gather eleven views: the root at slot 0 and ten id-mapped views at slots 1 to 10. It then passes
 * them to the base class in that class's parameter order. The layout binds no variables, so
 * invalidateAll and executeBindings only set and clear the dirty flag, and hasPendingBindings
 * reads it under the same lock.
 */
package com.tallalix.schedule.databinding;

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

import com.tallalix.schedule.R;

public class BirthdayNewCardFragmentBindingImpl extends BirthdayNewCardFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Changing a slot number here means changing the matching array index in the constructor
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.ll_gym, 2);
        sViewsWithIds.put(R.id.gym, 3);
        sViewsWithIds.put(R.id.gday, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.countday, 6);
        sViewsWithIds.put(R.id.note, 7);
        sViewsWithIds.put(R.id.open_alarm, 8);
        sViewsWithIds.put(R.id.iv_alarm, 9);
        sViewsWithIds.put(R.id.alarm_text, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BirthdayNewCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }
    /**
     * Each cast picks its slot by number, not by position. For example, alarmText, the base
     * class's first view parameter, comes from slot 10, and background comes from slot 1.
     */
    public BirthdayNewCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view once the root layout's tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. 0x1 is the only bit, and it means
                // everything must be rebound.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so clearing the flag satisfies the pending
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
