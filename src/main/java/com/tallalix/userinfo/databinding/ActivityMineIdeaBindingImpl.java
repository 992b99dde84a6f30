/*
 * Concrete binding for the idea layout: the constructor receives a five-slot view array from
 * mapBindings and casts the slots into the parent's fields, with slot 0 kept as the root
 * RelativeLayout. One dirty-flag word, touched only under synchronized(this), records pending
 * work. The constructor's invalidateAll sets it and schedules a pass, and executeBindings just
 * resets it, since no variable or observed field exists.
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

public class ActivityMineIdeaBindingImpl extends ActivityMineIdeaBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout mboundView0;

  static {
    // There are no included layouts. The id map below drives mapBindings, with slot 0 kept for the
    // root and R.id.mine_idea_recyc placed at 3, which is later cast to RecyclerView for
    // mineIdeaRecyc.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_toolbar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.mine_idea_recyc, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
  }

  public long mDirtyFlags = -1L;

  public ActivityMineIdeaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityMineIdeaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (EmptyView) bindings[4], (RecyclerView) bindings[3],
        (CommonToolBar) bindings[1], (SmartRefreshLayout) bindings[2]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind, so one binding pass is scheduled as soon as the
    // binding exists.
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
      // Any nonzero flag, including the initial -1, means a pass is still due.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
