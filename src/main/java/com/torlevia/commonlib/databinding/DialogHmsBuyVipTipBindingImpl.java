/*
 * Connects the cancel and sure text views of the buy-vip tip layout to an HMSBuyVipTipDialog set
 * through setDialog. Two click listeners are created once in the constructor and attached in the
 * first binding pass after invalidateAll. Each listener is built with this binding and an id that
 * matches a case in _internalCallbackOnClick, which reads the current mDialog and calls its cancel
 * or confirm handler. Dirty bits follow the mapping at the end: 0x1 marks a dialog change, 0x2 a
 * full rebind.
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
import com.torlevia.commonlib.view.HMSBuyVipTipDialog;

import callback.BindingClickListener;

public class DialogHmsBuyVipTipBindingImpl extends DialogHmsBuyVipTipBinding implements BindingClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tv_content and cl_button take slots 3 and 4; slots 0 to 2 hold the root, tvCancel and
    // tvSure, which the constructor reads by index without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.cl_button, 4);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @Nullable
  public final View.OnClickListener mCallback1;
  @Nullable
  public final View.OnClickListener mCallback2;

  /**
   * All bits are set until invalidateAll in the constructor replaces them with 0x2.
   */
  public long mDirtyFlags = -1L;
  public DialogHmsBuyVipTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root, tvCancel, tvSure, tvContent, clButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogHmsBuyVipTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tags on the root and the two clickable views after mapping, before setRootTag
    // marks the root with this binding.
    this.mboundView0.setTag(null);
    this.tvCancel.setTag(null);
    this.tvSure.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new BindingClickListener(this, 1);
    mCallback2 = new BindingClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the 0x2 bit makes executeBindings attach the listeners, so this call is what wires
        // the clicks.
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
    // Returns false for any other id so the caller knows the variable is not this layout's; a
    // non-null value of another type fails the cast.
    if (BR.dialog == variableId) {
      setDialog((HMSBuyVipTipDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable HMSBuyVipTipDialog Dialog) {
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
    // Copies and clears the flags under the lock, so a setDialog that arrives during the pass is
    // kept for the next pass instead of lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      if ((dirtyFlags & 0x2L) != 0) {
          this.tvCancel.setOnClickListener(mCallback1);
          this.tvSure.setOnClickListener(mCallback2);
      }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads mDialog at click time; if no dialog has been set, the click does nothing.
    HMSBuyVipTipDialog dialog = mDialog;
    // dialog != null
    boolean dialogJavaLangObjectNull = false;



    dialogJavaLangObjectNull = (dialog) != (null);
    if (dialogJavaLangObjectNull) {



        // Tapping tvSure gives sourceId 2 and so onConfirmClick; any id other than 1 or 2 matches
        // no case.
        switch(sourceId) {
            case 1: {
                dialog.onCancelClick();
                break;
            }
            case 2: {
                dialog.onConfirmClick();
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
