/*
 * Binds bill_item_layout to a BillItemViewModel by observing seven LiveData fields and copying
 * their values into the views. Each field has a slot and a dirty bit: noteVisibility 0/0x1,
 * backgroundRes 1/0x2, dividerVisibility 2/0x4, typeIcon 3/0x8, amountText 4/0x10, typeName
 * 5/0x20, note 6/0x40. setViewModel adds 0x80 and invalidateAll adds 0x100. Callbacks and the
 * setter only raise bits and request a rebind. executeBindings then takes and clears the bits,
 * re-reads and re-observes just the fields whose bit, 0x80 or 0x100 is set, and updates only the
 * matching views.
 */
package com.tallalix.bill.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.BR;

import com.tallalix.bill.R;

public class BillItemLayoutBindingImpl extends BillItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the constraintLayout id is mapped to a fixed slot, 6; the other bound views are
        // located by layout tags into slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BillItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, then 1 the image, 2 the type name, 3 the
        // note, 4 the amount, 5 the divider, and 6 the id-mapped view handed to the base as
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BillItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 here is the number of LiveData slots updateLiveDataRegistration may use, which are
        // indices 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find these views during mapping are cleared before setRootTag attaches
        // this binding to the root.
        this.image.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeNameView.setTag(null);
        this.noteView.setTag(null);
        this.numView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones initial value. 0x100 alone still
                // satisfies every mask in executeBindings, so the first pass refreshes all seven
                // views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any LiveData change, model swap or invalidation still awaits
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewmodel is refused with false, leaving the binding unchanged.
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
            // Bit 0x80 is part of every field mask, so a new model makes the next pass re-read and
            // re-observe all seven LiveData fields, which drops the observers on the old model's
            // fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case must stay in
        // step with the registration order in executeBindings; an unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelNoteVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onViewModelBackgroundChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onViewModelLineViewVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onViewModelImgChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onViewModelNumChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelTypeNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onViewModelNoteChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelNoteVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoteVisibility, int fieldId) {
        // Each handler reacts only to BR._all: it marks its own bit and returns true so a rebind
        // is scheduled, and it ignores any other id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Amount changes set 0x10, which only the 0x190 mask tests, so just numView's text is
     * refreshed.
     */
    public final boolean onViewModelNumChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Type name uses 0x20, matched by 0x1a0 for typeNameView.
     */
    public final boolean onViewModelTypeNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Background uses 0x2, matched by 0x182 for the root's background resource.
     */
    public final boolean onViewModelBackgroundChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Icon uses 0x8, matched by 0x188 for the image source.
     */
    public final boolean onViewModelImgChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Note text uses 0x40, matched by 0x1c0; note visibility has its own bit, 0x1.
     */
    public final boolean onViewModelNoteChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Divider visibility uses 0x4, matched by 0x184.
     */
    public final boolean onViewModelLineViewVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLineViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits raised by callbacks during
            // this pass wait for the next one rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNoteVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTypeName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLineViewVisibilityGetValue = 0;
        com.tallalix.bill.viewModel.BillItemViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelImgGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLineViewVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoteVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelImg = null;
        java.lang.String viewModelNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackground = null;
        java.lang.String viewModelNoteGetValue = null;
        java.lang.Integer viewModelNoteVisibilityGetValue = null;
        java.lang.Integer viewModelLineViewVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
        java.lang.String viewModelTypeNameGetValue = null;
        java.lang.Integer viewModelBackgroundGetValue = null;
        java.lang.Integer viewModelImgGetValue = null;

        // 0x1ff is the union of all nine bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is 0x100 | 0x80 | 0x1, so note visibility is re-read after an
            // invalidation, a model swap or a change to its own LiveData.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteVisibility
                        viewModelNoteVisibility = viewModel.noteVisibility;
                    }
                    // Passing null when the model is absent removes any observer left on a
                    // previous model's LiveData; otherwise slot 0 observes the current one.
                    updateLiveDataRegistration(0, viewModelNoteVisibility);


                    // A null LiveData or a null value leaves the Integer null, and safeUnbox turns
                    // that into 0, which setVisibility treats as View.VISIBLE.
                    if (viewModelNoteVisibility != null) {
                        // read viewModel.noteVisibility.getValue()
                        viewModelNoteVisibilityGetValue = viewModelNoteVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.noteVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoteVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoteVisibilityGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundRes
                        viewModelBackground = viewModel.backgroundRes;
                    }
                    // Slot 1 follows the same pattern, and an unset background is passed to
                    // bindBackgroundRes as 0.
                    updateLiveDataRegistration(1, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.backgroundRes.getValue()
                        viewModelBackgroundGetValue = viewModelBackground.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backgroundRes.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerVisibility
                        viewModelLineViewVisibility = viewModel.dividerVisibility;
                    }
                    // Slot 2 holds divider visibility; an unset value unboxes to 0, so the divider
                    // shows.
                    updateLiveDataRegistration(2, viewModelLineViewVisibility);


                    if (viewModelLineViewVisibility != null) {
                        // read viewModel.dividerVisibility.getValue()
                        viewModelLineViewVisibilityGetValue = viewModelLineViewVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dividerVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLineViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLineViewVisibilityGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeIcon
                        viewModelImg = viewModel.typeIcon;
                    }
                    // Slot 3 holds the icon resource id, which unboxes to 0 when absent before it
                    // reaches bindSrcCompat.
                    updateLiveDataRegistration(3, viewModelImg);


                    if (viewModelImg != null) {
                        // read viewModel.typeIcon.getValue()
                        viewModelImgGetValue = viewModelImg.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.typeIcon.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImgGetValue);
            }
            // The three String fields need no unboxing, so a missing value stays null and the text
            // adapter receives null.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelNum = viewModel.amountText;
                    }
                    updateLiveDataRegistration(4, viewModelNum);


                    if (viewModelNum != null) {
                        // read viewModel.amountText.getValue()
                        viewModelNumGetValue = viewModelNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeName
                        viewModelTypeName = viewModel.typeName;
                    }
                    updateLiveDataRegistration(5, viewModelTypeName);


                    if (viewModelTypeName != null) {
                        // read viewModel.typeName.getValue()
                        viewModelTypeNameGetValue = viewModelTypeName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.note;
                    }
                    updateLiveDataRegistration(6, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
        }
        // View updates test the same masks as the reads, so a view is touched only when its value
        // was re-read in this pass. For example, amountText firing sets 0x10, only 0x190 matches,
        // and numView alone is updated.
        if ((dirtyFlags & 0x188L) != 0) {

            com.torlevia.commonlib.util.BindingAdapters.bindSrcCompat(this.image, androidxDatabindingViewDataBindingSafeUnboxViewModelImgGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLineViewVisibilityGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The background is applied to the root ConstraintLayout rather than to the container.
            com.torlevia.commonlib.util.BindingAdapters.bindBackgroundRes(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameView, viewModelTypeNameGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // noteView's text and visibility are driven separately, by 0x40 and 0x1, so hiding the
            // note does not rewrite its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.noteView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNoteVisibilityGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numView, viewModelNumGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
