/*
 * Keeps one text view, nikenameText, in step with the nicknameData LiveData of the current
 * MyIdeaViewModel. Three dirty bits drive it: 0x4 from invalidateAll, 0x2 from setViewModel, and
 * 0x1 when the observed LiveData reports a change through onFieldChange. Each path either calls
 * requestRebind or returns true so that executeBindings gets scheduled. That pass snapshots and
 * clears the bits under the lock, moves the observer to whatever LiveData the model now holds, and
 * writes its value into the text view. The other eight child views are only looked up here;
 * nothing in this class sets their content.
 */
package com.tallalix.userinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.viewModel.MyIdeaViewModel;

import com.tallalix.userinfo.BR;

public class IdeaItemBindingImpl extends IdeaItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 are fixed by id. Slot 1 belongs to nikenameText, which carries a binding
        // expression and is found through its own tag rather than through this table.
        sViewsWithIds.put(R.id.user_icon, 2);
        sViewsWithIds.put(R.id.comment_text, 3);
        sViewsWithIds.put(R.id.article_icon, 4);
        sViewsWithIds.put(R.id.article_title, 5);
        sViewsWithIds.put(R.id.time_text, 6);
        sViewsWithIds.put(R.id.like_layout, 7);
        sViewsWithIds.put(R.id.brand, 8);
        sViewsWithIds.put(R.id.num_text, 9);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public IdeaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0, nikenameText at 1, and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public IdeaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding watches; it matches local field id 0,
        // which is used for nicknameData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        );
        // Clears the tag that mapBindings used to locate this view.
        this.nikenameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4, so the first pass sets the text even before a model arrives. With
        // no model, 0x4 & 0x7 is nonzero, both reads stay null, and the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted. Any other id leaves state unchanged and returns false, so
        // the caller can tell the value was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((MyIdeaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyIdeaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps bits that are already pending. For example, 0x4 from the constructor plus
            // 0x2 gives 0x6, and both bits fall inside the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the bindable viewModel property are told first; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nicknameData LiveData registered in executeBindings. No other
            // id is ever registered, so every other id reports no change.
            case 0:
                return onViewModelNikeNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelNikeNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNikeName, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts. It sets 0x1 and returns true to request a rebind;
            // any other fieldId sets nothing and returns false.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means that changes arriving during the pass
            // set fresh bits and get a pass of their own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNikeName = null;
        java.lang.String javaLangStringNickname = null;
        com.tallalix.userinfo.viewModel.MyIdeaViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nikeName
                    viewModelNikeName = viewModel.nicknameData;
                }
                // Moves the observer for slot 0 to the current LiveData, or drops it when the
                // model or its LiveData is null. A replaced model therefore stops triggering
                // rebinds for this row.
                updateLiveDataRegistration(0, viewModelNikeName);

                if (viewModelNikeName != null) {
                    // read viewModel.nikeName.getValue()
                    javaLangStringNickname = viewModelNikeName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same 0x7 mask, so any of the three bits rewrites the text. A null model, a
            // null LiveData or a null value all set null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nikenameText, javaLangStringNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
