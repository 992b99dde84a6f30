/*
 * Binds the alert bottom dialog layout to an AlertBottomDialog. The title TextView shows the
 * dialog's title, and two click listeners send taps to the dialog's onCancel and confirm. Setters
 * and invalidateAll record changes as bits in dirtyFlags and call requestRebind. executeBindings
 * later takes and clears those bits under the same lock and updates only the views they cover. Bit
 * 0x1 means the dialog changed and bit 0x2 means a full rebind.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;

import callback.BindingClickListener;

public class AlertBottomDialogLayoutBindingImpl extends AlertBottomDialogLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The view with id constraintLayout has no binding expression, so it is found by id and
        // put at slot 4 of the mapped array, which the constructor casts to ZmDialogLayout.
        sViewsWithIds.put(R.id.constraintLayout, 4);
    }

    @NonNull
    public final FrameLayout rootLayout;

    @Nullable
    public final android.view.View.OnClickListener callback1;
    @Nullable
    public final android.view.View.OnClickListener callback2;

    public long dirtyFlags = -1L;

    public AlertBottomDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root FrameLayout and 4 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AlertBottomDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.torlevia.commonlib.view.ZmDialogLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.textView2.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new BindingClickListener(this, 1);
        callback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own is enough, because both tests in executeBindings include that
                // bit, so the first pass attaches the listeners and sets the title.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Only the dialog bit is added, so the next pass refreshes the title but does not
            // reattach the listeners.
            dirtyFlags |= 0x1L;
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
            // Copying and zeroing under the lock means a setter that runs during this pass leaves
            // fresh bits for the next rebind instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dialogTitle = null;
        com.torlevia.commonlib.view.AlertBottomDialog dialog = this.mDialog;

        // Example: setDialog on an already bound view leaves flags at 0x1. 0x1 & 0x3 is nonzero,
        // so the title is refreshed, while 0x1 & 0x2 is zero, so the listeners stay as they are. A
        // null dialog passes a null title.
        if ((dirtyFlags & 0x3L) != 0) {
                dialogTitle = dialog != null ? dialog.title : null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(callback1);
            this.textView3.setOnClickListener(callback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dialogTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.torlevia.commonlib.view.AlertBottomDialog dialog = this.mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                // mDialog is read when the tap happens, and a tap made while it is null does
                // nothing.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onCancel();
                }
                break;
            }
            case 2: {
                com.torlevia.commonlib.view.AlertBottomDialog dialog = this.mDialog;
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);

                if (dialogJavaLangObjectNull) {
                    dialog.confirm();
                }
                break;
            }
        }
    }
}
