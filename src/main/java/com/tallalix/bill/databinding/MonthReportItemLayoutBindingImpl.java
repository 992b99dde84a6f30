/*
 * Keeps one month report row's views in step with six LiveData fields of a
 * MonthReportItemViewModel, using a bit mask of dirty flags. Three events set a bit and request a
 * rebind: setting the model, calling invalidateAll, or a change in any observed LiveData.
 * executeBindings later takes and clears the mask under the object's lock, re-reads and
 * re-registers only the sources whose bits are set, and writes just the views those sources feed.
 * The slot numbers passed to updateLiveDataRegistration must match the cases in onFieldChange and
 * the bits each handler sets, as listed in the flag mapping at the end.
 */
package com.tallalix.bill.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.BR;

import com.tallalix.bill.R;

public class MonthReportItemLayoutBindingImpl extends MonthReportItemLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The constraintLayout view has an id but no binding expression, so it is located by id into
    // slot 6 of the bindings array. The bound views are found through their binding tags instead.
    sViewsWithIds.put(R.id.constraintLayout, 6);
  }

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the mask to 0x80.
   */
  public long mDirtyFlags = -1L;

  public MonthReportItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0, the five bound views at 1 to 5, and the id-only view at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public MonthReportItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 is the number of LiveData slots, 0 to 5, that onFieldChange can be asked about.
    super(bindingComponent, root, 6
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clearing the tags drops the binding markers once the views have been mapped.
    this.imageView.setTag(null);
    this.lineView.setTag(null);
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    this.titleText.setTag(null);
    this.numText.setTag(null);
    this.totalMoneyText.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to fill every view, since bit 0x80 is part of every mask
    // used there.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it. Bit 0x80 alone matches every condition in
        // executeBindings, so the next pass re-reads all six sources.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the initial -1. Only executeBindings clears the
    // mask.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the BR.viewmodel id. Any other id leaves the binding untouched and returns
    // false.
    if (BR.viewmodel == variableId) {
      setViewModel((com.tallalix.bill.viewModel.MonthReportItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tallalix.bill.viewModel.MonthReportItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x40 sits in every per-field mask, so a new model causes all six LiveData fields to
        // be read from it and re-registered, replacing the observers on the old model's fields.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Each case casts to the
    // LiveData type held in that slot, and an unknown slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onNumChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onBackgroundChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 2 :
            return onTotalMoneyChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onTypeNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 4 :
            return onLineVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 5 :
            return onImgChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onNumChanged(androidx.lifecycle.MutableLiveData<java.lang.String> NumObj, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the base class to
    // request a rebind. The five handlers below follow the same pattern with bits 0x2, 0x4, 0x8,
    // 0x10 and 0x20.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onBackgroundChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> BackgroundObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTotalMoneyChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TotalMoneyObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTypeNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TypeNameObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLineVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> LineVisibilityObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onImgChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ImgObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask in one locked step means a change that lands during this pass
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNumText = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelNum = null;
    int viewModelBackgroundRes = 0;
    java.lang.String viewModelTotalText = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTotalMoney = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTypeName = null;
    java.lang.String viewModelTypeName1 = null;
    java.lang.Integer viewModelBackgroundResGet = null;
    // The model is read once into a local, so every read in this pass uses the same instance even
    // if setViewModel runs meanwhile.
    com.tallalix.bill.viewModel.MonthReportItemViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackground = null;
    java.lang.Integer viewModelImgGet = null;
    java.lang.Integer viewModelLineVisibilityGet = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelImg = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelLineVisibility = null;
    int viewModelLineVisibility1 = 0;
    int viewModelImg1 = 0;

    // 0xff covers all eight bits. With none set, no source is read.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xc1 is bit 0x1 (countText) plus 0x40 (new model) plus 0x80 (invalidateAll). For
        // example, a countText change alone gives 0x01 & 0xc1 = 0x01, so only this source and
        // numText are refreshed.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countText
                    viewModelNum = viewModel.countText;
                }
                // Registering even when viewModelNum is null detaches slot 0 from any LiveData it
                // watched before, so a row without a model stops reacting to the old model's data.
                // The other five sources are handled the same way.
                updateLiveDataRegistration(0, viewModelNum);


                if (viewModelNum != null) {
                    // read viewModel.countText.getValue()
                    viewModelNumText = viewModelNum.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundRes
                    viewModelBackground = viewModel.backgroundRes;
                }
                updateLiveDataRegistration(1, viewModelBackground);


                if (viewModelBackground != null) {
                    // read viewModel.backgroundRes.getValue()
                    viewModelBackgroundResGet = viewModelBackground.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backgroundRes.getValue())
                viewModelBackgroundRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundResGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalText
                    viewModelTotalMoney = viewModel.totalText;
                }
                updateLiveDataRegistration(2, viewModelTotalMoney);


                if (viewModelTotalMoney != null) {
                    // read viewModel.totalText.getValue()
                    viewModelTotalText = viewModelTotalMoney.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.typeName;
                }
                updateLiveDataRegistration(3, viewModelTypeName);


                if (viewModelTypeName != null) {
                    // read viewModel.typeName.getValue()
                    viewModelTypeName1 = viewModelTypeName.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelLineVisibility = viewModel.visibility;
                }
                updateLiveDataRegistration(4, viewModelLineVisibility);


                if (viewModelLineVisibility != null) {
                    // read viewModel.visibility.getValue()
                    viewModelLineVisibilityGet = viewModelLineVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.getValue())
                viewModelLineVisibility1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLineVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeIcon
                    viewModelImg = viewModel.typeIcon;
                }
                updateLiveDataRegistration(5, viewModelImg);


                if (viewModelImg != null) {
                    // read viewModel.typeIcon.getValue()
                    viewModelImgGet = viewModelImg.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.typeIcon.getValue())
                viewModelImg1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImgGet);
        }
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // Each view write uses the same mask as the read that feeds it, so a view is only touched
        // when its own source, the model, or the whole binding was marked.
        com.torlevia.commonlib.util.BindingAdapters.bindSrcCompat(this.imageView, viewModelImg1);
    }
    // safeUnbox turned a missing visibility value, or a missing model, into 0, which setVisibility
    // treats as View.VISIBLE.
    if ((dirtyFlags & 0xd0L) != 0) {
        this.lineView.setVisibility(viewModelLineVisibility1);
    }
    // A null backgroundRes value, or no model, reaches bindBackgroundRes as 0 through safeUnbox.
    if ((dirtyFlags & 0xc2L) != 0) {
        com.torlevia.commonlib.util.BindingAdapters.bindBackgroundRes(this.rootConstraintLayout, viewModelBackgroundRes);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTypeName1);
    }
    // A LiveData with no value yet, or a missing model, passes null to setText; the title and
    // total texts behave the same way.
    if ((dirtyFlags & 0xc1L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, viewModelNumText);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyText, viewModelTotalText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.countText
      flag 1 (0x2L): viewModel.backgroundRes
      flag 2 (0x4L): viewModel.totalText
      flag 3 (0x8L): viewModel.typeName
      flag 4 (0x10L): viewModel.visibility
      flag 5 (0x20L): viewModel.typeIcon
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
