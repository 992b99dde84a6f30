/*
 * Concrete binding for bill_month_set that holds no variables of its own and mainly drives the
 * nested BottomCommonBinding. The static tables describe seven view slots: the include of
 * bottom_common under slot 1 becomes slot 2, and four ids get slots 3 to 6. Invalidation, pending
 * checks, the lifecycle owner and execution are each passed on to the child, and a change reported
 * by the child sets dirty bit 0x1 here.
 */
package com.tallalix.bill.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.BR;

public class BillMonthSetBindingImpl extends BillMonthSetBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 holds the include's container; the include is named bottom_common and is bound into
    // slot 2 with the commonlib bottom_common layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"bottom_common"},
            new int[] {2},
            new int[] { com.torlevia.commonlib.R.layout.bottom_common});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tallalix.bill.R.id.topview, 3);
    sViewsWithIds.put(com.tallalix.bill.R.id.title, 4);
    sViewsWithIds.put(com.tallalix.bill.R.id.amount, 5);
    sViewsWithIds.put(com.tallalix.bill.R.id.imageView, 6);
  }

  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final LinearLayout mboundView1;

  public long mDirtyFlags = -1L;

  public BillMonthSetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public BillMonthSetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observed field, slot 0, which onFieldChange maps to the nested binding.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[5]
        , (com.torlevia.commonlib.databinding.BottomCommonBinding) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    // Links the child to this binding, so rebind requests from the child go through this one.
    setContainedBinding(this.bottomCommon);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full refresh here also refreshes the bottom_common
    // views.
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
    // Pending work in the child counts as pending here even when this binding's own flags are
    // zero.
    if (bottomCommon.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
    bottomCommon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomCommon((com.torlevia.commonlib.databinding.BottomCommonBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBottomCommon(com.torlevia.commonlib.databinding.BottomCommonBinding BottomCommon, int fieldId) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings as part of this pass; this binding has no views of its own
    // to update.
    executeBindingsOn(bottomCommon);
  }
  /* flag mapping
      flag 0 (0x1L): bottomCommon
      flag 1 (0x2L): null
    flag mapping end*/
}
