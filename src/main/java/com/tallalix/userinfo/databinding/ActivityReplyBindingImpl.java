/*
 * Implements the activity_reply binding, which has no variables and no bound expressions. It only
 * finds the toolbar, refresh layout, recycler view and empty view by id and passes them to
 * ActivityReplyBinding. Its single dirty bit only records that a rebind is pending, and
 * executeBindings just clears it.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityReplyBindingImpl extends ActivityReplyBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 4; slot 0 is the root RelativeLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tallalix.userinfo.R.id.my_toolbar, 1);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.refreshLayout, 2);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.reply_recyc, 3);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.empty_layout, 4);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  // 是否有挂起的绑定
  public long mDirtyFlags = -1L;

  /**
   * Five slots, indexes 0 to 4, one more than the largest id slot.
   */
  public ActivityReplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
    this(bindingComponent,
        root,
        mapBindings(bindingComponent,
            root,
            5,
            sIncludes,
            sViewsWithIds));
  }

  public ActivityReplyBindingImpl(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent,
        root,
        0,
        (com.tallalix.userinfo.view.EmptyView) bindings[4],
        (com.torlevia.commonlib.view.CommonToolBar) bindings[1],
        (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so hasPendingBindings reports true until the first executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing, since no variables exist.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view depends on data, so clearing the flags is the whole pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flags
  //   0x1L: full rebind
}
