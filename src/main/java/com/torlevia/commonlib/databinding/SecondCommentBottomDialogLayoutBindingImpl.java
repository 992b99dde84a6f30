/*
 * Turns taps on five text views into calls on the bound SecondCommentBottomDialog. The constructor
 * reads ten view slots and passes the action views and dividers to the parent. It creates one
 * BindingClickListener per action, each with a numeric source id, and marks the binding fully
 * dirty. The first executeBindings sees bit 0x10 and attaches every listener. A later tap reaches
 * _internalCallbackOnClick, which switches on the source id and calls the matching method on
 * mDialog if one is set. Only setDialog sets a dirty bit; the three string setters just store
 * their values.
 */
package com.torlevia.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;

import callback.BindingClickListener;

public class SecondCommentBottomDialogLayoutBindingImpl extends SecondCommentBottomDialogLayoutBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the dividers are looked up by id (slots 6 to 9); the root fills slot 0 and the five
        // action views fill slots 1 to 5.
        sViewsWithIds.put(R.id.delete_divider, 6);
        sViewsWithIds.put(R.id.jubao_divider, 7);
        sViewsWithIds.put(R.id.cancel_divider, 8);
        sViewsWithIds.put(R.id.reply_divider, 9);
    }
    /**
     * All bits start set; invalidateAll narrows this to 0x10, and setDialog adds 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Callback field numbers differ from the source ids passed to them; the id, not the field
     * name, selects the handler.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public SecondCommentBottomDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, five action views and four dividers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SecondCommentBottomDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Clears the tags left on the views that take bindings.
        this.cancel.setTag(null);
        this.copy.setTag(null);
        this.delete.setTag(null);
        this.jubao.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 5);
        // With the line above, each second argument is a source id matched in
        // _internalCallbackOnClick: 5 on reply calls onSendClicked, 3 on delete calls
        // onDeleteClicked, 4 on copy calls onCopyClicked, 1 on cancel calls dismiss, and 2 on
        // jubao calls onReportClicked.
        mCallback4 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 4);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback5 = new BindingClickListener(this, 2);
        // Sets 0x10, so the next executeBindings attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any 0x1 already set is dropped; executeBindings
                // tests only 0x10 anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x1 after setDialog, even though that pass
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; a value of the wrong type fails at the cast. Unknown ids change
        // nothing and return false.
        if (BR.dialog == variableId) {
            setDialog((com.torlevia.commonlib.view.SecondCommentBottomDialog) variable);
        }
        else if (BR.commentContent == variableId) {
            setCommentContent((String) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((String) variable);
        }
        else if (BR.commentNickName == variableId) {
            setCommentNickName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.torlevia.commonlib.view.SecondCommentBottomDialog BottomDialog) {
        this.mDialog = BottomDialog;
        synchronized(this) {
            // 0x1 marks the dialog as changed. executeBindings does not test this bit, but taps
            // read mDialog when they happen, so a new dialog takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the dialog changed; a rebind is then scheduled.
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setCommentContent(@Nullable String CommentContent) {
        // Only stores the value: no dirty bit, notification or rebind follows, and nothing in this
        // class reads it.
        this.mCommentContent = CommentContent;
    }

    @Override
    public void setCommentNickName(@Nullable String CommentNickName) {
        this.mCommentNickName = CommentNickName;
    }

    @Override
    public void setUserId(@Nullable String UserId) {
        this.mUserId = UserId;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (field count 0), so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock and then used outside it, so a setter
        // running at the same time sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh attaches listeners. For example, 0x10 after construction, or 0x11
        // once setDialog has also run, attaches them; 0x1 alone does nothing.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cancel.setOnClickListener(mCallback1);
            this.copy.setOnClickListener(mCallback2);
            this.delete.setOnClickListener(mCallback4);
            this.jubao.setOnClickListener(mCallback5);
            this.reply.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torlevia.commonlib.view.SecondCommentBottomDialog dialog = mDialog;

        // mDialog was read once into dialog, so a setDialog running at the same time cannot change
        // it between the null check and the call; with no dialog set, every tap is ignored.
        switch(sourceId) {
            case 5: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onSendClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onCopyClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onReportClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onDeleteClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // Cancel closes the dialog and does not pass the tapped view on.
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
