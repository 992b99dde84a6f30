/*
 * Concrete binding for birthday_import_item that shows a Birthday's name in contactName.
 * setBirthday and setVariable store the value and set dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears the bits and, when either is set, writes getName() into the text, or null
 * when no Birthday is set. The checkbox is only referenced here; this code never writes to it.
 */
package com.tallalix.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.schedule.R;
import com.tallalix.schedule.entity.Birthday;

import com.tallalix.schedule.BR;

public class BirthdayImportItemBindingImpl extends BirthdayImportItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the checkbox is found by id, at slot 2; contactName has no entry here and fills
        // slot 1 through its tag.
        sViewsWithIds.put(R.id.checkbox, 2);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BirthdayImportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, contactName and checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BirthdayImportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[2], (android.widget.TextView) bindings[1]);
        // Clears the tags on the views mapped by tag; the checkbox, found by id, is left alone.
        this.contactName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * The Birthday goes in under the BR.viewModel id, so callers must use that id; any other id
     * returns false, and a value that is not a Birthday fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setBirthday((Birthday) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBirthday(@Nullable Birthday Birthday) {
        this.birthday = Birthday;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the change under BR.viewModel, the same id setVariable
        // uses.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String birthdayGetName = null;
        com.tallalix.schedule.entity.Birthday birthday = this.birthday;

        // 0x3 covers both bits. For example, setBirthday(null) leaves the flags at 0x1, and 0x1 &
        // 0x3 is 1, so getName() is skipped and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (birthday != null) {
                // read birthday.getName()
                birthdayGetName = birthday.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, birthdayGetName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): birthday
        flag 1 (0x2L): null
    flag mapping end*/
}
