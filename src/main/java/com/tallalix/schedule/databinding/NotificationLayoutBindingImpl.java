/*
 * Concrete binding for notification_layout. It resolves the views by id from the inflated tree,
 * fills the base class fields, and keeps one dirty bit that says whether a rebind is pending. The
 * layout has no variables or observed fields, so executing bindings only clears that flag.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;

public class NotificationLayoutBindingImpl extends NotificationLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is the slot that mapBindings fills in the bindings array. The constructor reads
    // slot 1 as timeText and slot 2 as contentText, and slot 0 holds the root.
    sViewsWithIds.put(R.id.time, 1);
    sViewsWithIds.put(R.id.content, 2);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending until executeBindings first
   * clears it.
   */
  public long mDirtyFlags = -1;

  public NotificationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array length: the root plus the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public NotificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2],
        (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared once the view is captured. setRootTag then records this binding on
    // the root so it can be retrieved from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
