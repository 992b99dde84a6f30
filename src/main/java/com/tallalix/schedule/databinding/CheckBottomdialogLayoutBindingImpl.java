/*
 * Concrete binding for the check bottom dialog, coordinating its own views with the nested
 * bottom_common binding. mapBindings fills six slots: the root at 0, the ConstraintLayout holding
 * the include at 1, the included binding at 2, and the id-mapped top, title and recycler view at 3
 * to 5. The nested binding is observed as local field 0, so its changes are handled in
 * onFieldChange. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * pass through to it.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.databinding.BottomCommonBinding;

import com.tallalix.schedule.BR;

public class CheckBottomdialogLayoutBindingImpl extends CheckBottomdialogLayoutBinding {

    /**
     * 6 is the size of the bindings array that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 contains the include tagged bottom_common. Its binding goes into slot
        // 2 and is inflated from commonlib's layout. That is why R here is commonlib's, and why
        // this module's ids are written out in full.
        INCLUDES.setIncludes(1, 
            new String[] {"bottom_common"},
            new int[] {2},
            new int[] {R.layout.bottom_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tallalix.schedule.R.id.top, 3);
        sViewsWithIds.put(com.tallalix.schedule.R.id.title, 4);
        sViewsWithIds.put(com.tallalix.schedule.R.id.recyclerview, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout mboundView1;

    public CheckBottomdialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }
    public CheckBottomdialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed local field: the nested binding at index 0, which onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (BottomCommonBinding) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[3]
            );
        // Links the nested binding to this one as its container.
        setContainedBinding(this.bottomCommon);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is dirty. The nested binding is invalidated too, so
                // both sides rebind.
                mDirtyFlags = 0x2L;
        }
        bottomCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (bottomCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomCommon((BottomCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id is
     * ignored and returns false.
     */
    public final boolean onChangeBottomCommon(BottomCommonBinding BottomCommon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the nested binding's pending work runs; this layout
        // has no expressions of its own.
        executeBindingsOn(bottomCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomCommon
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested binding shares this binding's lifecycle owner.
        this.bottomCommon.setLifecycleOwner(lifecycleOwner);
    }
}
