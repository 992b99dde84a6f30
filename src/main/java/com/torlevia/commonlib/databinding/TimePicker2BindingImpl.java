/*
 * Builds the time_picker2 binding from an inflated view tree. The static tables tell mapBindings
 * where each view goes in an 18-slot array, and the array constructor casts those slots into the
 * parent's typed fields. Slot 0 is the root ConstraintLayout, slot 1 holds the included
 * bottom_common binding, and slots 2 to 17 hold the views with ids. There is one dirty flag. The
 * invalidate, pending-check, lifecycle and execute overrides update it and forward each call to
 * bottomCommon, so the include is refreshed together with this layout.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimePicker2BindingImpl extends TimePicker2Binding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sized 18 to match the slot count given to mapBindings. setIncludes(0, ...) says the root
    // view in slot 0 holds one include tagged bottom_common, whose binding lands in slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
            new String[] {"bottom_common"},
            new int[] {1},
            new int[] {com.torlevia.commonlib.R.layout.bottom_common});
    // Maps each view id to its slot. For example, R.id.change goes to slot 6, which the
    // constructor casts to ImageView and passes as changeImage.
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
    sViewsWithIds.put(com.torlevia.commonlib.R.id.notshowyear, 15);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.imageView5, 16);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.hltext, 17);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Child binding for the included bottom_common layout, taken from slot 1. The overrides below
   * call it directly, so it must be set by the end of construction.
   */
  @Nullable
  public final com.torlevia.commonlib.databinding.BottomCommonBinding bottomCommon;

  /**
   * Starts at -1 so that every bit is set until the constructor's invalidateAll sets it to 0x1.
   * Any nonzero value means a rebind is due.
   */
  public long dirtyFlags = -1;

  public TimePicker2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponents, @NonNull View root) {
    // mapBindings walks the tree under root using the two static tables and returns the 18-slot
    // array that the other constructor reads.
    this(bindingComponents, root, mapBindings(bindingComponents, root, 18, sIncludes, sViewsWithIds));
  }

  public TimePicker2BindingImpl(androidx.databinding.DataBindingComponent bindingComponents, View root, Object[] bindings) {
    // Passes 0 local fields, then the slots in the parent's parameter order rather than slot
    // order. For example, changeImage is slot 6, dayWheel is slot 10 and hltext is slot 17.
    super(bindingComponents, root, 0
        , (android.widget.ImageView) bindings[6]
        , (com.contrarywind.view.WheelView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (com.contrarywind.view.WheelView) bindings[12]
        , (android.widget.ImageView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.contrarywind.view.WheelView) bindings[13]
        , (com.contrarywind.view.WheelView) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (com.contrarywind.view.WheelView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (com.contrarywind.view.WheelView) bindings[8]
        );
    this.bottomCommon = (com.torlevia.commonlib.databinding.BottomCommonBinding) bindings[1];
    // Registers the include as a contained binding so the base class treats it as part of this
    // one.
    setContainedBinding(this.bottomCommon);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view, so that a later bind call on that view can find this
    // instance.
    setRootTag(root);
    // Sets the flag and requests the first rebind, so the first executeBindings runs without any
    // caller asking for it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guards dirtyFlags with the same lock that executeBindings and hasPendingBindings use.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // The include keeps its own flags, so it has to be dirtied separately.
    bottomCommon.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending include makes this return true even when this binding's own flag is 0.
    if (bottomCommon.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and does not store the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the include so that both observe one lifecycle.
    bottomCommon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no field change requests a rebind.
    return false;
  }
  @Override
  public void executeBindings() {
    // Clears the flag before the child pass. An invalidateAll that arrives during that pass leaves
    // the flag set again, so the work stays pending.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs the include's pending bindings as part of this pass.
    com.torlevia.commonlib.databinding.BottomCommonBinding.executeBindingsOn(bottomCommon);
  }
}
