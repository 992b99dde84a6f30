/*
 * Pushes a CheckViewModel's checked flag and label into a row made of an image view and a text
 * view, redoing only the parts whose dirty bits are set. Setting the view model or a LiveData
 * change sets bits in mDirtyFlags and schedules a rebind. executeBindings later takes and clears
 * those bits, re-registers the two LiveData observers in slots 0 and 1, and updates the image,
 * text color and text. The checked value drives the image and the color, and the label drives only
 * the text.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.schedule.R;
import com.tallalix.schedule.utils.BindingAdapters;
import com.tallalix.schedule.viewmodel.CheckViewModel;

import com.tallalix.schedule.BR;

public class CheckItemLayoutBindingImpl extends CheckItemLayoutBinding {


    /**
     * Both stay null because this layout includes no other layouts and maps no views by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = checked, 2 = label, 8 = view model, 16 = everything.
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public CheckItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views into an array for the constructor below, with the root at index 0,
        // the text view at 1 and the image view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean fromViewModelCheckedGetValueFalse;
        String fromViewModelLabelGetValue;
        int colorFromResourceLazychecktextcolorViewTextViewGetContextLazynochecktextcolorColorIntViewTextVi;

        // Flags are copied and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CheckViewModel viewModel = this.mViewModel;

        fromViewModelCheckedGetValueFalse = false;
        fromViewModelLabelGetValue = null;
        colorFromResourceLazychecktextcolorViewTextViewGetContextLazynochecktextcolorColorIntViewTextVi = 0;

        // 27 = 1 + 2 + 8 + 16, so any change to checked, label, view model or a full invalidation
        // enters here; 25 leaves out the label bit and 26 leaves out the checked bit.
        if ((dirtyFlags & 27L) != 0L) {
            long cleanViewModelChecked = dirtyFlags & 25L;
            if (cleanViewModelChecked != 0L) {
                LiveData<Boolean> checked = null;
                if (viewModel != null) {
                    checked = viewModel.checked;
                }

                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or drops it when that is null; onFieldChange maps slot 0 back to bit 1.
                updateLiveDataRegistration(0, checked);
                // A null LiveData or a null value unboxes to false, so with no view model the row
                // shows the unchecked image and color.
                fromViewModelCheckedGetValueFalse = androidx.databinding.ViewDataBinding.safeUnbox(checked != null ? (Boolean) checked.getValue() : null);

                if (cleanViewModelChecked != 0L) {
                    if (fromViewModelCheckedGetValueFalse) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // For example, checked true picks R.color.lazychecktextcolor, and false or null
                // picks R.color.lazynochecktextcolor.
                colorFromResourceLazychecktextcolorViewTextViewGetContextLazynochecktextcolorColorIntViewTextVi = getColorFromResource(textView, fromViewModelCheckedGetValueFalse ? R.color.lazychecktextcolor : R.color.lazynochecktextcolor);
            }

            if ((dirtyFlags & 26L) != 0L) {
                LiveData<String> label = null;

                if (viewModel != null) {
                    label = viewModel.label;
                }

                updateLiveDataRegistration(1, label);

                if (label != null) {
                    fromViewModelLabelGetValue = label.getValue();
                }
            }
        }

        if ((dirtyFlags & 25L) != 0L) {
            BindingAdapters.bindCheckedImage(imageView, fromViewModelCheckedGetValueFalse);
            textView.setTextColor(colorFromResourceLazychecktextcolorViewTextViewGetContextLazynochecktextcolorColorIntViewTextVi);
        }

        if ((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(textView, fromViewModelLabelGetValue);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 16 is in every mask used by executeBindings, so the next pass rewrites all three view
     * properties.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CheckViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable R item) {
        this.mItem = item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return this.onValueChanged((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only the whole-object notification BR._all marks a bit; returning true lets ViewDataBinding
     * schedule a rebind.
     */
    public final boolean onCheckedChanged(MutableLiveData<Boolean> checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onValueChanged(MutableLiveData<String> label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false only for ids other than item and viewmodel, the name MyAdapter hands the row under.
        if (BR.item == variableId) {
            this.setItem((R) variable);
        } else if (BR.viewmodel == variableId) {
            this.setViewModel((CheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public CheckItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching slots 0 and 1.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (TextView) bindings[1]);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 with 16 and schedules the first full pass.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
