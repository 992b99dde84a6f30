/*
 * Binds the share dialog layout, whose only behavior is clicks: four option rows and a cancel view
 * each get a BindingClickListener with an id from 1 to 5. executeBindings attaches the listeners
 * on a full rebind, and _internalCallbackOnClick sends each click to the ShareDialog held at that
 * moment. Setting the dialog marks bit 0x1, but no view depends on it, so only the full-rebind bit
 * 0x2 makes executeBindings change anything.
 */
package com.torlevia.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.share.dialog.ShareDialog;

import callback.BindingClickListener;

public class ShareDialogLayoutBindingImpl extends ShareDialogLayoutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 16 are views looked up by id. Slots 0 to 5 are the root, the four option rows
        // and the cancel view, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.share_content, 8);
        sViewsWithIds.put(R.id.imageView1, 9);
        sViewsWithIds.put(R.id.textView1, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.imageView4, 15);
        sViewsWithIds.put(R.id.textView4, 16);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout option1Layout;
    @NonNull
    public final ConstraintLayout option2Layout;
    @NonNull
    public final ConstraintLayout option3Layout;
    @NonNull
    public final ConstraintLayout option4Layout;
    // click listeners
    @Nullable
    public final View.OnClickListener option1ClickListener;
    @Nullable
    public final View.OnClickListener option2ClickListener;
    @Nullable
    public final View.OnClickListener option3ClickListener;
    @Nullable
    public final View.OnClickListener option4ClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    /**
     * Bit 0x1 marks a new dialog and 0x2 a full rebind. The constructor replaces the initial -1
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ShareDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array size, covering indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ShareDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order. Each cast throws
        // ClassCastException if its slot holds another view type.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (ConstraintLayout) bindings[6]
        );
        this.dialogBottom.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.option1Layout = (ConstraintLayout) bindings[1];
        this.option1Layout.setTag(null);
        this.option2Layout = (ConstraintLayout) bindings[2];
        this.option2Layout.setTag(null);
        this.option3Layout = (ConstraintLayout) bindings[3];
        this.option3Layout.setTag(null);
        this.option4Layout = (ConstraintLayout) bindings[4];
        this.option4Layout.setTag(null);
        // Lets the library look this binding up again from the root view.
        setRootTag(root);
        // listeners
        option1ClickListener = new BindingClickListener(this, 1);
        // Ids 1 to 5 match the switch cases in _internalCallbackOnClick.
        option2ClickListener = new BindingClickListener(this, 2);
        option3ClickListener = new BindingClickListener(this, 3);
        option4ClickListener = new BindingClickListener(this, 4);
        cancelClickListener = new BindingClickListener(this, 5);
        // Called once the listeners exist, so the first pass attaches them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.shareDialog is accepted. Other ids return false and change nothing, and a value
        // that is not a ShareDialog throws ClassCastException.
        boolean variableSet = true;
        if (BR.shareDialog == variableId) {
            setShareDialog((ShareDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShareDialog(@Nullable ShareDialog ShareDialog) {
        // The field is stored before marking dirty, so the dialog is in place for the next click
        // even though executeBindings reads nothing from it.
        this.mShareDialog = ShareDialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareDialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass gets a count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so bits set during this pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners. A dialog change alone (0x1) does nothing
        // here, because the listeners look up the dialog when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dialogBottom.setOnClickListener(cancelClickListener);
            this.option1Layout.setOnClickListener(option1ClickListener);
            this.option2Layout.setOnClickListener(option2ClickListener);
            this.option3Layout.setOnClickListener(option3ClickListener);
            this.option4Layout.setOnClickListener(option4ClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so with no dialog set every click is ignored. Ids 1 to 4 call
        // shareToQq, shareToWechatMoment, shareToWechat and shareToQzone in that order, 5 calls
        // dialogCancel, and any other id does nothing.
        ShareDialog dialog = mShareDialog;

        switch (sourceId) {
            case 1: {
                if (dialog != null) {
                    dialog.shareToQq();
                }
                break;
            }
            case 2: {
                if (dialog != null) {
                    dialog.shareToWechatMoment();
                }
                break;
            }
            case 3: {
                if (dialog != null) {
                    dialog.shareToWechat();
                }
                break;
            }
            case 4: {
                if (dialog != null) {
                    dialog.shareToQzone();
                }
                break;
            }
            case 5: {
                if (dialog != null) {
                    dialog.dialogCancel();
                }
                break;
            }
        }
    }

}
