/*
 * Concrete binding for the edit layout that locates views by index and tracks pending changes in a
 * bit mask. On each rebind it pushes the view model's text LiveData into timeText and wires three
 * click areas to the action listener. Setters and LiveData callbacks set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears the mask, then
 * applies only the affected updates. Clicks go through BindingClickListener, which calls
 * _internalCallbackOnClick with its id, and the callback reads mViewAction only when the click
 * happens.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.ui.EditActivity;
import com.tallalix.userinfo.viewModel.EditViewModel;

import com.tallalix.userinfo.BR;
import callback.BindingClickListener;

public class ActivityEditBindingImpl extends ActivityEditBinding implements BindingClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final ConstraintLayout mboundView2;
  @NonNull
  public final ConstraintLayout mboundView4;
  @Nullable
  public final View.OnClickListener mActionListener1;
  @Nullable
  public final View.OnClickListener mActionListener2;
  @Nullable
  public final View.OnClickListener mActionListener3;
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps layout view ids to slots in the 18-entry bindings array. Slots 0 to 4 are not listed
    // here; those are the views whose tags the constructor clears after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_toolbar, 5);
    sViewsWithIds.put(R.id.nick, 6);
    sViewsWithIds.put(R.id.ed_nickname, 7);
    sViewsWithIds.put(R.id.signaturetext, 8);
    sViewsWithIds.put(R.id.ed_notices, 9);
    sViewsWithIds.put(R.id.gendertext, 10);
    sViewsWithIds.put(R.id.radioButton_gender, 11);
    sViewsWithIds.put(R.id.radioButton_male, 12);
    sViewsWithIds.put(R.id.radioButton_female, 13);
    sViewsWithIds.put(R.id.brthtext, 14);
    sViewsWithIds.put(R.id.areatext, 15);
    sViewsWithIds.put(R.id.tv_area, 16);
    sViewsWithIds.put(R.id.editheadimg, 17);
  }

  public ActivityEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills an 18-slot array using sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; slot 0 is used for the view model's text
    // LiveData.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[9]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (com.torlevia.commonlib.view.CommonToolBar) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.accentText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // listeners
    mActionListener1 = new BindingClickListener(this, 1);
    mActionListener2 = new BindingClickListener(this, 2);
    mActionListener3 = new BindingClickListener(this, 3);
    // Forces the first executeBindings pass to run every update, including the one-time click
    // listener wiring.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit meanings: 0x1 means the LiveData text changed, 0x2 means the action listener was set,
      // 0x4 means the view model was set, and 0x8 means a full rebind. Assigning instead of OR-ing
      // loses nothing, because every check in executeBindings includes 0x8.
      mDirtyFlags = 0x8L;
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
    if (BR.viewAction == variableId) {
      setViewAction((com.tallalix.userinfo.ui.EditActivity.EditListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.tallalix.userinfo.viewModel.EditViewModel) variable);
    }
    else {
      // Ids this layout does not declare return false and leave both variables unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewAction(@Nullable EditActivity.EditListener ViewAction) {
    this.mViewAction = ViewAction;
    synchronized(this) {
      // Only 0x2 is set, and executeBindings tests for neither mask containing it, so nothing is
      // reapplied. The click callbacks still reach the new listener because they read mViewAction
      // each time they fire.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewAction);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable EditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls inside the 0xd mask, so the next pass re-reads text from the new view model and
      // re-registers the LiveData observer.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDataTime((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelDataTime(MutableLiveData<String> ViewModelDataTime, int fieldId) {
    // Only a whole-object change of the LiveData sets 0x1; any other field id returns false and
    // triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is snapshotted and cleared inside the lock, so changes that arrive during this
      // pass set fresh bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDataTimeGetValue = null;
    com.tallalix.userinfo.viewModel.EditViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataTime = null;

    // 0xd combines 0x8, 0x4 and 0x1: a full rebind, a new view model, or a changed LiveData value.
    if ((dirtyFlags & 0xdL) != 0) {



          // read viewModel != null
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);


          if (viewModelJavaLangObjectNull) {

            // read viewModel.dataTime
            viewModelDataTime = viewModel.text;
          }
          // Registering null when there is no view model drops any earlier observer in slot 0, so
          // an old model's LiveData stops triggering rebinds.
          updateLiveDataRegistration(0, viewModelDataTime);


          if (viewModelDataTime != null) {

            // read viewModel.dataTime.getValue()
            viewModelDataTimeGetValue = viewModelDataTime.getValue();
          }
    }
    // The listeners are fixed objects that look up mViewAction on each click, so they only need
    // attaching on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView2.setOnClickListener(mActionListener2);
      this.mboundView4.setOnClickListener(mActionListener3);
      this.accentText.setOnClickListener(mActionListener1);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // A null value, whether from no view model, a null LiveData or an unset value, is passed
      // straight to the adapter.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelDataTimeGetValue);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given when each listener was created: 1 is accentText, 2 is mboundView2
    // and 3 is mboundView4. With no action listener set, a click does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewAction
        com.tallalix.userinfo.ui.EditActivity.EditListener viewAction = mViewAction;
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;



        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {


          viewAction.onConfirm();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewAction
        com.tallalix.userinfo.ui.EditActivity.EditListener viewAction = mViewAction;
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;



        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {


          viewAction.onCancel();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewAction
        com.tallalix.userinfo.ui.EditActivity.EditListener viewAction = mViewAction;
        // viewAction != null
        boolean viewActionJavaLangObjectNull = false;



        viewActionJavaLangObjectNull = (viewAction) != (null);
        if (viewActionJavaLangObjectNull) {


          viewAction.onLocationPick();
        }
        break;
      }
    }
  }
}
