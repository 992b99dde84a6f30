/*
 * Concrete binding for dialog_sex_layout. mapBindings gathers the root and the eleven tagged views
 * into a twelve-slot array, and the constructor casts each slot to the type its parent field
 * needs. The layout declares no variables or observed fields, so binding work is reduced to
 * setting and clearing one dirty flag.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;

public class DialogSexLayoutBindingImpl extends DialogSexLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * View id to slot. Slot 0 is kept for the root, so the entries run from 1 to 11.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.select, 1);
    sViewsWithIds.put(R.id.tv_sex, 2);
    sViewsWithIds.put(R.id.tv_woman, 3);
    sViewsWithIds.put(R.id.radio_sex, 4);
    sViewsWithIds.put(R.id.radio_woman, 5);
    sViewsWithIds.put(R.id.radio_man, 6);
    sViewsWithIds.put(R.id.cancel, 7);
    sViewsWithIds.put(R.id.ok, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.top, 10);
    sViewsWithIds.put(R.id.innertitle, 11);
  }

  public DialogSexLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array length: the 11 mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public DialogSexLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters, not the slots. For example, R.id.radio_man sits
    // in slot 6, so bindings[6] is cast to RadioButton and passed fourth, becoming radioManButton.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Button) bindings[8]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioGroup) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then ties this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Raises the dirty flag and schedules a rebind, so executeBindings runs once after
    // construction.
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
      // Nonzero means pending, which includes the starting value -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Keeps nothing and returns true for every variableId.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist (count 0), so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flag; nothing is written to the views.
        mDirtyFlags = 0;
    }
  }
}
