/*
 * Fills the exit dialog's view handles from an inflated tree and keeps a one-bit dirty state,
 * because the layout has no variables or expressions to evaluate. A binding pass therefore only
 * clears that bit.
 */
package com.torlevia.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;

public class DialogExitBindingImpl extends DialogExitBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
    // eight ids take slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_root, 1);
    sViewsWithIds.put(R.id.cv_root, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.ll_adContainer, 5);
    sViewsWithIds.put(R.id.ll_bottom, 6);
    sViewsWithIds.put(R.id.tv_cancel, 7);
    sViewsWithIds.put(R.id.tv_confirm, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  public long mDirtyFlags = -1L;

  public DialogExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 is the root plus the eight id-mapped views; for example, R.id.tv_confirm is stored in
    // bindings[8] and becomes tvConfirm, while bindings[0] becomes rlRoot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public DialogExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[1]
        );
    // Clears the root's tag after mapping; setRootTag then marks the root as belonging to this
    // binding.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Reports true for every variable id, yet stores nothing, since this layout declares no
      // variables.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
