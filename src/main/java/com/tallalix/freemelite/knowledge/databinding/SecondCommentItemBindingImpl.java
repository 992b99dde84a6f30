/*
 * Fills the second-level comment item from one DataBean: only the nickname and the like count are
 * written into views. setData sets bit 0x1 and requests a rebind, invalidateAll sets 0x2, and
 * executeBindings snapshots and clears the bits and then writes both texts when either bit is set.
 * The layout registers no observed fields, so a bean changed in place shows only after setData or
 * invalidateAll.
 */
package com.tallalix.freemelite.knowledge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.freemelite.knowledge.R;

import com.tallalix.freemelite.knowledge.BR;

public class SecondCommentItemBindingImpl extends SecondCommentItemBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without a binding expression get fixed slots 3 to 7; the two bound texts take
        // slots 1 and 2 and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 3);
        sViewsWithIds.put(R.id.comment_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.like_layout, 6);
        sViewsWithIds.put(R.id.brand, 7);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public SecondCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SecondCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root and the two data-bound texts carry tags from mapping, so only they are
        // cleared.
        this.rootLayout.setTag(null);
        this.nicknameText.setTag(null);
        this.likeNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x2; since 0x2 is inside the 0x3 mask, the next pass
            // rewrites both texts anyway.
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
        boolean variableSet = true;
        // Any id other than data returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((com.tallalix.freemelite.knowledge.response.CommentResponse.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.tallalix.freemelite.knowledge.response.CommentResponse.DataBean Data) {
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData that arrives during binding schedules a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNickname = null;
        java.lang.String secondCommentItemDataLikeNumJavaLangString = null;
        com.tallalix.freemelite.knowledge.response.CommentResponse.DataBean data = this.data;
        int dataLikeNum = 0;

        // Either bit matches 0x3, so a new bean and a full invalidation do the same work.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean the nickname stays null and the count stays 0, so the like text
            // shows "0".
            if (data != null) {
                // read data.nickname
                dataNickname = data.getNickname();
                // read data.likeNum
                dataLikeNum = data.getLikeNum();
            }


            // read (data.likeNum)
            secondCommentItemDataLikeNumJavaLangString = String.valueOf(dataLikeNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these two views are set here; the comment text, time, avatar and brand are left
            // untouched by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, dataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeNumText, secondCommentItemDataLikeNumJavaLangString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
