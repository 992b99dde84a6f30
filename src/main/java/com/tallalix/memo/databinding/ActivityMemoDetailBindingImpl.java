package com.tallalix.memo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tallalix.memo.R;

/**
 * Binding for the memo detail layout. It declares no variables and only holds the root
 * LinearLayout and three views with ids.
 */
public class ActivityMemoDetailBindingImpl extends ActivityMemoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The values are slots in the bindings array: 1 is the toolbar, 2 the edit TextView and 3 the
    // fragment container. Slot 0 is the root.
    sViewsWithIds.put(R.id.my_toolbar, 1);
    sViewsWithIds.put(R.id.edit, 2);
    sViewsWithIds.put(R.id.memo_fragment, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMemoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityMemoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0, (com.torlevia.commonlib.view.CommonToolBar) bindings[1], (android.widget.TextView) bindings[2], (androidx.fragment.app.FragmentContainerView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag so the first pass through executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and stores nothing, since the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so binding only clears the dirty flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
