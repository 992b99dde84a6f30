/*
 * Binds the couplet share dialog layout. It picks the dialog's views out of the inflated
 * hierarchy, wires five click targets to one callback, and forwards each click to the bound
 * ShareCoupletDialog. The constructor maps the views, creates five BindingClickListener objects
 * numbered 1 to 5 and calls invalidateAll. The 0x2 bit that invalidateAll sets makes the next
 * executeBindings attach the listeners. setDialog stores the dialog and sets bit 0x1, but
 * executeBindings acts only on 0x2, because each click reads mDialog at the moment it fires;
 * mDirtyFlags is shared state guarded by synchronized(this).
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so each listener made in the constructor routes back into
 * _internalCallbackOnClick with its own number.
 */
public class ShareDialogCoupletLayoutBindingImpl extends ShareDialogCoupletLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots in the bindings array: views found by id fill slots 6 to 16,
        // while slots 0 to 5 hold the views the constructor reads directly and tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.k_share_view_1, 6);
        sViewsWithIds.put(R.id.share_picture, 7);
        sViewsWithIds.put(R.id.dialog_layout, 8);
        sViewsWithIds.put(R.id.imageView1, 9);
        sViewsWithIds.put(R.id.textView1, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.imageView4, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.imageView3, 15);
        sViewsWithIds.put(R.id.textView3, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLeft;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRight;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener dismissListener;
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    public final android.view.View.OnClickListener fourthClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    public ShareDialogCoupletLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array size, one slot for each index from 0 to 16, so it must grow
        // with any new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ShareDialogCoupletLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views in the base constructor's parameter order, which is not slot order: slot 5
        // becomes dialogBottom and slot 8 becomes dialogLayout. The 0 means no observable fields
        // are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tag that marked this view for lookup, as is done for each view in
        // slots 0 to 5.
        this.dialogBottom.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutTop.setTag(null);
        this.layoutBottom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layoutBottom.setTag(null);
        this.layoutLeft = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.layoutLeft.setTag(null);
        this.layoutRight = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.layoutRight.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        dismissListener = new BindingClickListener(this, 5);
        thirdClickListener = new BindingClickListener(this, 3);
        fourthClickListener = new BindingClickListener(this, 4);
        firstClickListener = new BindingClickListener(this, 1);
        secondClickListener = new BindingClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone already triggers everything
                // executeBindings does, so a pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.shareDialog, so the caller can tell this binding
        // does not own that variable.
        boolean variableSet = true;
        if (BR.shareDialog == variableId) {
            // The cast throws ClassCastException if the value is not a ShareCoupletDialog; null
            // passes through.
            setDialog((com.torlevia.commonlib.share.dialog.ShareCoupletDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.torlevia.commonlib.share.dialog.ShareCoupletDialog ShareDialog) {
        // Null is accepted; with no dialog every click case below skips its call.
        this.mDialog = ShareDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareDialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while bindings run sets new
        // bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 leads to work here. A change of dialog alone (0x1) leaves the views
        // untouched because the listeners are fixed and look up the dialog when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dialogBottom.setOnClickListener(dismissListener);

                this.layoutTop.setOnClickListener(firstClickListener);
            this.layoutBottom.setOnClickListener(secondClickListener);
            this.layoutLeft.setOnClickListener(thirdClickListener);
            this.layoutRight.setOnClickListener(fourthClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener that fired; for example, a tap on
        // layoutRight arrives as 4 and calls shareToQzone.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // dialog
                com.torlevia.commonlib.share.dialog.ShareCoupletDialog mDialog = this.mDialog;
                // dialog != null
                boolean mDialogJavaLangObjectNull = false;

                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {
                    mDialog.dialogCancel();
                }
                break;
            }
            // Number 4 belongs to layoutRight.
            case 4: {
                // localize variables for thread safety
                // dialog
                com.torlevia.commonlib.share.dialog.ShareCoupletDialog mDialog = this.mDialog;
                // dialog != null
                boolean mDialogJavaLangObjectNull = false;

                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {
                    mDialog.shareToQzone();
                }
                break;
            }
            // Number 3 belongs to layoutLeft.
            case 3: {
                // localize variables for thread safety
                // dialog
                com.torlevia.commonlib.share.dialog.ShareCoupletDialog mDialog = this.mDialog;
                // dialog != null
                boolean mDialogJavaLangObjectNull = false;

                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {
                    mDialog.shareToWechatAndClose();
                }
                break;
            }
            // Number 2 belongs to layoutBottom.
            case 2: {
                // localize variables for thread safety
                // dialog
                com.torlevia.commonlib.share.dialog.ShareCoupletDialog mDialog = this.mDialog;
                // dialog != null
                boolean mDialogJavaLangObjectNull = false;

                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {
                    mDialog.shareToWechatCircleAndClose();
                }
                break;
            }
            // Number 1 belongs to layoutTop.
            case 1: {
                // localize variables for thread safety
                // dialog
                com.torlevia.commonlib.share.dialog.ShareCoupletDialog mDialog = this.mDialog;
                // dialog != null
                boolean mDialogJavaLangObjectNull = false;

                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {
                    mDialog.shareToQq();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
