/*
 * Concrete binding for the logout warning dialog. It maps seven views into the bindings array,
 * passes six of them to the base constructor and keeps the root FrameLayout itself. It routes
 * button clicks to the bound LogoutWarningBottomDialog. Each button has a BindingClickListener
 * with a source id, 1 for cancel and 2 for ok. _internalCallbackOnClick maps these ids to
 * onCancelClick and onConfirmClick. mDirtyFlags, guarded by the object's lock, tracks pending
 * work. Only bit 0x2, raised by invalidateAll, makes executeBindings set the listeners; bit 0x1
 * from the setter is just cleared.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;

import callback.BindingClickListener;

public class LogoutWarningBottonDialogBindingImpl extends LogoutWarningBottonDialogBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots for views found by id: warning_text 3, text1 4, text2 5 and constraintLayout 6;
        // slots 0 to 2 are the root, cancel and ok views, found by tag.
        sViewsWithIds.put(R.id.warning_text, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener okClickListener;
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;

    public LogoutWarningBottonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, indexes 0 to 6, one more than the confirm dialog because of text2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LogoutWarningBottonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order. ok comes from slot 2, title from 4, subtitle from 5
        // and warning from 3. The container comes from slot 6, so a slot change here must match
        // the map above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that located these views once they are held in fields.
        this.cancelButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.okButton.setTag(null);
        // Records this binding on the root so binding that view again returns this instance.
        setRootTag(root);
        // listeners
        okClickListener = new BindingClickListener(this, 2);
        cancelClickListener = new BindingClickListener(this, 1);
        // Invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the listener bit so the next pass attaches both click listeners
                // again.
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
        if (BR.logoutDialog == variableId) {
            setLogoutWarningDialog((com.torlevia.commonlib.view.LogoutWarningBottomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoutWarningDialog(@Nullable com.torlevia.commonlib.view.LogoutWarningBottomDialog LogoutDialog) {
        this.logoutWarningDialog = LogoutDialog;
        synchronized(this) {
            // The click handlers read the field at click time, so no view needs updating. Flags of
            // 0x1 become 0 on the next pass with no listener reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.logoutDialog);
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
            // Taking and clearing the flags in one locked step keeps a bit raised during the pass
            // for the following pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.okButton.setOnClickListener(okClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1 :
                {
                    // logoutWarningDialog
                    com.torlevia.commonlib.view.LogoutWarningBottomDialog logoutWarningDialog = this.logoutWarningDialog;
                    boolean logoutWarningDialogNotNull = logoutWarningDialog != null;
                    // A missing dialog turns the click into a no-op instead of a
                    // NullPointerException.
                    if (logoutWarningDialogNotNull) {
                        logoutWarningDialog.onCancelClick();
                    }
                    break;
                }
            case 2 :
                {
                    // logoutWarningDialog
                    com.torlevia.commonlib.view.LogoutWarningBottomDialog logoutWarningDialog = this.logoutWarningDialog;
                    boolean logoutWarningDialogNotNull = logoutWarningDialog != null;
                    if (logoutWarningDialogNotNull) {
                        logoutWarningDialog.onConfirmClick();
                    }
                    break;
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logoutWarningDialog
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
