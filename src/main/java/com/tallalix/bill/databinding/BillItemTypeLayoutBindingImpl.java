/*
 * Keeps the bill type item's views in step with a BillTypeItemViewModel whose textColor, typeName,
 * circleBackground and typeIcon are MutableLiveData. setViewModel and the LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads and re-registers only the LiveData whose bits are
 * set, and then pushes the values to the text view, image layout and image view. Bits 0 to 3
 * follow the four LiveData, bit 4 follows the model itself, and bit 5 marks a full invalidation.
 */
package com.tallalix.bill.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.BR;

import com.torlevia.commonlib.util.BindingAdapters;

public class BillItemTypeLayoutBindingImpl extends BillItemTypeLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Bit set of pending work; every access after construction goes through synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public BillItemTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves the root's tagged views into four slots, which the other constructor then reads by
    // index.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public BillItemTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the image layout, slot 2 the image view, slot 3 the text view and slot 0 the root
    // LinearLayout. The 4 passed up is the count of observed LiveData fields, numbered 0 to 3 in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.imageView.setTag(null);
    this.imgLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Starting fully dirty makes the first executeBindings apply every model value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone is enough for a full refresh, because every section mask in executeBindings
        // (0x31, 0x32, 0x34, 0x38) includes it.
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
    // Accepts only the BR.viewmodel id. Any other id returns false and leaves the binding
    // unchanged, and a value of another type fails the cast.
    if (BR.viewmodel == variableId) {
      setViewModel((com.tallalix.bill.viewModel.BillTypeItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tallalix.bill.viewModel.BillTypeItemViewModel Viewmodel) {
    this.mViewModel = Viewmodel;
    synchronized(this) {
      // Bit 0x10 belongs to the model and sits in every section mask, so a new model re-reads all
      // four LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed LiveData slot routes to its own handler: slot 0 is textColor, 1 is typeName, 2
    // is circleBackground and 3 is typeIcon, matching the registrations in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNameColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 3 :
        return onChangeViewModelImgId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelNameColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelNameColor, int fieldId) {
    // Only BR._all sets the textColor bit 0x1 and reports the change as handled; other field ids
    // are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewmodelDrawable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelImgId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelImgId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and then zeroed inside the lock, so a change that arrives during this
      // pass sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelNameColorGetValue = 0;
    java.lang.String viewModelNameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNameColor = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
    java.lang.Integer viewModelNameColorBoxed = null;
    androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelIcon = null;
    android.graphics.drawable.Drawable viewModelIconGetValue = null;
    int viewModelImgIdGetValue = 0;
    com.tallalix.bill.viewModel.BillTypeItemViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelImgId = null;
    java.lang.Integer viewModelImgIdBoxed = null;

    if ((dirtyFlags & 0x3fL) != 0) {


      // For example, after setViewModel the flags are 0x10, and 0x10 & 0x31 is nonzero, so text
      // color is re-read. After only a textColor change the flags are 0x1, so the other three
      // sections are skipped.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.textColor
          viewModelNameColor = viewModel.textColor;
        }
        // This runs even when the model is null, so the slot is rebound to null and any observer
        // left on a previous model's LiveData is dropped.
        updateLiveDataRegistration(0, viewModelNameColor);

        if (viewModelNameColor != null) {
          // read viewModel.textColor.getValue()
          viewModelNameColorBoxed = viewModelNameColor.getValue();
        }

        // A missing model, LiveData or value unboxes to 0, and setTextColor then receives that 0.
        viewModelNameColorGetValue = ViewDataBinding.safeUnbox(viewModelNameColorBoxed);
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.typeName
          viewModelName = viewModel.typeName;
        }
        updateLiveDataRegistration(1, viewModelName);

        if (viewModelName != null) {
          // read viewModel.typeName.getValue()
          viewModelNameGetValue = viewModelName.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.circleBackground
          viewModelIcon = viewModel.circleBackground;
        }
        updateLiveDataRegistration(2, viewModelIcon);

        if (viewModelIcon != null) {
          // read viewModel.circleBackground.getValue()
          viewModelIconGetValue = viewModelIcon.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.typeIcon
          viewModelImgId = viewModel.typeIcon;
        }
        updateLiveDataRegistration(3, viewModelImgId);

        if (viewModelImgId != null) {
          // read viewModel.typeIcon.getValue()
          viewModelImgIdBoxed = viewModelImgId.getValue();
        }

        // An absent typeIcon likewise yields 0 for bindSrcCompat.
        viewModelImgIdGetValue = ViewDataBinding.safeUnbox(viewModelImgIdBoxed);
      }
    }
    // Views are written only after all reads, and each write uses the same mask as its read, so a
    // local still at its default is applied only when its section actually ran.
    if ((dirtyFlags & 0x38L) != 0) {

      BindingAdapters.bindSrcCompat(this.imageView, viewModelImgIdGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgLayout, viewModelIconGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.textView.setTextColor(viewModelNameColorGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelNameGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.textColor
      flag 1 (0x2L): viewModel.typeName
      flag 2 (0x4L): viewModel.circleBackground
      flag 3 (0x8L): viewModel.typeIcon
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
