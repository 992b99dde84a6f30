/*
 * Concrete binding for the great layout: mapBindings collects the inflated views into five slots,
 * and the constructor casts slots 1 to 4 into the parent's fields and keeps slot 0 as the root
 * RelativeLayout. A single flag word, guarded by synchronized(this), goes from -1 to 0x1 in the
 * constructor and to 0 when executeBindings runs; that pass writes nothing to the views.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlevia.commonlib.view.CommonToolBar;

public class ActivityMyGreatBindingImpl extends ActivityMyGreatBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout mboundView0;

  static {
    sIncludes = null;
    // mapBindings uses this map to place views, so R.id.great_recyc lands in slot 3 and becomes
    // greatRecyc, while slot 0 stays for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_toolbar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.great_recyc, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
  }

  public long mDirtyFlags = -1L;

  public ActivityMyGreatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots means the root at 0 plus the four ids mapped from 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityMyGreatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (EmptyView) bindings[4], (RecyclerView) bindings[3],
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observable fields are passed to super, so no field change ever reports a need to
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; no view is written here.
      mDirtyFlags = 0;
    }
  }
}
