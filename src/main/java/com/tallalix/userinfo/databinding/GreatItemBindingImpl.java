/*
 * Binds one great_item row by writing a MyGreatBean's knowledge, comment and nickname into three
 * text views. The bean arrives through setGreatBean, or through setVariable under BR.viewmodel.
 * The setter and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings snapshots and clears those bits, reads the bean once, and writes all three texts
 * when either bit was set.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.model.MyGreatResult;

import de.hdodenhof.circleimageview.CircleImageView;

import com.tallalix.userinfo.BR;

public class GreatItemBindingImpl extends GreatItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so a rebind is pending from the start. Bit 1 means the bean changed and bit 2
     * means a full invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are found by id. Slots 1 to 3 (nickname, comment, article title) are the
        // views the binding writes, and slot 0 is the root.
        sViewsWithIds.put(R.id.user_icon, 4);
        sViewsWithIds.put(R.id.great_text, 5);
        sViewsWithIds.put(R.id.time_text, 6);
        sViewsWithIds.put(R.id.unread, 7);
        sViewsWithIds.put(R.id.article_icon, 8);
    }

    public GreatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public GreatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, articleTitle receives
        // bindings[3] and nicknameText receives bindings[1].
        super(bindingComponent, root, 0, (ImageView)bindings[8], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[1], (TextView)bindings[6], (ImageView)bindings[7], (CircleImageView)bindings[4]);
        // Clears the tags on the three written views and the root after mapBindings has used them.
        this.articleTitle.setTag(null);
        this.commentText.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with bit 2, which still causes every text to be rewritten
            // on the next pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.viewmodel == variableId) {
            setGreatBean((com.tallalix.userinfo.model.MyGreatResult.MyGreatBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setGreatBean(@Nullable com.tallalix.userinfo.model.MyGreatResult.MyGreatBean Viewmodel) {
        this.mGreatBean = Viewmodel;
        synchronized(this) {
            // ORed so that an outstanding invalidation bit is kept.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a concurrent setGreatBean
            // re-marks them for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String greatBeanComment = null;
        MyGreatResult.MyGreatBean greatBean = this.mGreatBean;
        String greatBeanNickname = null;
        String greatBeanKnowledge = null;
        // A null bean, or flags without bit 1 or 2, leaves all three strings null.
        if ((dirtyFlags & 3L) != 0L && greatBean != null) {
            greatBeanComment = greatBean.getComment();
            greatBeanNickname = greatBean.getNickname();
            greatBeanKnowledge = greatBean.getKnowledge();
        }

        // For example, after invalidateAll the flags are 2, and 2 & 3 = 2, so the texts are
        // written even when no bean is set, which clears them.
        if ((dirtyFlags & 3L) != 0L) {
            // The knowledge value, not a title field, is what fills articleTitle.
            TextViewBindingAdapter.setText(this.articleTitle, greatBeanKnowledge);
            TextViewBindingAdapter.setText(this.commentText, greatBeanComment);
            TextViewBindingAdapter.setText(this.nicknameText, greatBeanNickname);
        }

    }
}
