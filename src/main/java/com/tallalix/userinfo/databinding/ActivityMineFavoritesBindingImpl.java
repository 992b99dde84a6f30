/*
 * Concrete binding for the favorites layout: mapBindings fills an eight-slot array from the
 * inflated tree, and the constructor casts the slots into the seven typed fields while keeping the
 * root RelativeLayout as mboundView0. Pending work is one flag word guarded by synchronized(this).
 * invalidateAll sets it and requests a rebind, while executeBindings only clears it.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlevia.commonlib.view.CommonToolBar;

public class ActivityMineFavoritesBindingImpl extends ActivityMineFavoritesBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout mboundView0;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so the ids start at 1; for example, R.id.fd_delete_ok maps
    // to 7, which the constructor casts to TextView for fdDeleteOk.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_toolbar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.mine_f_recyc, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
    sViewsWithIds.put(R.id.fd_delete_layout, 5);
    sViewsWithIds.put(R.id.fd_delete_cancel, 6);
    sViewsWithIds.put(R.id.fd_delete_ok, 7);
  }

  public long mDirtyFlags = -1L;

  public ActivityMineFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 must be greater than the largest index in sViewsWithIds, which here is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivityMineFavoritesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, so the indices run 4, 6, 5, 7, 3, 1, 2
    // rather than in sequence; a wrong index would fail at the cast or mix up the two TextViews.
    super(bindingComponent, root, 0, (EmptyView) bindings[4], (TextView) bindings[6],
        (LinearLayout) bindings[5], (TextView) bindings[7], (RecyclerView) bindings[3],
        (CommonToolBar) bindings[1], (SmartRefreshLayout) bindings[2]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Nothing is stored; true is reported for any id and value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
