/*
 * Implements the comment dialog binding. It locates the eleven views of the inflated layout,
 * attaches one click listener to each of the five buttons on the first binding pass, and routes
 * each click to the current dialog. Dirty state lives in mDirtyFlags under a lock on this binding:
 * invalidateAll sets bit 0x10, setDialog sets bit 0x1, and executeBindings takes and clears them.
 * Only bit 0x10 changes any view, so listeners are attached once, and the dialog is read at click
 * time in _internalCallbackOnClick. The three string setters only store their values.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.view.CommentBottomDialog;

import callback.BindingClickListener;

public class CommentBottomDialogLayoutBindingImpl extends CommentBottomDialogLayoutBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views 6 to 10, which have ids but no bindings, to their slots in the
     * bindings array; views 0 to 5 are located through the tags the constructor later clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Listener field suffixes differ from their source ids: mCallback4 carries id 5, mCallback1 id
     * 2, mCallback3 id 4, mCallback2 id 3 and mCallback6 id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_text, 6);
        sViewsWithIds.put(R.id.copy_divider, 7);
        sViewsWithIds.put(R.id.delete_divider, 8);
        sViewsWithIds.put(R.id.jubao_divider, 9);
        sViewsWithIds.put(R.id.cancel_divider, 10);
    }

    public CommentBottomDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 11-slot array, one slot per view, from the root FrameLayout at
        // index 0 to the cancel divider at index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CommentBottomDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view becomes which field: 1 cancel, 2 jubao, 3 delete, 4 copy,
        // 5 reply, 6 comment text, and 7 to 10 the dividers. The zero local field count means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that marked the bound views, now that each view is held in a field.
        this.cancelButton.setTag(null);
        this.copyButton.setTag(null);
        this.deleteButton.setTag(null);
        this.jubaoButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.replyButton.setTag(null);
        // Attaches this binding to the root view, so that later lookups of the root's binding
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 5);
        mCallback1 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 3);
        mCallback6 = new BindingClickListener(this, 1);
        // Sets the listener bit and requests the first bind, which is the pass that attaches all
        // five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing them, so a pending 0x1 is dropped;
        // executeBindings only acts on 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // Dialog and nickname are keyed by BR.bottomDialog and BR.commentNickName, not by names
        // matching their setters.
        if (BR.bottomDialog == variableId) {
            setDialog((com.torlevia.commonlib.view.CommentBottomDialog) variable);
        }
        else if (BR.commentContent == variableId) {
            setCommentContent((java.lang.String) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((java.lang.String) variable);
        }
        else if (BR.commentNickName == variableId) {
            setNickname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.torlevia.commonlib.view.CommentBottomDialog BottomDialog) {
        // Clicks read this field directly, so a new dialog takes effect on the next click even
        // before any rebind runs.
        this.mDialog = BottomDialog;
        synchronized(this) {
            // Records the dialog change, but no step in executeBindings is keyed to bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bottomDialog);
        super.requestRebind();
    }
    @Override
    public void setCommentContent(@Nullable java.lang.String CommentContent) {
        // Stores the value only: it sets no dirty bit, sends no notification and requests no
        // rebind. executeBindings reads none of the three strings, so commentText is not updated
        // by this binding.
        this.mCommentContent = CommentContent;
    }
    @Override
    public void setNickname(@Nullable java.lang.String CommentNickName) {
        this.mNickname = CommentNickName;
    }
    @Override
    public void setUserId(@Nullable java.lang.String UserId) {
        this.mUserId = UserId;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields there is nothing observed to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter running during the bind
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x10 and all five listeners are set; a later
        // setDialog leaves 0x1, which matches nothing here.
        if ((dirtyFlags & 0x10L) != 0) {
                this.cancelButton.setOnClickListener(mCallback6);
                this.copyButton.setOnClickListener(mCallback3);
                this.deleteButton.setOnClickListener(mCallback2);
                this.jubaoButton.setOnClickListener(mCallback1);
                this.replyButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls: forwards a click to the dialog according to the listener's source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mDialog once into a local, so the null check and the call see the same
        // dialog. Case 2 comes from the jubao button and calls onReportClick; case 1 comes from
        // cancel and closes the dialog.
        switch(sourceId) {
            case 5: {
                CommentBottomDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onReplyClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                CommentBottomDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onCopyClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                CommentBottomDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onReportClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                CommentBottomDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onDeleteClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                CommentBottomDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.close();
                }
                break;
            }
        }
    }
}
