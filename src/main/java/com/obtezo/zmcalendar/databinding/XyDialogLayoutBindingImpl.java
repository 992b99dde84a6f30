/*
 * Concrete binding for xy_dialog_layout. Construction maps the inflated tree into a six-slot
 * array, wraps the included bottom_common layout as a child binding and schedules a first pass. A
 * long of dirty bits, guarded by synchronized(this), records pending work. invalidateAll and
 * executeBindings also forward to the child, and hasPendingBindings reports work in either
 * binding.
 */
package com.obtezo.zmcalendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlevia.commonlib.databinding.BottomCommonBinding;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.widget.dialog.XyDialog;

public class XyDialogLayoutBindingImpl extends XyDialogLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // bottom_common is included into bindings[1] at slot 2; the remaining id'd views get slots 3 to 5
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"bottom_common"},
            new int[] {2},
            new int[] {R.layout.bottom_common});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.contenttext, 5);
  }

  // views

  @NonNull

  public final ConstraintLayout rootLayout;

  @NonNull

  public final ConstraintLayout wrapperLayout;

  // -1 marks everything dirty until the first binding pass
  public long mDirtyFlags = -1;
  public XyDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills slot 0 with the root, slot 1 with the wrapper, slot 2
    // with the included binding and slots 3 to 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public XyDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one local field, the included binding, watched as field 0 so its changes reach
    // onFieldChange.
    super(bindingComponent, root, 1
        , (BottomCommonBinding) bindings[2]
        , (NestedScrollView) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[3]
        );
    // Links the child binding to this one as its container.
    setContainedBinding(this.bottomCommon);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.wrapperLayout = (ConstraintLayout) bindings[1];
    this.wrapperLayout.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can find it from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 marks a full invalidation, apart from bit 0x1 that onChangeBottomCommon sets. Any
      // nonzero value keeps hasPendingBindings true until executeBindings clears it.
      mDirtyFlags = 4;
    }
    bottomCommon.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are clean here, so the answer rests on the included binding.
    if (bottomCommon.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 44 is accepted and routed to setDialog; any other id returns false and
    // changes nothing.
    if (44 == variableId) {
      setDialog((XyDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable XyDialog Xydialog) {
    this.mDialog = Xydialog;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomCommon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomCommon((BottomCommonBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBottomCommon(BottomCommonBinding BottomCommon, int fieldId) {
    // Field id 0 sets bit 0x1 and reports the change as handled; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the child runs, so a change raised during the pass
      // sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(bottomCommon);
  }
}
