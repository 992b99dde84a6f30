/*
 * Implements the alert dialog binding with two dirty bits in mDirtyFlags: 0x1 for a changed dialog
 * and 0x2 for a full invalidation. executeBindings takes and clears the bits under a lock. When
 * either bit is set, it re-reads dialog.title into contentText; it attaches the two button
 * listeners only on a full invalidation. Clicks pass through BindingClickListener into
 * _internalCallbackOnClick, which looks up the current dialog when the click happens.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.view.AlertBottomDialog;

import callback.BindingClickListener;

public class CommonAlertBottomDialogLayoutBindingImpl extends CommonAlertBottomDialogLayoutBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only the ZmDialogLayout in slot 4 is located by id; slots 0 to 3 are located through the
     * tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
    }

    public CommonAlertBottomDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root FrameLayout 0, cancel 1, OK 2, content 3, container 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CommonAlertBottomDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.torlevia.commonlib.view.ZmDialogLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.contentText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which loses nothing because 0x2 alone already
                // triggers the title read.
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
        // Only BR.alertDialog is recognised; other ids return false, and a value of another type
        // makes the cast throw.
        if (BR.alertDialog == variableId) {
            setDialog((com.torlevia.commonlib.view.AlertBottomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.torlevia.commonlib.view.AlertBottomDialog AlertDialog) {
        this.mDialog = AlertDialog;
        synchronized(this) {
            // Marks the dialog as changed, notifies listeners of BR.alertDialog, and requests a
            // pass that re-reads the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.alertDialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read as a plain field at bind time, so a later change to it is not shown
        // until setDialog or invalidateAll runs again.
        com.torlevia.commonlib.view.AlertBottomDialog dialog = mDialog;
        java.lang.String dialogTitle = null;

        // Example: a setDialog after the first pass leaves the flags at 0x1. Since 0x1 & 0x3 is
        // nonzero, the title is reread; since 0x1 & 0x2 is zero, the listeners are left as they
        // are.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    // read dialog.title
                    dialogTitle = dialog.title;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.cancelButton.setOnClickListener(mCallback1);
                this.okButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, dialogTitle);
        }
    }
    // callback impls: forwards a click to the dialog according to the listener's source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 2 is OK and calls confirm; case 1 is cancel and calls onCancel. Both ignore the
            // click when no dialog is set.
            case 2: {
                AlertBottomDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.confirm();
                }
                break;
            }
            case 1: {
                AlertBottomDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onCancel();
                }
                break;
            }
        }
    }
}
