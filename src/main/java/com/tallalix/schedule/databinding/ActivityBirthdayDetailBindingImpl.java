/*
 * Binds the activity_birthday_detail layout by mapping its view tree into a five-slot array and
 * casting each slot to a field of the parent class. Nothing is bound from data. The only state is
 * mDirtyFlags, which invalidateAll sets to 1 under the object's lock and executeBindings clears.
 * hasPendingBindings reports whether a pass is still due.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CommonToolBar;

public class ActivityBirthdayDetailBindingImpl extends ActivityBirthdayDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 4 come from this id map. These indices drive the casts
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.fragment_container_view, 4);
    }

    /**
     * -1 has every bit set, so a pass is pending until the constructor's invalidateAll replaces
     * it.
     */
    public long mDirtyFlags = -1L;

    public ActivityBirthdayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 slots: the root at 0 plus four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes,
                sViewsWithIds));
    }

    public ActivityBirthdayDetailBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The argument order is not the slot order. delete is slot 3 and edit is slot 2, as in the
        // id map.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (FragmentContainerView) bindings[4]
                , (CommonToolBar) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // this.root is the ConstraintLayout field, while the View parameter of the same name is
        // what setRootTag receives.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses.
            mDirtyFlags = 1L;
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
        // No variable exists here, yet every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so the pass only clears the pending flag under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
