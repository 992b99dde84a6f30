/*
 * Binds a bottom bar of three image buttons and a LinearLayout to a ScaleCommonActivityViewModel
 * and an OverlayController. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * just the views whose bits are set. Two LiveData fields of the view model drive the visibility of
 * firstImage and mboundView2. Clicks on the three images go through BindingClickListener instances
 * to _internalCallbackOnClick, which calls flush, close or delete on the controller. The
 * constructor ends with invalidateAll so that the first pass installs the listeners and reads
 * every value.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlevia.commonlib.BR;

public class ManagerBottomFragmentBindingImpl extends ManagerBottomFragmentBinding implements callback.BindingClickListener.ClickCallback {

    /**
     * Both are null, so mapBindings looks up no included layouts and no views by id alone; all
     * five slots come from the layout's bound views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // bits: 0x1 addVisible, 0x2 closeDeleteVisible, 0x4 view model, 0x8 manager state, 0x10 all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the bindings[2] LinearLayout, whose visibility follows dirty bit 0x2.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Each click listener carries a source id: mCallback8 is 1 on firstImage, mCallback9 is 2 on
     * secondImage and mCallback10 is 3 on thirdImage.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ManagerBottomFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 firstImage, 2 the LinearLayout, 3
        // secondImage and 4 thirdImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ManagerBottomFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, the LiveData ids 0 and 1 that onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new callback.BindingClickListener(this, 2);
        mCallback10 = new callback.BindingClickListener(this, 3);
        mCallback8 = new callback.BindingClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings reads both LiveData values and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the initial -1 and any pending bits with
                // 0x10, which every mask in executeBindings contains.
                mDirtyFlags = 0x10L;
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
        // Unknown ids fall through and return false, telling the caller this binding has no such
        // variable.
        if (BR.activityviewmodel == variableId) {
            setViewModel((com.torlevia.commonlib.scale.viewmodel.ScaleCommonActivityViewModel) variable);
        }
        else if (BR.managerState == variableId) {
            setManagerState((overlay.OverlayController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlevia.commonlib.scale.viewmodel.ScaleCommonActivityViewModel Activityviewmodel) {
        // The model is stored before bit 0x4 is set, because executeBindings reads this.viewModel.
        // Bit 0x4 is in both the 0x15 and 0x16 masks, so both LiveData observers are
        // re-registered.
        this.viewModel = Activityviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activityviewmodel);
        super.requestRebind();
    }
    @Override
    public void setManagerState(@Nullable overlay.OverlayController Viewaction) {
        // Bit 0x8 is in no executeBindings mask, so this rebind changes no view; the controller is
        // read only when a click arrives.
        this.managerState = Viewaction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.managerState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 1 match the ids passed to updateLiveDataRegistration; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCloseDeleteVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAddVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityviewmodelAddVisible, int fieldId) {
        // Only changes reported under BR._all mark the field dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the add handler but sets bit 0x2, which only the 0x16 branch tests.
     */
    public final boolean onChangeViewModelCloseDeleteVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityviewmodelCloseDeleteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes that arrive during this
            // pass set fresh bits and cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAddVisible = null;
        int viewModelAddVisibleGET = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCloseDeleteVisible = null;
        int viewModelCloseDeleteVisibleGET = 0;
        com.torlevia.commonlib.scale.viewmodel.ScaleCommonActivityViewModel viewModel = this.viewModel;

        // 0x17 covers all bits except 0x8. Example: a change to field 0 sets 0x1, so 0x15 matches
        // and 0x16 does not, and only firstImage is updated.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addVisible
                    viewModelAddVisible = viewModel.displayMode;
                }
                // Registers under id 0, which onFieldChange routes to the add handler; with a null
                // model, null is passed here.
                updateLiveDataRegistration(0, viewModelAddVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.addVisible.getValue())
                viewModelAddVisibleGET = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddVisible != null ? viewModelAddVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.closeDeleteVisible
                    viewModelCloseDeleteVisible = viewModel.selectAllFlag;
                }
                // Registers under id 1, routed to the close-delete handler.
                updateLiveDataRegistration(1, viewModelCloseDeleteVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.closeDeleteVisible.getValue())
                viewModelCloseDeleteVisibleGET = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCloseDeleteVisible != null ? viewModelCloseDeleteVisible.getValue() : null);
            }
        }
        // Listeners are attached only in a full pass, which the constructor's invalidateAll
        // provides.
        if ((dirtyFlags & 0x10L) != 0) {
            this.firstImage.setOnClickListener(mCallback8);
            this.secondImage.setOnClickListener(mCallback9);
            this.thirdImage.setOnClickListener(mCallback10);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // safeUnbox turns a null value into 0, which is View.VISIBLE, so with no model or no
            // value the image stays shown.
            this.firstImage.setVisibility(viewModelAddVisibleGET);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView2.setVisibility(viewModelCloseDeleteVisibleGET);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // managerState
        overlay.OverlayController managerState = this.managerState;
        // managerState != null
        boolean managerStateJavaLangObjectNull = false;

        // The source ids come from the constructor: 1 calls flush, 2 calls close and 3 calls
        // delete. When no controller is set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // managerState != null
                managerStateJavaLangObjectNull = (managerState) != (null);
                if (managerStateJavaLangObjectNull) {
                    managerState.close();
                }
                break;
            }
            case 3: {
                // managerState != null
                managerStateJavaLangObjectNull = (managerState) != (null);
                if (managerStateJavaLangObjectNull) {
                    managerState.delete();
                }
                break;
            }
            case 1: {
                // managerState != null
                managerStateJavaLangObjectNull = (managerState) != (null);
                if (managerStateJavaLangObjectNull) {
                    managerState.flush();
                }
                break;
            }
        }
    }
}
