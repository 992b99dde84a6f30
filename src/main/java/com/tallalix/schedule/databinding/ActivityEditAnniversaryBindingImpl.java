/*
 * Binds the activity_edit_anniversary layout by mapping its view tree into a four-slot array. It
 * keeps slot 0 as rootLayout and passes the container, toolbar and save label up to the parent
 * class. No data or listeners are bound. mDirtyFlags is the only state: invalidateAll sets it
 * under the lock, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CommonToolBar;

public class ActivityEditAnniversaryBindingImpl extends ActivityEditAnniversaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from this id map and slot 0 is the root. For example, R.id.save maps
        // to 2, so bindings[2] is cast to TextView.
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.save, 2);
        sViewsWithIds.put(R.id.fragment_container_view, 3);
    }

    /**
     * The top ConstraintLayout from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll makes it 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityEditAnniversaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 slots: the root plus three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes,
                sViewsWithIds));
    }

    public ActivityEditAnniversaryBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order follows the parent constructor: container at slot 3, toolbar at 1 and save at
        // 2.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[3]
                , (CommonToolBar) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag stores this binding on the root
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
        // No data is bound, so the pass only clears the pending flag under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
