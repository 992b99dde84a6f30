/*
 * Binds one memo list item. The view model's title and dateText LiveData fill the two text views,
 * its checked LiveData sets the check box, the editState flag shows or hides the check box, and
 * layoutManager sets how many lines the title may show. Setters and LiveData callbacks only OR
 * bits into mDirtyFlags and request a rebind; executeBindings copies and clears the bits under the
 * lock and touches only the views whose masks match. Title, checked and dateText are observed
 * through local fields 0, 1 and 2.
 */
package com.tallalix.memo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.tallalix.memo.BR;

import com.tallalix.memo.viewModel.MemoItemViewModel;

public class MemoLinearItemLayoutBindingImpl extends MemoLinearItemLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No included layouts and no views found by id alone: all four slots of the bindings array
    // come from tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public MemoLinearItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public MemoLinearItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields (title, checked and dateText LiveData), matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.CheckBox) bindings[1]
        , (com.tallalix.memo.view.MemoTextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.deleteCheckBox.setTag(null);
    this.titleView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is part of every mask tested in executeBindings, so a full invalidation rebinds all
      // five view properties.
      mDirtyFlags = 0x40L;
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
    if (BR.layoutManager == variableId) {
      // The casts unbox, so these two variables must be given a non-null Integer and Boolean.
      setLayoutManager((int) variable);
    }
    else if (BR.isEditState == variableId) {
      setEditState((boolean) variable);
    }
    else if (BR.viewmodel == variableId) {
      setViewModel((MemoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLayoutManager(int LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      // 0x8 feeds only the 0x48 mask, so a new layout manager resets the title's line limit and
      // nothing else.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.layoutManager);
    super.requestRebind();
  }

  @Override
  public void setEditState(boolean EditState) {
    this.mEditState = EditState;
    synchronized(this) {
      // 0x10 feeds only the 0x50 mask, which drives the check box's visibility.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isEditState);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MemoItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 lies in all three LiveData masks. A new view model therefore has title, checked and
      // dateText re-read, and their registrations moved to the new model's LiveData.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The case numbers are the slots passed to updateLiveDataRegistration in executeBindings.
        return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onCheckedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onTimeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    // Only BR._all marks the bit. Each callback sets only its own bit, so a changed title rebinds
    // just the title text.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCheckedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTimeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Inputs are read into locals once, so the whole pass works on one set of values.
    int layoutManager = mLayoutManager;
    boolean editState = mEditState;
    com.tallalix.memo.viewModel.MemoItemViewModel viewModel = mViewModel;
    java.lang.String titleViewModelTitleGetValue = null;
    java.lang.String timeViewModelDateTextGetValue = null;
    int maxLinesMaxLinesCollapsed1MaxLinesCollapsed2 = 0;
    boolean checkedBoxEditState = false;
    java.lang.Boolean viewModelCheckedGetValue = null;
    int checkedBoxEditStateViewVISIBLEViewINVISIBLE = 0;

    if ((dirtyFlags & 0x67L) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {
            // read viewModel.title
            LiveData<java.lang.String> viewModelTitle = (viewModel != null) ? viewModel.title : null;
            // Registering again on each pass keeps slot 0 observing the current model's title.
            updateLiveDataRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                titleViewModelTitleGetValue = viewModelTitle.getValue();
            }
      }
      if ((dirtyFlags & 0x64L) != 0) {
            // read viewModel.dateText
            LiveData<java.lang.String> viewModelDateText = (viewModel != null) ? viewModel.dateText : null;
            updateLiveDataRegistration(2, viewModelDateText);
            if (viewModelDateText != null) {
                timeViewModelDateTextGetValue = viewModelDateText.getValue();
            }
      }
      if ((dirtyFlags & 0x62L) != 0) {
            // read viewModel.checked
            LiveData<java.lang.Boolean> viewModelChecked = (viewModel != null) ? viewModel.getChecked() : null;
            updateLiveDataRegistration(1, viewModelChecked);
            if (viewModelChecked != null) {
                viewModelCheckedGetValue = viewModelChecked.getValue();
            }


                // read ViewModel.checked.getValue()
                checkedBoxEditState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValue);
      }
    }
    if ((dirtyFlags & 0x48L) != 0) {

        // Example: layoutManager 1 gives a four-line title; 0, 2 or any other value gives seven.
        if(layoutManager == 1){
                dirtyFlags |= 0x100L;
        }
        else{
                dirtyFlags |= 0x80L;
        }


        // read layoutManager == 1 ? 4 : 7
        maxLinesMaxLinesCollapsed1MaxLinesCollapsed2 = ((layoutManager == 1) ? (4) : (7));
    }
    // editState true shows deleteCheckBox. False makes it INVISIBLE, which hides it but keeps its
    // space in the layout.
    if ((dirtyFlags & 0x50L) != 0) {

        if((dirtyFlags & 0x50L) != 0) {
            if(editState) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


        // read editState ? View.VISIBLE : View.INVISIBLE
        checkedBoxEditStateViewVISIBLEViewINVISIBLE = ((editState) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // The 0x62 mask is a change to checked, a new view model, or a full invalidation.
    if ((dirtyFlags & 0x62L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.deleteCheckBox, checkedBoxEditState);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        this.deleteCheckBox.setVisibility(checkedBoxEditStateViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x48L) != 0) {

        this.titleView.setMaxLines(maxLinesMaxLinesCollapsed1MaxLinesCollapsed2);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewModelTitleGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeViewModelDateTextGetValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.checked
      flag 2 (0x4L): viewModel.dateText
      flag 3 (0x8L): layoutManager
      flag 4 (0x10L): editState
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): invalidateAll
      flag 7 (0x80L): layoutManager != 1
      flag 8 (0x100L): layoutManager == 1
      flag 9 (0x200L): !editState
      flag 10 (0x400L): editState
  flag mapping end*/
}
