/*
 * Keeps the new-memo form's views and a NewMemoViewModel in sync in both directions. Setting the
 * view model, a change in its title or content LiveData, or the first bind sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those flags and pushes
 * only the affected values into the views. Typing goes the other way: text watchers installed on
 * the first bind call the inverse listeners, which write the editor text back into the matching
 * LiveData. Local field id 0 is title and 1 is content, both in the LiveData registrations and in
 * onFieldChange.
 */
package com.tallalix.memo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.memo.BR;

public class NewMemoFragmentBindingImpl extends NewMemoFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No layouts are included; the two ids only give views that have no binding expression
        // their slots in the six-entry bindings array, so the constructor can read them at indices
        // 4 and 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tallalix.memo.R.id.notelayout, 4);
        sViewsWithIds.put(com.tallalix.memo.R.id.content_layout, 5);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Runs from the content editor's text watcher and copies the editor text into
     * viewModel.content, doing nothing when no view model or no content LiveData is set.
     */
    public androidx.databinding.InverseBindingListener contentInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content);
            // localize variables for thread safety
            // viewModel
            com.tallalix.memo.viewModel.NewMemoViewModel viewModel = NewMemoFragmentBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    viewModelContent.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same write-back as contentInverseListener, for the title editor and viewModel.title.
     */
    public androidx.databinding.InverseBindingListener titleInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            //         is viewModel.title.setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
            // localize variables for thread safety
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel
            com.tallalix.memo.viewModel.NewMemoViewModel viewModel = NewMemoFragmentBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    viewModelTitle.setValue(((java.lang.String) (text)));
                }
            }
        }
    };
    // bit 0: viewModel.title, bit 1: viewModel.content, bit 2: viewModel, bit 3: initial bindings
    public long dirtyFlags = -1L;

    public NewMemoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public NewMemoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable local fields this binding uses, matching
        // ids 0 and 1; slot 1 is the title editor, 2 the counter text, 3 the content editor, and 4
        // and 5 are the layouts found by id.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.EditText) bindings[1]
        );
        this.content.setTag(null);
        this.contentNum.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);

        // Sets the initial-bind bit and schedules the first executeBindings, which also installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // method runs sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.tallalix.memo.viewModel.NewMemoViewModel viewModel = this.mViewModel;
        // viewModel.content.getValue()
        String viewModelContentGetValue = null;
        // viewModel.content != null
        boolean viewModelContentJavaLangObjectNull = false;
        // viewModel.title != null
        boolean viewModelTitleJavaLangObjectNull = false;
        // viewModel.title
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        // viewModel.content
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        // viewModel.title.getValue()
        java.lang.String viewModelTitleGetValue = null;
        // character count text, e.g. "12/300"
        java.lang.String contentLengthText = null;

        // Mask 0xd covers title, view model or initial bind, and mask 0xe covers content, view
        // model or initial bind; either match re-reads that field from the current view model.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                viewModelTitleJavaLangObjectNull = (viewModel) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    viewModelTitle = viewModel.title;
                }

                // Observes the current title LiveData under local id 0 and replaces any earlier
                // registration; with no view model it unregisters, and the title text becomes
                // null.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                viewModelContentJavaLangObjectNull = (viewModel) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    viewModelContent = viewModel.content;
                }

                updateLiveDataRegistration(1, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }

                // Builds the counter shown for the content, e.g. content "hello" gives "5/300" and
                // a null value gives "0/300".
                contentLengthText = (viewModelContentGetValue != null ? viewModelContentGetValue.length() : 0) + "/300";
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentNum, contentLengthText);
        }
        // Only the initial-bind bit installs the watchers, so each editor gets its inverse
        // listener once and later rebinds leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , contentInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , titleInverseListener);
        }
        // The title is set on its own because its mask 0xd differs from the content's 0xe, so a
        // change to the content alone leaves the title text untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tallalix.memo.viewModel.NewMemoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id leaves the flags as they are and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tallalix.memo.viewModel.NewMemoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
