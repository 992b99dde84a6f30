/*
 * Carries out data binding for activity_compass. The static table maps eleven view ids to slots,
 * mapBindings fills a twelve-slot array from the inflated tree, and the constructor casts each
 * slot into its base-class field. The layout has no variables or expressions, so the dirty-flag
 * methods only record that a rebind was asked for, and executeBindings has nothing to apply but
 * clearing the flags.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.zmcalendar.R;

// @formatter:off
public class ActivityCompassBindingImpl extends ActivityCompassBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so the ids take slots 1 through 11 and the array that
     * mapBindings fills has 12 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.scl_root, 3);
        sViewsWithIds.put(R.id.compass, 4);
        sViewsWithIds.put(R.id.tv_point, 5);
        sViewsWithIds.put(R.id.iv_cai, 6);
        sViewsWithIds.put(R.id.iv_xi, 7);
        sViewsWithIds.put(R.id.iv_fu, 8);
        sViewsWithIds.put(R.id.iv_yang, 9);
        sViewsWithIds.put(R.id.iv_yin, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and stores each view whose id is in sViewsWithIds at its mapped
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, not the field order: bindings[4] is the view with R.id.compass,
        // and ivCai and ivFu read slots 6 and 8 because iv_xi holds slot 7.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.obtezo.zmcalendar.widget.compass.CompassGodView) bindings[6]
            , (com.obtezo.zmcalendar.widget.compass.CompassGodView) bindings[8]
            , (com.obtezo.zmcalendar.widget.compass.CompassGodView) bindings[7]
            , (com.obtezo.zmcalendar.widget.compass.CompassGodView) bindings[9]
            , (com.obtezo.zmcalendar.widget.compass.CompassGodView) bindings[10]
            , (com.torlevia.commonlib.view.CommonToolBar) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout set on the root view; setRootTag then records this binding on
        // root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones; invalidateAll narrows it to 0x1 and
        // schedules a rebind, so hasPendingBindings reports true until executeBindings runs.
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
        // No layout variables exist, so any variableId is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is ever registered, so no change
        // calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Setting the flags to 0 under the lock is the whole binding pass; hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
// @formatter:on
