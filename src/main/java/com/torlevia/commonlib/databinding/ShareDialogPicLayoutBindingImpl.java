/*
 * Connects the picture share dialog layout to a SharePicDialog: four views get click listeners
 * that forward to the dialog's cancel and share methods. The constructor maps the inflated tree
 * into a 14-slot array, keeps the views it needs, builds the listeners and marks the binding
 * dirty, and executeBindings then attaches the listeners. Clicks read mPicDialog at the moment
 * they happen, so the dialog can be set or replaced at any time without touching the views.
 * mDirtyFlags is read and written under synchronized(this) and records what still needs binding.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.BR;

import callback.BindingClickListener;

public class ShareDialogPicLayoutBindingImpl extends ShareDialogPicLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 to 13 of the bindings array; slots 0 to 4 (the root, the three
        // share layouts and dialogBottom) have no entry here and are filled by mapBindings on its
        // own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlevia.commonlib.R.id.title, 5);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.textView, 6);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.share_content, 7);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.imageView1, 8);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.textView1, 9);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.imageView2, 10);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.textView2, 11);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.imageView3, 12);
        sViewsWithIds.put(com.torlevia.commonlib.R.id.textView3, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mQzoneLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mWechatCircleLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mWechatLayout;
    @Nullable
    public final android.view.View.OnClickListener mWechatClickListener;
    @Nullable
    public final android.view.View.OnClickListener mCancelClickListener;
    @Nullable
    public final android.view.View.OnClickListener mQzoneClickListener;
    @Nullable
    public final android.view.View.OnClickListener mWechatCircleClickListener;

    public ShareDialogPicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indexes 0 to 13 as read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ShareDialogPicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields and casts each slot to the type the base constructor
        // expects; for example slot 5 becomes title and slot 4 becomes dialogBottom.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Resets the view tag that mapping relied on, once the view has been found.
        this.dialogBottom.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mQzoneLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mQzoneLayout.setTag(null);
        this.mWechatCircleLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mWechatCircleLayout.setTag(null);
        this.mWechatLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mWechatLayout.setTag(null);
        // Lets the base class find this binding again from the root view.
        setRootTag(root);
        // listeners
        mWechatClickListener = new BindingClickListener(this, 3);
        mCancelClickListener = new BindingClickListener(this, 4);
        mQzoneClickListener = new BindingClickListener(this, 1);
        mWechatCircleClickListener = new BindingClickListener(this, 2);
        // Sets flag 0x2 so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops bit 0x1; that is harmless because
                // executeBindings does no view work for 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the picDialog id is accepted; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.picDialog == variableId) {
            setPicDialog((com.torlevia.commonlib.share.dialog.SharePicDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicDialog(@Nullable com.torlevia.commonlib.share.dialog.SharePicDialog PicDialog) {
        // Sets bit 0x1 and requests a rebind, but executeBindings has no branch for 0x1, so the
        // visible effect is the property notification to observers.
        this.mPicDialog = PicDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.picDialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during binding sets
        // bits for the next pass and they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the listeners are attached;
        // after a later setPicDialog the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dialogBottom.setOnClickListener(mCancelClickListener);
            this.mQzoneLayout.setOnClickListener(mQzoneClickListener);
            this.mWechatCircleLayout.setOnClickListener(mWechatCircleClickListener);
            this.mWechatLayout.setOnClickListener(mWechatClickListener);
        }
    }

    // sourceId is the id each click listener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPicDialog at click time; when it is null the click is dropped without
        // error.
        switch(sourceId) {
            case 4: {
                com.torlevia.commonlib.share.dialog.SharePicDialog picDialog = mPicDialog;
                boolean picDialogJavaLangObjectNull = false;
                picDialogJavaLangObjectNull = (picDialog) != (null);
                if (picDialogJavaLangObjectNull) {
                    picDialog.dialogCancel();
                }
                break;
            }
            case 1: {
                com.torlevia.commonlib.share.dialog.SharePicDialog picDialog = mPicDialog;
                boolean picDialogJavaLangObjectNull = false;
                picDialogJavaLangObjectNull = (picDialog) != (null);
                if (picDialogJavaLangObjectNull) {
                    picDialog.shareToQzone();
                }
                break;
            }
            case 2: {
                com.torlevia.commonlib.share.dialog.SharePicDialog picDialog = mPicDialog;
                boolean picDialogJavaLangObjectNull = false;
                picDialogJavaLangObjectNull = (picDialog) != (null);
                if (picDialogJavaLangObjectNull) {
                    picDialog.shareToWechatCircle();
                }
                break;
            }
            case 3: {
                com.torlevia.commonlib.share.dialog.SharePicDialog picDialog = mPicDialog;
                boolean picDialogJavaLangObjectNull = false;
                picDialogJavaLangObjectNull = (picDialog) != (null);
                if (picDialogJavaLangObjectNull) {
                    picDialog.shareToWechat();
                }
                break;
            }
        }
    }
// dirty flag
public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): picDialog
    flag 1 (0x2L): null
flag mapping end*/
}
