/*
 * Binds the permission-tip bottom dialog layout to a ShowPermissionDialog. The constructor takes
 * the views from a six-slot bindings array, wraps click ids 1 and 2 in BindingClickListener
 * objects and calls invalidateAll. The following executeBindings pass attaches those listeners to
 * cancelText and okText. Each click comes back through _internalCallbackOnClick, which forwards to
 * whatever dialog setDialog last stored. mDirtyFlags, guarded by synchronized(this), carries bit
 * 0x1 from setDialog and bit 0x2 from invalidateAll, and only 0x2 causes listener attachment.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;

import callback.BindingClickListener;

public class PermissionTipBottonDialogBindingImpl extends PermissionTipBottonDialogBinding implements BindingClickListener.ClickCallback  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three layout ids to bindings slots: warning_text to 3, text1 to 4 and
        // constraintLayout to 5. Slots 0 to 2 hold the root FrameLayout and the two clickable text
        // views, which the constructor reads from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warning_text, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PermissionTipBottonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 6 slots, matching indexes 0 to 5 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PermissionTipBottonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cancelText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Leaves mDirtyFlags at 0x2 so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 bit is dropped; nothing is lost
                // because executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The constructor's invalidateAll makes this true until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.logoutDialog is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.logoutDialog == variableId) {
            setDialog((com.torlevia.commonlib.view.ShowPermissionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.torlevia.commonlib.view.ShowPermissionDialog LogoutDialog) {
        // The field is written outside the lock. Clicks read it fresh each time, so a new dialog
        // takes effect on the next click with no listener change.
        this.mDialog = LogoutDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.logoutDialog and schedules a rebind; that rebind attaches
        // nothing new because only 0x2 is checked.
        notifyPropertyChanged(BR.logoutDialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Dialog
                com.torlevia.commonlib.view.ShowPermissionDialog dialog = mDialog;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;



                // With no dialog set, the click is ignored instead of throwing.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.cancelPermission();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Dialog
                com.torlevia.commonlib.view.ShowPermissionDialog dialog = mDialog;
                // Dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.confirmPermission();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. Bits that setDialog or
            // invalidateAll set during this pass therefore survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x2, so the listeners are set. After only a
        // setDialog call they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelText.setOnClickListener(mCallback1);
            this.okText.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
