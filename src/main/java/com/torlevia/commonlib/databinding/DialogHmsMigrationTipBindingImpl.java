package com.torlevia.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlevia.commonlib.R;
import com.torlevia.commonlib.BR;

public class DialogHmsMigrationTipBindingImpl extends DialogHmsMigrationTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The values here are slots in the bindings array, slot 0 being the root LinearLayout. They
    // must line up with the casts in the constructor below.
    sViewsWithIds.put(R.id.cl_button, 1);
    sViewsWithIds.put(R.id.cl_single_button, 2);
    sViewsWithIds.put(R.id.fl_button, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
    sViewsWithIds.put(R.id.tv_got_it, 6);
    sViewsWithIds.put(R.id.tv_migration, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogHmsMigrationTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus the eight views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogHmsMigrationTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.FrameLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 sits above the dialog variable's bit 0x1, so a full invalidation is kept apart from a
      // change of dialog.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell the variable was not taken.
    if (BR.dialog == variableId) {
      setDialog((com.torlevia.commonlib.view.HMSMigrationTipDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.torlevia.commonlib.view.HMSMigrationTipDialog dialog) {
    this.mDialog = dialog;
    synchronized(this) {
      // The dialog bit is marked before notifying and requesting a rebind, so the next pass
      // already sees it dirty.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Every flag is cleared, so hasPendingBindings returns false until setDialog or
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
