/*
 * Binds the idiom share dialog layout. It pulls views from the inflated hierarchy, attaches four
 * click listeners that share one callback, and forwards each click to the bound ShareIdiomDialog.
 * The constructor maps the views, creates listeners numbered 1 to 4 and calls invalidateAll, whose
 * 0x2 bit makes the first executeBindings attach them. setIdiomDialog, called directly or through
 * setVariable with BR.idiomDialog, stores the dialog and sets bit 0x1, which executeBindings
 * ignores because clicks read mDialog when they fire.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so each listener routes back into _internalCallbackOnClick with its own
 * number.
 */
public class ShareDialogIdiomLayoutBindingImpl extends ShareDialogIdiomLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Views found by id fill slots 5 to 11; slots 0 to 4 hold the tagged views read in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_layout, 5);
        sViewsWithIds.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.textView1, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.textView4, 11);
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
    // listeners
    @Nullable
    public final android.view.View.OnClickListener dismissListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    @Nullable
    public final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;

    public ShareDialogIdiomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ShareDialogIdiomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 4 becomes dialogBottom, slot 5
        // dialogLayout and slot 7 textView1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the lookup tag on each view in slots 0 to 4 once it has been read.
        this.dialogBottom.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutTop.setTag(null);
        this.layoutBottom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layoutBottom.setTag(null);
        this.layoutLeft = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.layoutLeft.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // listeners
        dismissListener = new BindingClickListener(this, 4);
        secondClickListener = new BindingClickListener(this, 2);
        thirdClickListener = new BindingClickListener(this, 3);
        firstClickListener = new BindingClickListener(this, 1);
        // Sets only bit 0x2, replacing the all-ones start value, so the first pass attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone covers everything executeBindings does, so any pending 0x1 bit can be
                // dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including construction-time bits, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than BR.idiomDialog return false so the caller knows this binding did not take
        // the variable.
        boolean variableSet = true;
        if (BR.idiomDialog == variableId) {
            // A value of another type throws ClassCastException; null is stored as is.
            setIdiomDialog((com.torlevia.commonlib.share.dialog.ShareIdiomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdiomDialog(@Nullable com.torlevia.commonlib.share.dialog.ShareIdiomDialog ShareDialog) {
        // Null is allowed and makes each click case below skip its call.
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
        // Flags are copied and cleared under the lock, so a change made during this pass sets new
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit triggers work; the listeners never change and look up the dialog at
        // click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dialogBottom.setOnClickListener(dismissListener);

                this.layoutTop.setOnClickListener(firstClickListener);
            this.layoutBottom.setOnClickListener(secondClickListener);
            this.layoutLeft.setOnClickListener(thirdClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on layoutLeft arrives as 3 and calls shareToWechatAndClose.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // dialog
                com.torlevia.commonlib.share.dialog.ShareIdiomDialog mDialog = this.mDialog;
                // dialog != null
                boolean mDialogJavaLangObjectNull = false;

                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {
                    mDialog.dialogCancel();
                }
                break;
            }
            // Number 2 belongs to layoutBottom.
            case 2: {
                // localize variables for thread safety
                // dialog
                com.torlevia.commonlib.share.dialog.ShareIdiomDialog mDialog = this.mDialog;
                // dialog != null
                boolean mDialogJavaLangObjectNull = false;

                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {
                    mDialog.shareToWechatCircleAndClose();
                }
                break;
            }
            // Number 3 belongs to layoutLeft.
            case 3: {
                // localize variables for thread safety
                // dialog
                com.torlevia.commonlib.share.dialog.ShareIdiomDialog mDialog = this.mDialog;
                // dialog != null
                boolean mDialogJavaLangObjectNull = false;

                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {
                    mDialog.shareToWechatAndClose();
                }
                break;
            }
            // Number 1 belongs to layoutTop.
            case 1: {
                // localize variables for thread safety
                // dialog
                com.torlevia.commonlib.share.dialog.ShareIdiomDialog mDialog = this.mDialog;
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
