/*
 * Pushes an Item's background resource, text, text color and checked state onto the container and
 * label of item_layout. setViewmodel and the model's own property notifications set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, calls only the getters whose bits are set and runs the matching binding adapters.
 * invalidateAll sets the whole-binding bit so every adapter runs on the next pass, and the
 * constructor relies on this for the first fill.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.BR;

public class ItemLayoutBindingImpl extends ItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1 viewmodel, 0x2 bindBg, 0x4 content, 0x8 textColor, 0x10 selected, 0x20 everything
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the container and the label. With no id map, the views are found
        // by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.tallalix.schedule.viewmodel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.tallalix.schedule.viewmodel.Item Viewmodela) {
        // Makes the new Item observed local field 0 and detaches the previous one, so its property
        // changes arrive at onFieldChange with id 0.
        updateRegistration(0, Viewmodela);
        this.mViewmodel = Viewmodela;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that its viewmodel property changed, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.tallalix.schedule.viewmodel.Item) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewmodel(com.tallalix.schedule.viewmodel.Item Viewmodel, int fieldId) {
        // Maps each model property id to its own dirty bit, so executeBindings reruns only the
        // adapters that depend on that property. BR._all marks the whole model. Unknown ids return
        // false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundRes) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock. A change made during this pass then sets
        // fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallalix.schedule.viewmodel.Item viewmodel = mViewmodel;
        java.lang.String contentViewmodel = null;
        boolean selectedViewmodel = false;
        int bindBgViewmodel = 0;
        int textColorViewmodel = 0;
        int styleViewmodel = 0;

        // 0x3f covers every bit that can be set here. Each mask below joins one property's bit
        // with 0x1 and 0x20. For example, a content-only change sets 0x4, which matches 0x25 but
        // not 0x23, 0x29 or 0x31, so only the label text is read again and reset.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x25L) != 0) {
                        // With a null model every value keeps its default: null text, resource 0,
                        // color 0 and unchecked.
                        if (viewmodel != null) {
                            // read viewmodel.content
                            contentViewmodel = viewmodel.getContent();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.bindBg
                            bindBgViewmodel = viewmodel.getBackgroundRes();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.selected
                            selectedViewmodel = viewmodel.isChecked();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(selectedViewmodel) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // 1 while selected, else 0
                    styleViewmodel = selectedViewmodel ? 1 : 0;
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.textColor
                            textColorViewmodel = viewmodel.getTextColor();
                        }
                }
        }
        // The adapters run even when the model is null, so the views take the defaults above
        // rather than keeping values from a previous item.
        if ((dirtyFlags & 0x23L) != 0) {
            com.torlevia.commonlib.util.BindingAdapters.bindBackgroundRes(this.container, bindBgViewmodel);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, contentViewmodel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.torlevia.commonlib.util.BindingAdapters.bindTextColor(this.label, textColorViewmodel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.torlevia.commonlib.util.BindingAdapters.bindTextStyle(this.label, styleViewmodel);
        }
    }
}
