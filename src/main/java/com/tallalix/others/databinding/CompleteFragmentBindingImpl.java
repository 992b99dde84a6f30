/*
 * Concrete binding for complete_fragment. It collects the root and five views by id in a single
 * pass, passes them up, and keeps one dirty bit. No variables or observed fields exist in this
 * layout, so no view is ever updated. executeBindings just resets the flag that invalidateAll
 * raised.
 */
package com.tallalix.others.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.others.R;

public class CompleteFragmentBindingImpl extends com.tallalix.others.databinding.CompleteFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns each view id a slot in the bindings array, starting at 1 because slot 0 holds the
   * root.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.side, 1);
    sViewsWithIds.put(R.id.bindimage, 2);
    sViewsWithIds.put(R.id.binding, 3);
    sViewsWithIds.put(R.id.logo, 4);
    sViewsWithIds.put(R.id.btnok, 5);
  }

  public CompleteFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus five id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CompleteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots must line up with the parent parameters: 2 bindImage, 3 binding, 5 btnOk, 4 logo, 1
    // side, and 0, the root, as rootLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Drops the "layout/complete_fragment_0" tag once it has been checked, then records this
    // binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit suffices because nothing else can be dirty; hasPendingBindings reports true
      // while it is set.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets the flag under the lock that invalidateAll also takes; there is nothing else to
    // evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
