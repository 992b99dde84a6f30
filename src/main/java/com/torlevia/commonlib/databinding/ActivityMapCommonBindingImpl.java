/*
 * Binds the map screen's views to a MapViewModel and a MapAction. Setting either variable, or a
 * change in one of four observed LiveData fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags, reads and re-registers only the LiveData
 * whose bits are set, and pushes those values to the views. Clicks on five views arrive through
 * BindingClickListener at _internalCallbackOnClick, which dispatches by source ID. Edits in
 * searchText flow back into viewModel.keyword through searchTextListener.
 */
package com.torlevia.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;

import callback.BindingClickListener;

public class ActivityMapCommonBindingImpl extends ActivityMapCommonBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 19 binding slots; slot 7, bottomLinearLayout, hosts the include of
        // mapsearch_list_item_layout, whose binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(7, 
            new String[] {"mapsearch_list_item_layout"},
            new int[] {9},
            new int[] {R.layout.mapsearch_list_item_layout});
        // Views that have an id but no binding expression are mapped from their resource id to
        // slots 10 to 18, so mapBindings can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bmapView, 10);
        sViewsWithIds.put(R.id.my_toolbar, 11);
        sViewsWithIds.put(R.id.recyclerviewHistory, 12);
        sViewsWithIds.put(R.id.clearhistory, 13);
        sViewsWithIds.put(R.id.con, 14);
        sViewsWithIds.put(R.id.recyclerviewBottom, 15);
        sViewsWithIds.put(R.id.imageViewmapicon, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(R.id.recyclerviewTop, 18);
    }
    // OnChangeListener
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Two-way binding for searchText: on each text change the current string is written into
        // viewModel.keyword. Nothing is written if either the view model or its keyword LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            //         is viewModel.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchText);
            // viewModel
            com.torlevia.commonlib.map.viewModel.MapViewModel viewModel = mViewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelKeyword = viewModel.keyword;
                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {
                    viewModelKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // View.OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    // directly bound views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * titleView at slot 5 and bottomLinearLayout at slot 7 carry a click listener or an include
     * but have no field in the base class, so only this class holds them.
     */
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.LinearLayout bottomLinearLayout;
    // runtime dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a 19-slot array of views plus the include binding, then
     * hands that array to the other constructor.
     */
    public ActivityMapCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityMapCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, IDs 0 to 4, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 5
            , (com.baidu.mapapi.map.MapView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.torlevia.commonlib.databinding.MapsearchListItemLayoutBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Tags used to locate bound views during mapBindings are cleared once the views have been
        // captured.
        this.imageView.setTag(null);
        this.inputClear.setTag(null);
        this.linearLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.bottomLinearLayout = (android.widget.LinearLayout) bindings[7];
        this.bottomLinearLayout.setTag(null);
        this.myTopLayout.setTag(null);
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.nowLocationLayout);
        this.searchText.setTag(null);
        this.searchlayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        // Field names do not match the source IDs they carry: mCallback12 uses 1 and mCallback15
        // uses 4, while mCallback2, mCallback3 and mCallback5 use 2, 3 and 5. The ID selects the
        // case in _internalCallbackOnClick.
        mCallback12 = new BindingClickListener(this, 1);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback15 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        // Marks everything dirty, so the first executeBindings sets the listeners and reads every
        // value.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 searchHistoryVisibility, 0x2 keyword, 0x4 the included binding, 0x8
     * keywordVisibility, 0x10 resultsVisibility, 0x20 viewAction, 0x40 viewModel, 0x80 a full
     * rebind. Setting only 0x80 still refreshes everything, because every test in executeBindings
     * includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, because executeBindings runs it through
        // executeBindingsOn.
        nowLocationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the included binding has pending changes
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nowLocationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for viewaction and viewmodel; any other ID changes nothing and is
        // reported as not set.
        boolean variableSet = true;
        if (BR.viewaction == variableId) {
            // A value of the wrong type throws ClassCastException at this cast.
            setViewAction((action.MapAction) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewModel((com.torlevia.commonlib.map.viewModel.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewAction(@Nullable action.MapAction Viewaction) {
        this.mViewAction = Viewaction;
        // The lock pairs with the one in executeBindings that snapshots and clears the flags, so
        // setting bit 0x20 cannot be lost in between. Bit 0x20 is tested only by 0xa0, which
        // refreshes the editor action listener.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this @Bindable property; requestRebind
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.viewaction);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torlevia.commonlib.map.viewModel.MapViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is part of all four LiveData tests (0xc1, 0xc2, 0xc8, 0xd0), so a new view
            // model causes every LiveData field to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field ID maps to one handler that sets one dirty bit: 0 to 0x1, 1 to 0x2, 2
        // to 0x4, 3 to 0x8, 4 to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchHistoryVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNowLocationLayout((com.torlevia.commonlib.databinding.MapsearchListItemLayoutBinding) object, fieldId);
            case 3 :
                return onChangeInputClearVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeGeoInfosVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown ID reports no change, so no rebind is requested.
        return false;
    }
    public final boolean onChangeSearchHistoryVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewmodelSearchhistoryVisibility, int fieldId) {
        // Only a whole-object change, BR._all, sets the bit; returning true is what makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNowLocationLayout(com.torlevia.commonlib.databinding.MapsearchListItemLayoutBinding Nowlocation, int fieldId) {
        // Property-level notifications from the included binding are ignored; only BR._all marks
        // bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputClearVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelInputClearVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGeoInfosVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelGeoInfosVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        nowLocationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so any bit set while this pass runs
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewAction.getEditorActionListener()
        android.widget.TextView.OnEditorActionListener viewActionEditorActionListener = null;
        // viewModel.keyword
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        // viewModel.resultsVisibility
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultsVisibility = null;
        // viewModel.searchHistoryVisibility
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelSearchHistoryVisibility = null;
        // viewModel.searchHistoryVisibility.getValue()
        java.lang.Integer viewModelSearchHistoryVisibilityGetValue = null;
        // viewAction
        action.MapAction viewAction = mViewAction;
        // viewModel.keywordVisibility.getValue()
        java.lang.Integer viewModelKeywordVisibilityGetValue = null;
        // viewModel.resultsVisibility.getValue()
        java.lang.Integer viewModelResultsVisibilityGetValue = null;
        // viewModel
        com.torlevia.commonlib.map.viewModel.MapViewModel viewModel = mViewModel;
        // viewModel.keywordVisibility
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelKeywordVisibility = null;
        // viewModel.keyword.getValue()
        java.lang.String viewModelKeywordGetValue = null;

        // 0xa0 is 0x80 plus 0x20: the editor action listener is re-read on a full rebind or a new
        // viewAction, and stays null when there is no action.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (viewAction != null) {
                    // read viewAction.getEditorActionListener()
                    viewActionEditorActionListener = viewAction.getEditorActionListener();
                }
        }
        // 0xdb combines every bit that needs a view-model read (0x1, 0x2, 0x8, 0x10, 0x40, 0x80),
        // so this block is skipped when only viewAction changed (0x20).
        if ((dirtyFlags & 0xdbL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchHistoryVisibility
                    viewModelSearchHistoryVisibility = viewModel.searchHistoryVisibility;
                }
                // Registration runs even when the field is null, which drops the observer on the
                // previous LiveData; slot 0 is the ID that onFieldChange later receives.
                updateLiveDataRegistration(0, viewModelSearchHistoryVisibility);

                if (viewModelSearchHistoryVisibility != null) {
                    // read viewModel.searchHistoryVisibility.getValue()
                    viewModelSearchHistoryVisibilityGetValue = viewModelSearchHistoryVisibility.getValue();
                }
            }
            // 0xc2: a keyword change, a new view model or a full rebind re-reads the keyword text.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                updateLiveDataRegistration(1, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
            }
            // 0xc8 covers keywordVisibility, registered in slot 3 and therefore reported through
            // onChangeInputClearVisibility.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.keywordVisibility
                    viewModelKeywordVisibility = viewModel.keywordVisibility;
                }
                updateLiveDataRegistration(3, viewModelKeywordVisibility);

                if (viewModelKeywordVisibility != null) {
                    // read viewModel.keywordVisibility.getValue()
                    viewModelKeywordVisibilityGetValue = viewModelKeywordVisibility.getValue();
                }
            }
            // 0xd0 covers resultsVisibility, registered in slot 4 and reported through
            // onChangeGeoInfosVisibility.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultsVisibility
                    viewModelResultsVisibility = viewModel.resultsVisibility;
                }
                updateLiveDataRegistration(4, viewModelResultsVisibility);

                if (viewModelResultsVisibility != null) {
                    // read viewModel.resultsVisibility.getValue()
                    viewModelResultsVisibilityGetValue = viewModelResultsVisibility.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.torlevia.commonlib.util.BindingAdapters.bindEditorActionListener(this.searchText, viewActionEditorActionListener);
        }
        // Listeners depend on no variable, so they are set only on a full rebind. The click
        // callbacks read mViewAction and mViewModel at click time, so later variable changes need
        // no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {
            this.imageView.setOnClickListener(mCallback12);
            this.inputClear.setOnClickListener(mCallback3);
            this.titleView.setOnClickListener(mCallback15);
            this.myTopLayout.setOnClickListener(mCallback5);
            // The three per-stage text callbacks are null; searchTextListener is passed as the
            // change listener that writes edits back into keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            this.searchText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing view
            // model or value leaves the view shown.
            this.inputClear.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeywordVisibilityGetValue));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.linearLayout.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultsVisibilityGetValue));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // When searchTextListener has just written the same text into keyword, setText leaves
            // the view unchanged, which keeps the two-way binding from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, viewModelKeywordGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.searchlayout.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchHistoryVisibilityGetValue));
        }
        // The included binding executes its own pending bindings after this one's, in the same
        // pass.
        executeBindingsOn(nowLocationLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.torlevia.commonlib.map.viewModel.MapViewModel viewModel = mViewModel;
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;
        // viewAction
        action.MapAction viewAction = mViewAction;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source IDs come from the BindingClickListener fields: 1 imageView, 2 searchText, 3
        // inputClear, 4 titleView, 5 myTopLayout. Any other ID does nothing.
        switch(sourceId) {
            case 1: {
                // viewAction
                viewAction = mViewAction;
                // viewAction != null
                viewActionJavaLangObjectNull = (viewAction) != (null);
                // Each case re-reads its variable and does nothing when it is null, so clicks that
                // arrive before the variable is set are dropped.
                if (viewActionJavaLangObjectNull) {



                    viewAction.onImageViewClick();
                }
                break;
            }
            case 2: {
                // viewAction
                viewAction = mViewAction;
                // viewAction != null
                viewActionJavaLangObjectNull = (viewAction) != (null);
                if (viewActionJavaLangObjectNull) {



                    viewAction.onSearchTextClick();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // ID 3 alone goes to the view model instead of the action.
                    viewModel.clearSearch();
                }
                break;
            }
            case 4: {
                // viewAction
                viewAction = mViewAction;
                // viewAction != null
                viewActionJavaLangObjectNull = (viewAction) != (null);
                if (viewActionJavaLangObjectNull) {



                    viewAction.onTitleClick();
                }
                break;
            }
            case 5: {
                // viewAction
                viewAction = mViewAction;
                // viewAction != null
                viewActionJavaLangObjectNull = (viewAction) != (null);
                if (viewActionJavaLangObjectNull) {



                    viewAction.onMyLocationClick();
                }
                break;
            }
        }
    }
}
