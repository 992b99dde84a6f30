/*
 * Builds the time_picker binding from an inflated view tree using a 15-slot array filled by
 * mapBindings. Slot 0 is the root ConstraintLayout, slot 1 holds the included bottom_common
 * binding, and slots 2 to 14 hold the views with ids. The array constructor casts the slots into
 * the parent's fields and then marks the binding dirty. executeBindings only clears the flag and
 * runs the include's bindings. The other overrides forward invalidation, pending checks and the
 * lifecycle owner to bottomCommon as well.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimePickerBindingImpl extends TimePickerBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sized 15 to match the slot count passed to mapBindings. The root in slot 0 holds one include
    // tagged bottom_common, whose binding lands in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
            new String[] {"bottom_common"},
            new int[] {1},
            new int[] {com.torlevia.commonlib.R.layout.bottom_common});
    // Maps view ids to slots. For example, R.id.hour goes to slot 12, which the constructor casts
    // to WheelView and passes as hourWheel.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.torlevia.commonlib.R.id.top, 2);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.title, 3);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.islunar, 4);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.textView, 5);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.change, 6);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.timepicker, 7);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.year, 8);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.month, 9);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.day, 10);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.week, 11);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.hour, 12);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.min, 13);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.second, 14);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Binding of the included bottom_common layout, taken from slot 1. The overrides below call it
   * without a check.
   */
  @Nullable
  public final com.torlevia.commonlib.databinding.BottomCommonBinding bottomCommon;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x1. Nonzero
   * means a rebind is due.
   */
  public long dirtyFlags = -1;

  public TimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponents, @NonNull View root) {
    // mapBindings fills the 15-slot array from the tree under root using the static tables.
    this(bindingComponents, root, mapBindings(bindingComponents, root, 15, sIncludes, sViewsWithIds));
  }

  public TimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponents, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, dayWheel is slot
    // 10, islunarLayout is slot 4 and yearWheel is slot 8.
    super(bindingComponents, root, 0
        , (android.widget.ImageView) bindings[6]
        , (com.contrarywind.view.WheelView) bindings[10]
        , (com.contrarywind.view.WheelView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.contrarywind.view.WheelView) bindings[13]
        , (com.contrarywind.view.WheelView) bindings[9]
        , (com.contrarywind.view.WheelView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (com.contrarywind.view.WheelView) bindings[8]
        );
    this.bottomCommon = (com.torlevia.commonlib.databinding.BottomCommonBinding) bindings[1];
    // Registers the include as a contained binding of this one.
    setContainedBinding(this.bottomCommon);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so that a later bind on that view can find it.
    setRootTag(root);
    // Requests the first binding pass as soon as construction ends.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    bottomCommon.invalidateAll();
    // The include is dirtied first because its flags are separate from this binding's flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include also counts as pending here.
    if (bottomCommon.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and reports success without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include receives the same lifecycle owner as this binding.
    bottomCommon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so field changes never request a rebind.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared under the lock before the child runs, so a concurrent invalidateAll leaves the
      // flag set again.
      this.dirtyFlags = 0;
    }
    com.torlevia.commonlib.databinding.BottomCommonBinding.executeBindingsOn(bottomCommon);
  }
}
