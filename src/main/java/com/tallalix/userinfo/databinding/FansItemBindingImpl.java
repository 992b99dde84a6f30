/*
 * Binds one fans list row by writing a FansBean's nickname and brief into two text views. The bean
 * arrives through setFansBean, or through setVariable under BR.viewmodel. Setting the bean or
 * calling invalidateAll marks bits in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits under the same lock, then pushes both texts
 * whenever either bit was set.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.model.FansResult;

import de.hdodenhof.circleimageview.CircleImageView;

import com.tallalix.userinfo.BR;

public class FansItemBindingImpl extends FansItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 (every bit set) makes hasPendingBindings report true even before
     * invalidateAll runs. Bit 1 means the bean changed and bit 2 means a full invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 3 is the user icon and
        // slot 4 the button, while slots 0 to 2 (the root and the two text views) are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 3);
        sViewsWithIds.put(R.id.fans_btn, 4);
    }

    public FansItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one entry for each slot 0 to 4 that the second
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FansItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button)bindings[4], (TextView)bindings[2], (TextView)bindings[1], (CircleImageView)bindings[3]);
        // Clears the tags on the views this binding writes to and on the root child, after
        // mapBindings has used them to fill the array.
        this.fansDescText.setTag(null);
        this.fansNicknameText.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets flag 2, so the first executeBindings writes both texts even if no bean has been
        // set; they then receive null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending bit 1 is dropped, but bit 2 alone still
            // triggers the same full write in executeBindings.
            mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false and changes nothing. A value
        // that is not a FansBean throws ClassCastException at the cast.
        if (BR.viewmodel == variableId) {
            setFansBean((com.tallalix.userinfo.model.FansResult.FansBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFansBean(@Nullable com.tallalix.userinfo.model.FansResult.FansBean Viewmodel) {
        this.mFansBean = Viewmodel;
        synchronized(this) {
            // ORed so that a pending invalidation bit survives alongside the bean-change bit.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under one lock means a setFansBean that runs during this
            // pass re-marks the flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fansBeanBrief = null;
        com.tallalix.userinfo.model.FansResult.FansBean fansBean = mFansBean;
        java.lang.String fansBeanNickname = null;

        // Mask 3 covers both bits. For example, after only setFansBean the flags are 1, and 1 & 3
        // = 1, so both fields are read.
        if ((dirtyFlags & 3L) != 0) {
                // A null bean leaves both strings null, so both text views are set to null text.
                if (fansBean != null) {
                    // read fansBean.nickname
                    fansBeanNickname = fansBean.getNickname();
                    // read fansBean.brief
                    fansBeanBrief = fansBean.getBrief();
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.fansDescText, fansBeanBrief);
            TextViewBindingAdapter.setText(this.fansNicknameText, fansBeanNickname);
        }
    }
}
