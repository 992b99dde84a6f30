/*
 * Binds the activity_birthday_new layout by mapping its view tree into a six-slot array, keeping
 * slot 0 as rootLayout and passing the other five views up. No data or listeners are bound. Even
 * filterMain gets no click listener from this class. mDirtyFlags is the only state: invalidateAll
 * sets it under the lock and executeBindings clears it.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CommonToolBar;

public class ActivityBirthdayNewBindingImpl extends ActivityBirthdayNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from this id map and slot 0 is the root. For example, R.id.filter_main
        // maps to 3, so bindings[3] becomes filterMain.
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.filter_main, 3);
        sViewsWithIds.put(R.id.listFragment, 4);
        sViewsWithIds.put(R.id.cardFragment, 5);
    }

    /**
     * The top ConstraintLayout, read from slot 0 of the mapped array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Every bit is set, so a pass is pending until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityBirthdayNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 slots: the root plus five views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes,
                sViewsWithIds));
    }

    public ActivityBirthdayNewBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order follows the parent constructor, not the slots: cardFragment is 5, filterMain
        // 3, listFragment 4, myToolbar 1 and type 2.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[5]
                , (ImageView) bindings[3]
                , (FragmentContainerView) bindings[4]
                , (CommonToolBar) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. Then setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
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
        // No variable exists, yet every id is reported as set and nothing is stored.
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
        // No data is bound, so the pass only clears the flag under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
