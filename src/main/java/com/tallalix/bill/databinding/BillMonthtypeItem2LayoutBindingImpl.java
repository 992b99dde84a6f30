/*
 * Keeps one title TextView in step with a String LiveData on the bill item view model, using a bit
 * mask of dirty flags to decide when to refresh. The constructor stores the mapped views, resets
 * their tags and marks everything dirty. Setting the view model, or a change reported by the
 * watched LiveData, ORs a bit into mDirtyFlags. executeBindings then takes and clears those bits,
 * moves the single observer in slot 0 onto the current LiveData and writes its value into the
 * title. The methods read and write mDirtyFlags only inside synchronized(this), so a change that
 * arrives during a pass is kept for the next one.
 */
package com.tallalix.bill.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.bill.BR;

public class BillMonthtypeItem2LayoutBindingImpl extends BillMonthtypeItem2LayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public BillMonthtypeItem2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the mapped view array; the other constructor reads index 0 as the
        // LinearLayout and index 1 as the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BillMonthtypeItem2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: slot 0 holds the titleText LiveData, as used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Each mapped view's tag is reset to null once the view has been stored in its field.
        this.linearLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs an initial full pass, so the title is written even before any view model is set;
        // with no model that write passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: any pending bits are replaced by bit 2 alone, which still
            // falls inside the 0x7 mask in executeBindings and forces a full refresh.
            mDirtyFlags = 0x4L;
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
        // Any other variable id leaves the binding unchanged and returns false, telling the caller
        // that this layout has no such variable.
        if (BR.viewmodel == variableId) {
            setViewModel((com.tallalix.bill.viewModel.BillItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tallalix.bill.viewModel.BillItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass re-read viewModel.titleText and move the LiveData
            // registration to the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a BR._all notification marks bit 0 and returns true; any other field id returns
        // false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a bit set by another thread
            // after this point starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        com.tallalix.bill.viewModel.BillItemViewModel viewModel = this.mViewModel;
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle1 = null;

        // There is only one binding, so all three bits lead to the same work. For example, a
        // titleText change (0x1) and a new view model (0x2) both re-read the LiveData and rewrite
        // the title.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitle1 = viewModel.titleText;
                }
                // This runs even when the LiveData is null, so a missing view model or field drops
                // the observer that was left from an earlier model.
                updateLiveDataRegistration(0, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitle = viewModelTitle1.getValue();
                }
                // read viewModel.titleText.getValue()
                viewModelTitleGetValue = viewModelTitle;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model, its LiveData or the LiveData's value is missing,
            // viewModelTitleGetValue is still null and null is passed to the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
