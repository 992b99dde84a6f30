/*
 * Concrete binding for activity_alarm_card_new. It has no variables of its own and mostly passes
 * work on to a nested empty_layout binding. The static tables put the include's binding at slot 2,
 * inside the view at slot 1 (bgLayout), and the id-only views at slots 3–6. The constructor casts
 * them, registers the nested binding with setContainedBinding and calls invalidateAll.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on
 * emptyLayoutBinding, which keeps the include in step with this binding.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlevia.commonlib.databinding.EmptyLayoutBinding;

public class ActivityAlarmCardNewBindingImpl extends ActivityAlarmCardNewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 7 matches the bindings array length. setIncludes(1, …) places empty_layout inside the view
    // at index 1 and stores its binding at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {com.torlevia.commonlib.R.layout.empty_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tallalix.schedule.R.id.my_toolbar, 3);
    sViewsWithIds.put(com.tallalix.schedule.R.id.container, 4);
    sViewsWithIds.put(com.tallalix.schedule.R.id.edit, 5);
    sViewsWithIds.put(com.tallalix.schedule.R.id.delete, 6);
  }

  /**
   * Only bit 0x1 is used, and it is set by invalidateAll. The field is accessed under
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout constraintLayout;
  /**
   * Filled from bindings slot 2. Every override below calls it without a null check, so the
   * include must be present.
   */
  @Nullable
  public final EmptyLayoutBinding emptyLayoutBinding;

  public ActivityAlarmCardNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots cover indices 0–6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ActivityAlarmCardNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.fragment.app.FragmentContainerView) bindings[4]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      , (com.torlevia.commonlib.view.CommonToolBar) bindings[3]
      );
    this.bgLayout.setTag(null);
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.emptyLayoutBinding = (com.torlevia.commonlib.databinding.EmptyLayoutBinding) bindings[2];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.emptyLayoutBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidates the include as well, so a full refresh reaches its views.
    emptyLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Still reports pending work when the include has some, even if this binding's own flags are
    // clear.
    if (emptyLayoutBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and every id gets true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is enough, because this layout has no expressions of its own.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the include's pending bindings inside this same pass.
    executeBindingsOn(emptyLayoutBinding);
  }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the include the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}
