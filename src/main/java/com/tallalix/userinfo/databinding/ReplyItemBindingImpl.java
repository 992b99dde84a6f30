/*
 * Binds one reply record to a list-row layout. setReply stores the record and marks it dirty, and
 * executeBindings later copies the record's nickname, comment and knowledge strings into three
 * text views. The second constructor receives the views that mapBindings located, passes seven of
 * them to the parent and keeps the root and second comment view itself. Shared state lives in
 * mDirtyFlags, guarded by this object's lock: bit 0x1 means the reply changed and bit 0x2 means a
 * full refresh was requested.
 */
package com.tallalix.userinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.userinfo.R;

import com.tallalix.userinfo.BR;

public class ReplyItemBindingImpl extends ReplyItemBinding {

    /**
     * No included layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to slots 4 through 8 of the bindings array. Slots 1 to 3 are the views
     * this class writes text into, and mapBindings places those by their layout tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView commentText2;

    public ReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count, indices 0 through 8, which is one more than the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the parent that no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            );
        // Tags are cleared on the views this class writes to, after mapBindings has already used
        // them to place those views.
        this.articleTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentText2 = (android.widget.TextView) bindings[2];
        this.commentText2.setTag(null);
        this.nikenameText.setTag(null);
        // Links the root view to this binding so that later lookups on that view return it.
        setRootTag(root);
        // Queues the first bind with the full-refresh flag so the views are filled even if
        // setReply is never called.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 4);
        sViewsWithIds.put(R.id.great_text, 5);
        sViewsWithIds.put(R.id.time_text, 6);
        sViewsWithIds.put(R.id.comment_text, 7);
        sViewsWithIds.put(R.id.article_icon, 8);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so it replaces any earlier reply bit. The value
                // 0x2 on its own still passes the 0x3 test in executeBindings.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether 0x1 or 0x2, means the views do not yet show the current state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the reply id is handled, and any other id returns false without changing state. The
        // cast throws ClassCastException if something other than a ReplyBean is passed.
        if (BR.reply == variableId) {
            setReply((com.tallalix.userinfo.model.MyReplyResult.ReplyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(@Nullable com.tallalix.userinfo.model.MyReplyResult.ReplyBean Viewmodel) {
        // The field is written outside the lock. executeBindings reads it after taking its flag
        // snapshot, so a value set before that pass runs is picked up.
        this.mReply = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot of the flags and clearing them under the lock means a setReply that
        // arrives during this pass sets a fresh bit and causes another pass, so the change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nikeneme = null;
        java.lang.String moment = null;
        java.lang.String comment = null;
        com.tallalix.userinfo.model.MyReplyResult.ReplyBean reply = this.mReply;

        // Example: after only setReply, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the strings are
        // read. If reply is null, all three stay null and the three views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (reply != null) {
                    nikeneme = reply.getNickname();
                    comment = reply.getComment();
                    moment = reply.getKnowledge();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // articleTitle receives the knowledge string, which is held in the local named moment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, moment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText2, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nikenameText, nikeneme);
        }
    }
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): invalidateAll
        flag mapping end*/
}
