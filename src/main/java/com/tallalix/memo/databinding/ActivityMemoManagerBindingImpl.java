/*
 * Binds the memo manager screen's views to a MemoManagerViewModel. It maps the inflated view tree
 * into fields, switches the add control and the delete bar on the view model's edit state, and
 * sends the delete bar's two buttons to the view model's click handlers. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later copies and
 * clears those bits under the lock and updates only the views whose inputs changed. The included
 * empty layout binding is invalidated, given the lifecycle owner and rebound together with this
 * one.
 */
package com.tallalix.memo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.tallalix.memo.BR;

import com.tallalix.memo.viewModel.MemoManagerViewModel;
import com.torlevia.commonlib.databinding.EmptyLayoutBinding;

import callback.CallbackListener;

/**
 * Passed as the callback target to both CallbackListener instances created in the constructor.
 */
public class ActivityMemoManagerBindingImpl extends ActivityMemoManagerBinding implements CallbackListener.Callback2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots match the array size given to mapBindings. The root (slot 0) contains the
        // included empty_layout, whose binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"empty_layout"}, new int[]{5}, new int[]{com.torlevia.commonlib.R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 6 to 12. The tagged views, whose tags the constructor
        // clears, fill slots 0 to 4.
        sViewsWithIds.put(com.tallalix.memo.R.id.topview, 6);
        sViewsWithIds.put(com.tallalix.memo.R.id.my_toolbar, 7);
        sViewsWithIds.put(com.tallalix.memo.R.id.memo_layout_manager, 8);
        sViewsWithIds.put(com.tallalix.memo.R.id.search_edit_container, 9);
        sViewsWithIds.put(com.tallalix.memo.R.id.search_edit_iv, 10);
        sViewsWithIds.put(com.tallalix.memo.R.id.search_edit, 11);
        sViewsWithIds.put(com.tallalix.memo.R.id.recycleview, 12);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener callbackTwo;
    @Nullable
    public final android.view.View.OnClickListener callbackOne;

    public ActivityMemoManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 13-slot array that the next constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityMemoManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: slot 0 is the edit-state LiveData and
        // slot 1 the empty layout binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.torlevia.commonlib.databinding.EmptyLayoutBinding) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (com.torlevia.commonlib.view.CommonToolBar) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.torlevia.commonlib.view.CleanableEditText) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        );
        // These views were located by their tags in mapBindings; now that they are held in fields,
        // the tags are reset to null.
        this.addManager.setTag(null);
        this.deleteCancel.setTag(null);
        this.deleteLayout.setTag(null);
        this.deleteOk.setTag(null);
        // Attaches the included binding to this one; executeBindings then runs it through
        // executeBindingsOn at the end of every pass.
        setContainedBinding(this.emptyLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.callbackOne = new CallbackListener(this, 2);
        // callbackOne carries id 2 and callbackTwo carries id 1. These match the sourceId cases in
        // _internalCallbackOnClick, so deleteOk reaches onDeleteClick and deleteCancel reaches
        // onCancelClick.
        this.callbackTwo = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone passes both the 0xd check and the 0x8 check in
            // executeBindings, so visibility and click listeners are all rebound. It also replaces
            // the all-ones starting value of mDirtyFlags.
            mDirtyFlags = 0x8L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding has no dirty
        // bits of its own.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewmodel variable is handled here; any other id returns false, so the caller
        // can tell the variable was not applied.
        if (BR.viewmodel == variableId) {
            setViewModel((MemoManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemoManagerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is inside the 0xd mask, so a new view model (null included) makes the next pass
            // re-read the edit state and re-register its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the edit-state LiveData registered in executeBindings.
                return onEditStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onEmptyLayoutChanged((com.torlevia.commonlib.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onEditStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditState, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyLayoutChanged(EmptyLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2 lies outside every mask executeBindings tests. The included layout is
                // rebound through executeBindingsOn whichever bits are set.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.tallalix.memo.viewModel.MemoManagerViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelGetEditStateValue = false;
        LiveData<java.lang.Boolean> viewModelEditState = null;
        boolean viewModelEditStateGetValue = false;
        int viewModelEditStateGetValueViewVISIBLEViewGONE = 0;
        int viewModelEditStateGetValueViewVISIBLEViewGONE1 = 0;

        // 0xd covers editState (0x1), viewModel (0x4) and invalidateAll (0x8); the empty layout
        // bit 0x2 is not part of it.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel != null ? viewModel.getEditState() : null
                viewModelEditState = ((viewModel != null) ? viewModel.getEditState() : null);
                // Registering at local id 0 sends later value changes back through onFieldChange
                // case 0, which marks 0x1.
                updateLiveDataRegistration(0, viewModelEditState);
                // read ViewModel.editState.getValue()
                viewModelGetEditStateValue = ((viewModelEditState != null) ? viewModelEditState.getValue() : null);


                // read ViewModel.editState.getValue(), null counts as false
                viewModelEditStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetEditStateValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelEditStateGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read ViewModel.editState.getValue() ? View.VISIBLE : View.GONE
                viewModelEditStateGetValueViewVISIBLEViewGONE = ((viewModelEditStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.editState.getValue() ? View.GONE : View.VISIBLE
                viewModelEditStateGetValueViewVISIBLEViewGONE1 = ((viewModelEditStateGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Example: an edit state holding true gives addManager GONE and deleteLayout VISIBLE.
        // False, null or a null view model gives addManager VISIBLE and deleteLayout GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.addManager.setVisibility(viewModelEditStateGetValueViewVISIBLEViewGONE1);
            this.deleteLayout.setVisibility(viewModelEditStateGetValueViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full invalidation. Because they read viewModel at click
        // time, a new view model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteCancel.setOnClickListener(callbackTwo);
            this.deleteOk.setOnClickListener(callbackOne);
        }
        // Runs on every pass, whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Cancel button (callbackTwo). A click while no view model is set does nothing.
            case 1: {
                // localize variables for thread safety
                com.tallalix.memo.viewModel.MemoManagerViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);


                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelClick(callbackArg_0);
                }
                break;
            }
            // Delete button (callbackOne), with the same null guard.
            case 2: {
                // localize variables for thread safety
                com.tallalix.memo.viewModel.MemoManagerViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);


                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editState
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.editState.getValue() is false
        flag 5 (0x20L): viewModel.editState.getValue() is true
        flag 6 (0x40L): viewModel.editState.getValue() is false
        flag 7 (0x80L): viewModel.editState.getValue() is true
    flag mapping end*/
}
