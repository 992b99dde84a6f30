/*
 * Connects the public_bottom_dialog views to a PublicBottomDialog. The constructor maps views from
 * a six-slot array, creates two BindingClickListener objects with ids 1 and 2, and calls
 * invalidateAll. executeBindings then attaches id 1 to cancelView and id 2 to okView. Each click
 * returns through _internalCallbackOnClick, which calls cancel or confirm on the dialog held at
 * that moment. mDirtyFlags, read and written under synchronized(this), carries 0x1 from
 * setPublicBottomDialog and 0x2 from invalidateAll; only 0x2 leads to listener attachment.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;

import callback.BindingClickListener;

public class PublicBottomDialogBindingImpl extends PublicBottomDialogBinding implements BindingClickListener.ClickCallback  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only constraintLayout, content and image are found by id, in slots 3 to 5. Slots 0 to 2
        // hold the root FrameLayout and the two clickable text views.
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PublicBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PublicBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: slot 1 becomes cancelView, 3 constraintLayout, 4
        // contentView, 5 imageView and 2 okView. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Leaves mDirtyFlags at 0x2 and requests a rebind, so the first pass attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment clears any pending 0x1 bit; executeBindings never tests 0x1, so
                // nothing is lost.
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
        // The variable is registered under BR.alertDialog, not a name matching the field; other
        // ids return false.
        if (BR.alertDialog == variableId) {
            setPublicBottomDialog((com.torlevia.commonlib.view.PublicBottomDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublicBottomDialog(@Nullable com.torlevia.commonlib.view.PublicBottomDialog AlertDialog) {
        // The reference is written outside the lock. Clicks read it each time, so swapping dialogs
        // needs no listener change.
        this.mPublicBottomDialog = AlertDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told under BR.alertDialog, the same id setVariable accepts.
        notifyPropertyChanged(BR.alertDialog);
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
                // PublicBottomDialog
                com.torlevia.commonlib.view.PublicBottomDialog publicBottomDialog = mPublicBottomDialog;
                // PublicBottomDialog != null
                boolean publicBottomDialogJavaLangObjectNull = false;



                // When no dialog has been set, the click is ignored rather than throwing.
                publicBottomDialogJavaLangObjectNull = (publicBottomDialog) != (null);
                if (publicBottomDialogJavaLangObjectNull) {


                    publicBottomDialog.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // PublicBottomDialog
                com.torlevia.commonlib.view.PublicBottomDialog publicBottomDialog = mPublicBottomDialog;
                // PublicBottomDialog != null
                boolean publicBottomDialogJavaLangObjectNull = false;



                publicBottomDialogJavaLangObjectNull = (publicBottomDialog) != (null);
                if (publicBottomDialogJavaLangObjectNull) {


                    publicBottomDialog.confirm();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so bits set by a concurrent setter
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x2, so both listeners are set. A later
        // setPublicBottomDialog leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelView.setOnClickListener(mCallback1);
            this.okView.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PublicBottomDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
