/*
 * Concrete binding for the logout confirmation dialog. It maps the inflated views into six slots,
 * passes them to the base constructor and sends button clicks to the bound
 * LogoutConfirmBottomDialog. The cancel listener carries source id 1 and the ok listener carries
 * id 2. _internalCallbackOnClick turns these ids into onCancelClick and onConfirmClick.
 * mDirtyFlags, guarded by the object's lock, records pending work. The constructor's invalidateAll
 * raises bit 0x2, so the first executeBindings pass attaches both listeners; later setter calls
 * raise only bit 0x1.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;

import callback.BindingClickListener;

public class LogoutConfirmBottonDialogBindingImpl extends LogoutConfirmBottonDialogBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id and their slots: warning_text fills slot 3, text1 slot 4 and
        // constraintLayout slot 5; slots 0 to 2 are the root, cancel and ok views, located by tag.
        sViewsWithIds.put(R.id.warning_text, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    public final android.view.View.OnClickListener okClickListener;

    public LogoutConfirmBottonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: indexes 0 to 5, covering the three tagged views and the three ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LogoutConfirmBottonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: ok comes from slot 2, titleText from slot 4
        // (text1) and warningText from slot 3. Zero local fields means nothing is observed, so
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the tags used to find these views now that they are held in fields.
        this.cancelButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.okButton.setTag(null);
        // Attaches this binding to the root so binding the same view again returns this instance.
        setRootTag(root);
        // listeners
        cancelClickListener = new BindingClickListener(this, 1);
        okClickListener = new BindingClickListener(this, 2);
        // Invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with just the listener bit, since that is the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including 0x1 from a setter, counts as pending until executeBindings
            // clears it.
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
            setLogoutDialog((com.torlevia.commonlib.view.LogoutConfirmBottomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoutDialog(@Nullable com.torlevia.commonlib.view.LogoutConfirmBottomDialog LogoutDialog) {
        this.logoutDialog = LogoutDialog;
        synchronized(this) {
            // executeBindings only clears this bit, because the click handlers read logoutDialog
            // when a click happens. For example, after setLogoutDialog the flags are 0x1, and the
            // next pass resets them to 0 without touching a view.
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
            // Snapshot and reset together under the lock so a bit raised during the pass survives
            // for the next one.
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
                    // logoutDialog
                    com.torlevia.commonlib.view.LogoutConfirmBottomDialog logoutDialog = this.logoutDialog;
                    boolean logoutDialogNotNull = logoutDialog != null;
                    // Nothing happens when no dialog is bound, so a click that arrives before or
                    // after the variable is set does not throw.
                    if (logoutDialogNotNull) {
                        logoutDialog.onCancelClick();
                    }
                    break;
                }
            case 2 :
                {
                    // logoutDialog
                    com.torlevia.commonlib.view.LogoutConfirmBottomDialog logoutDialog = this.logoutDialog;
                    boolean logoutDialogNotNull = logoutDialog != null;
                    if (logoutDialogNotNull) {
                        logoutDialog.onConfirmClick();
                    }
                    break;
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logoutDialog
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
