/*
 * Fills the base class fields from the view array built by mapBindings, and gives five header
 * views click listeners. It keeps tvCity and tvDate in step with two LiveData strings from the
 * view model. Setters and LiveData change callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and re-reads only the values
 * whose bits are set. A click goes through a ClickHandler that carries a source id, and
 * _internalCallbackOnClick turns each id into one PageEventListener call.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.zmcalendar.R;

import callback.ClickHandler;

import app.listener.PageEventListener;

/**
 * Implements ClickHandler.ClickCallback so each ClickHandler created in the constructor can be
 * handed this binding as its target.
 */
public class MainActivityTopViewBindingImpl extends MainActivityTopViewBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by these ids land in array slots 8 to 17; slots 0 to 7 hold the views whose tags
     * the constructor clears, the ones that get listeners or text.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Source id 4, attached to goSearch; it leads to onPageShow.
     */
    @Nullable
    public final android.view.View.OnClickListener mClickOnViewClick;
    /**
     * Source id 2, attached to llLocation; it leads to onPageDismiss.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 5, attached to ivSetting; it leads to onPageFail.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 3, attached to goAlarmPage; it leads to onPageClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 1, attached to llDate; it leads to onPageHide.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_mode, 8);
        sViewsWithIds.put(R.id.mode_text, 9);
        sViewsWithIds.put(R.id.image_change_mode, 10);
        sViewsWithIds.put(R.id.iv_date, 11);
        sViewsWithIds.put(R.id.iv_location, 12);
        sViewsWithIds.put(R.id.iv_smallLocationWarning, 13);
        sViewsWithIds.put(R.id.jiri, 14);
        sViewsWithIds.put(R.id.miss_locating_warning_layout, 15);
        sViewsWithIds.put(R.id.miss_locating_warning, 16);
        sViewsWithIds.put(R.id.close, 17);
    }



    public MainActivityTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, one slot more than the highest index 17 used in sViewsWithIds and
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public MainActivityTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, the date LiveData at index 0 and the address
        // LiveData at index 1 in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find these views, then setRootTag marks the root with this
        // binding.
        this.clTitle.setTag(null);
        this.goAlarmPage.setTag(null);
        this.goSearch.setTag(null);
        this.ivSetting.setTag(null);
        this.llDate.setTag(null);
        this.llLocation.setTag(null);
        this.tvCity.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // listeners
        mClickOnViewClick = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // Requests the first pass; with bit 0x10 set, that pass attaches the listeners and,
        // because masks 0x1b, 0x19 and 0x1a all contain 0x10, also reads both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, including the all-ones start value;
                // 0x10 alone is enough because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from any setter or LiveData change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 and 43 are the same ids passed to notifyPropertyChanged below; any other id returns
        // false so the caller can tell this layout has no such variable.
        if (42 == variableId) {
            setViewAction((PageEventListener) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.obtezo.zmcalendar.viewModel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewAction(@Nullable PageEventListener ViewAction) {
        this.mViewAction = ViewAction;
        synchronized(this) {
            // Bit 0x4 is not in any mask tested by executeBindings; clicks read mViewAction when
            // they happen, so a new listener works without touching the views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obtezo.zmcalendar.viewModel.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside masks 0x1b, 0x19 and 0x1a, so a new model re-reads both LiveData
            // objects and moves both observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; a true result reports
        // that a bound value changed.
        switch (localFieldId) {
            case 0 :
                return onChangeDateTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDateTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateTitleLive, int fieldId) {
        // Only fieldId 0 marks the date as dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCity(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddressLiveData, int fieldId) {
        // Same rule for the address LiveData, setting bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // runs sets fresh bits and is handled in a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateTitleLive = null;
        java.lang.String viewModelAddressLiveDataGetValue = null;
        com.obtezo.zmcalendar.viewModel.MainActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelDateTitleLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddressLiveData = null;

        // 0x1b covers bits 0, 1, 3 and 4: a LiveData change, a new view model or a full
        // invalidate.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 is date change, view model or invalidate; for example, only setViewModel gives
            // 0x8, and 0x8 & 0x19 is non-zero.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateTitleLive
                        viewModelDateTitleLive = viewModel.getDateTitleLive();
                    }
                    // Runs even when the LiveData is null, so an observer on an earlier model's
                    // LiveData is dropped rather than kept.
                    updateLiveDataRegistration(0, viewModelDateTitleLive);

                    // With no model or no LiveData the value stays null, and tvDate is then given
                    // null text.
                    if (viewModelDateTitleLive != null) {
                        // read viewModel.dateTitleLive.getValue()
                        viewModelDateTitleLiveGetValue = viewModelDateTitleLive.getValue();
                    }
            }
            // 0x1a is address change, view model or invalidate; a date-only change (0x1) skips
            // this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressLiveData()
                        viewModelAddressLiveData = viewModel.addressLiveData();
                    }
                    // Slot 1 pairs with case 1 of onFieldChange, so address changes set bit 0x2.
                    updateLiveDataRegistration(1, viewModelAddressLiveData);

                    if (viewModelAddressLiveData != null) {
                        // read viewModel.addressLiveData().getValue()
                        viewModelAddressLiveDataGetValue = viewModelAddressLiveData.getValue();
                    }
            }
        }
        // Only a full invalidate reaches here; the listener objects never change, so attaching
        // them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.goAlarmPage.setOnClickListener(mCallback3);
            this.goSearch.setOnClickListener(mClickOnViewClick);
            this.ivSetting.setOnClickListener(mCallback5);
            this.llDate.setOnClickListener(mCallback1);
            this.llLocation.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Null when there is no model or no address LiveData, which clears the city text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelAddressLiveDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateTitleLiveGetValue);
        }
    }
    // dispatches clicks from the ClickHandler instances by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // For example, a tap on ivSetting goes through mCallback5 with id 5 and calls onPageFail;
        // with no listener set, every case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PageEventListener viewAction = mViewAction;
                // viewAction != null
                boolean viewActionJavaLangObjectNull = false;



                // Checked against the local copy, so the call below cannot hit a listener cleared
                // in between.
                viewActionJavaLangObjectNull = (viewAction) != (null);
                if (viewActionJavaLangObjectNull) {




                    viewAction.onPageHide();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PageEventListener viewAction = mViewAction;
                // viewAction != null
                boolean viewActionJavaLangObjectNull = false;



                // Same pattern for llLocation, which leads to onPageDismiss.
                viewActionJavaLangObjectNull = (viewAction) != (null);
                if (viewActionJavaLangObjectNull) {




                    viewAction.onPageDismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PageEventListener viewAction = mViewAction;
                // viewAction != null
                boolean viewActionJavaLangObjectNull = false;



                // Same pattern for goAlarmPage, which leads to onPageClick.
                viewActionJavaLangObjectNull = (viewAction) != (null);
                if (viewActionJavaLangObjectNull) {




                    viewAction.onPageClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                PageEventListener viewAction = mViewAction;
                // viewAction != null
                boolean viewActionJavaLangObjectNull = false;



                // Same pattern for goSearch, which leads to onPageShow.
                viewActionJavaLangObjectNull = (viewAction) != (null);
                if (viewActionJavaLangObjectNull) {




                    viewAction.onPageShow();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                PageEventListener viewAction = mViewAction;
                // viewAction != null
                boolean viewActionJavaLangObjectNull = false;



                // Same pattern for ivSetting, which leads to onPageFail.
                viewActionJavaLangObjectNull = (viewAction) != (null);
                if (viewActionJavaLangObjectNull) {




                    viewAction.onPageFail();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateTitleLive
        flag 1 (0x2L): viewModel.addressLiveData()
        flag 2 (0x4L): viewAction
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): listeners (set by invalidateAll)
    flag mapping end*/
}
