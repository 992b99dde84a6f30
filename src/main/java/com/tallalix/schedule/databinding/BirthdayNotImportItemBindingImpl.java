/*
 * Fills the name text of a not-imported contact row from a ContactInfo. setViewmodel stores the
 * object, sets dirty bit 0x1, notifies listeners of the viewmodel property and requests a rebind.
 * Later, executeBindings takes and clears the flags under the lock. If bit 0x1 or the
 * invalidate-all bit 0x2 is set, it writes the contact's name into contactName. The checkbox is
 * only located and is never written here.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallalix.schedule.R;
import com.tallalix.schedule.entity.ContactInfo;

import com.tallalix.schedule.BR;

public class BirthdayNotImportItemBindingImpl extends BirthdayNotImportItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox needs an id mapping. contactName fills slot 1 without one, and the
        // array has 3 slots counting the root.
        sViewsWithIds.put(R.id.checkbox, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BirthdayNotImportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    public BirthdayNotImportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tag on the view that carries the name expression, just as is done for the
        // root.
        this.contactName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which drops any pending 0x1 bit. The 0x3 mask
                // in executeBindings still covers this case.
                mDirtyFlags = 0x2L;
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
        // Only the viewmodel id is accepted; any other id returns false. A value that is not a
        // ContactInfo fails on the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((ContactInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ContactInfo Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit. On a new binding the flags go from 0x2 to
            // 0x3, and one executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * ContactInfo is not observed. A later change to its name shows only after setViewmodel or
     * invalidateAll marks the binding dirty again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setViewmodel arriving during the
            // text update sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelName = null;
        ContactInfo viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                }

                // When the viewmodel or its name is null, null is passed to the text view.
                TextViewBindingAdapter.setText(contactName, viewmodelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
