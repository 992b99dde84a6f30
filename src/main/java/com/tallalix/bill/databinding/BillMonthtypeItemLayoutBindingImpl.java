/*
 * Keeps a bill item row in step with eight LiveData fields of the view model: icon, divider
 * visibility, row background, type name, note text and visibility, amount and time. Each LiveData
 * has one observer slot, 0 to 7, and the dirty bit with the same number. Bit 8 marks a new view
 * model and bit 9 a full invalidation. The onChange handlers only OR their bit into mDirtyFlags,
 * while setViewModel also requests a rebind. executeBindings then re-reads and re-registers only
 * the fields whose own bit, bit 8 or bit 9 is set, and writes only the views fed by those fields.
 */
package com.tallalix.bill.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallalix.bill.BR;

public class BillMonthtypeItemLayoutBindingImpl extends BillMonthtypeItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has no expression, so it is found by id and placed at index 7. Index 7 is the
        // slot the constructor passes on as linearLayout.
        sViewsWithIds.put(com.tallalix.bill.R.id.constraintLayout, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BillMonthtypeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8: indices 0 to 6 hold the root and the six views tagged for binding, and
        // index 7 holds the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BillMonthtypeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here counts observer slots, one per LiveData, matching cases 0 to 7 in
        // onFieldChange. Array indices do not follow argument order: timeText is index 4 and
        // numText is index 5.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.lineView.setTag(null);
        // The root ConstraintLayout at index 0 is kept only in this class; it receives the
        // background resource in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeNameText.setTag(null);
        this.noteText.setTag(null);
        this.numText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is bit 9. Every mask in executeBindings includes bits 8 and 9 (0x300), so this
            // one bit forces all eight fields to be read and every view to be written.
            mDirtyFlags = 0x200L;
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
        // Any other id returns false and leaves the current model in place.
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
        // The field is assigned before the flag is set, so the pass requested below reads the new
        // object.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every per-field mask. A new model therefore re-registers all eight
            // LiveData observers and refreshes all views, including with defaults when the new
            // model is null.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the slot passed to updateLiveDataRegistration for that LiveData. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoteVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLineViewVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeImg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTypeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here follows the same pattern: on BR._all it sets the bit equal to its slot
     * number (slot 0 gives 0x1, slot 7 gives 0x80) and returns true. Any other field id is ignored
     * and returns false.
     */
    public final boolean onChangeNoteVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLineViewVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLineViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: a change in typeIcon refreshes only imageView.
     */
    public final boolean onChangeImg(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTypeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, the highest per-field bit, just below the view-model bit 0x100.
     */
    public final boolean onChangeTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change reported mid-pass sets
            // bits for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Default values: int results start at 0 and Strings at null. A missing model or unset
        // LiveData therefore yields 0, which is View.VISIBLE for the two visibility fields, and
        // null text.
        int viewModelNoteVisibilityGetValue = 0;
        java.lang.String viewModelNoteGetValue = null;
        int viewModelBackgroundGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNote = null;
        int viewModelLineViewVisibilityGetValue = 0;
        int viewModelImgGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelImg = null;
        com.tallalix.bill.viewModel.BillItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTypeNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLineViewVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNoteVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNum = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackground = null;
        java.lang.String viewModelNumGetValue = null;
        java.lang.String viewModelTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTypeName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;

        // 0x3ff covers bits 0 to 9, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bit 0 plus bits 8 and 9. For example, flags 0x1 after a noteVisibility
            // change reach only this block, so only slot 0 is re-read and only noteText's
            // visibility is written below.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteVisibility
                        viewModelNoteVisibility = viewModel.noteVisibility;
                    }
                    // Registration runs even with a null LiveData, which drops the observer held
                    // from an earlier model in slot 0.
                    updateLiveDataRegistration(0, viewModelNoteVisibility);


                    if (viewModelNoteVisibility != null) {
                        // read viewModel.noteVisibility.getValue()
                        viewModelNoteVisibilityGetValue = safeUnbox(viewModelNoteVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundRes
                        viewModelBackground = viewModel.backgroundRes;
                    }
                    // Slot 1 follows backgroundRes; its value is applied to the root view below.
                    updateLiveDataRegistration(1, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.backgroundRes.getValue()
                        viewModelBackgroundGetValue = safeUnbox(viewModelBackground.getValue());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerVisibility
                        viewModelLineViewVisibility = viewModel.dividerVisibility;
                    }
                    // Slot 2 follows dividerVisibility, which drives lineView.
                    updateLiveDataRegistration(2, viewModelLineViewVisibility);


                    if (viewModelLineViewVisibility != null) {
                        // read viewModel.dividerVisibility.getValue()
                        viewModelLineViewVisibilityGetValue = safeUnbox(viewModelLineViewVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeIcon
                        viewModelImg = viewModel.typeIcon;
                    }
                    updateLiveDataRegistration(3, viewModelImg);


                    if (viewModelImg != null) {
                        // read viewModel.typeIcon.getValue()
                        viewModelImgGetValue = safeUnbox(viewModelImg.getValue());
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelNum = viewModel.amountText;
                    }
                    // Slot 4 follows amountText; its String goes to numText unchanged.
                    updateLiveDataRegistration(4, viewModelNum);


                    if (viewModelNum != null) {
                        // read viewModel.amountText.getValue()
                        viewModelNumGetValue = viewModelNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeName
                        viewModelTypeName = viewModel.typeName;
                    }
                    // Slot 5 follows typeName.
                    updateLiveDataRegistration(5, viewModelTypeName);


                    if (viewModelTypeName != null) {
                        // read viewModel.typeName.getValue()
                        viewModelTypeNameGetValue = viewModelTypeName.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.note;
                    }
                    // Slot 6 follows the note text. Its visibility is a separate field in slot 0.
                    updateLiveDataRegistration(6, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTime = viewModel.timeText;
                    }
                    // Slot 7 follows timeText.
                    updateLiveDataRegistration(7, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.timeText.getValue()
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }
            }
        }
        // Each write below uses the same mask as the read block that produced its value. A value
        // that was not re-read in this pass is therefore never written with its default.
        if ((dirtyFlags & 0x308L) != 0) {

            // Passes the icon resource id, which is 0 when typeIcon is missing or empty.
            com.torlevia.commonlib.util.BindingAdapters.bindSrcCompat(this.imageView, viewModelImgGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The Integer from dividerVisibility is passed straight to setVisibility, so it must
            // be a View visibility constant.
            this.lineView.setVisibility(viewModelLineViewVisibilityGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The background resource goes to the root ConstraintLayout, not to linearLayout.
            com.torlevia.commonlib.util.BindingAdapters.bindBackgroundRes(this.mboundView0, viewModelBackgroundGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, viewModelTypeNameGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelNoteGetValue);
        }
        // noteText takes its text from bit 6 and its visibility from bit 0, so either can change
        // without rewriting the other.
        if ((dirtyFlags & 0x301L) != 0) {

            this.noteText.setVisibility(viewModelNoteVisibilityGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // numText shows amountText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, viewModelNumGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // timeText shows the timeText value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noteVisibility
        flag 1 (0x2L): viewModel.backgroundRes
        flag 2 (0x4L): viewModel.dividerVisibility
        flag 3 (0x8L): viewModel.typeIcon
        flag 4 (0x10L): viewModel.amountText
        flag 5 (0x20L): viewModel.typeName
        flag 6 (0x40L): viewModel.note
        flag 7 (0x80L): viewModel.timeText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
