/*
 * Connects three text views of the migration input layout to an HMSMigrationInputDialog set
 * through setDialog. Three click listeners are made once in the constructor and attached in the
 * binding pass triggered by invalidateAll. Each listener is built with this binding and an id
 * matching a case in _internalCallbackOnClick, which picks the dialog method for that id. The
 * dirty bits follow the mapping at the end: 0x1 marks a dialog change, 0x2 a full rebind.
 */
package com.torlevia.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.BR;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.view.HMSMigrationInputDialog;

import callback.BindingClickListener;

public class DialogHmsMigrationInputBindingImpl extends DialogHmsMigrationInputBinding implements BindingClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The five id-only views take slots 4 to 8; slots 0 to 3 hold the root, tvGetVerifyCode,
    // tvCancel and tvSure, which the constructor reads by index.
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.et_phoneNumber, 5);
    sViewsWithIds.put(R.id.et_verifyCode, 6);
    sViewsWithIds.put(R.id.view_line, 7);
    sViewsWithIds.put(R.id.cl_button, 8);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @Nullable
  public final View.OnClickListener mCallback1;
  @Nullable
  public final View.OnClickListener mCallback2;
  @Nullable
  public final View.OnClickListener mCallback3;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  public long mDirtyFlags = -1L;
  public DialogHmsMigrationInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are the root, the three clickable text views and the five id-mapped views; for
    // example, bindings[5] becomes etPhoneNumber.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DialogHmsMigrationInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.view.View) bindings[7]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tags on the root and the three clickable views once mapping is done, then
    // setRootTag marks the root.
    this.mboundView0.setTag(null);
    this.tvCancel.setTag(null);
    this.tvGetVerifyCode.setTag(null);
    this.tvSure.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new BindingClickListener(this, 1);
    mCallback2 = new BindingClickListener(this, 2);
    mCallback3 = new BindingClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the rebind bit, which is the one bit executeBindings checks before attaching
        // listeners.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false; a non-null value that is not an HMSMigrationInputDialog fails
    // the cast.
    if (BR.dialog == variableId) {
      setDialog((HMSMigrationInputDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable HMSMigrationInputDialog Dialog) {
    // No view depends on the dialog, so the 0x1 bit alone changes nothing in executeBindings; the
    // new value is used because clicks read mDialog directly.
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Takes and clears the flags in one locked step, so a change made during the pass is kept for
    // the next one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      // Attaches listeners only when 0x2 is set; a pass caused by setDialog alone leaves the
      // existing listeners in place.
      if ((dirtyFlags & 0x2L) != 0) {
          this.tvCancel.setOnClickListener(mCallback2);
          this.tvGetVerifyCode.setOnClickListener(mCallback1);
          this.tvSure.setOnClickListener(mCallback3);
      }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads mDialog at click time; with no dialog set, every click is ignored.
    HMSMigrationInputDialog dialog = mDialog;
    // dialog != null
    boolean dialogJavaLangObjectNull = false;



    dialogJavaLangObjectNull = (dialog) != (null);
    if (dialogJavaLangObjectNull) {



        // Tapping tvGetVerifyCode gives sourceId 1 and calls getVerifyCode; tvCancel gives 2 and
        // tvSure gives 3.
        switch(sourceId) {
            case 1: {
                dialog.getVerifyCode();
                break;
            }
            case 2: {
                dialog.onCancelClick();
                break;
            }
            case 3: {
                dialog.onSubmitClick();
                break;
            }
        }
    }
  }
  /* flag mapping
      flag 0 (0x1L): dialog
      flag 1 (0x2L): null
    flag mapping end*/
}
