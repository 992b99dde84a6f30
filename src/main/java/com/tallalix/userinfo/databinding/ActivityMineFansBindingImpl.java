/*
 * Concrete binding for the fans layout: the constructor maps the inflated tree into a five-slot
 * array and casts the slots into the parent's typed fields. A single dirty-flag word, read and
 * written only inside synchronized(this), tracks pending work. invalidateAll sets it and calls
 * requestRebind, while executeBindings only clears it, because no variable is held.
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

public class ActivityMineFansBindingImpl extends ActivityMineFansBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout mboundView0;

  static {
    sIncludes = null;
    // mapBindings places each view with one of these ids into the given slot, and slot 0 is the
    // root, so R.id.fans_recyc goes to 3 and is cast to RecyclerView for fansRecyc.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_toolbar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.fans_recyc, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
  }

  /**
   * -1 has every bit set, so the binding counts as pending from the start; the constructor narrows
   * it to 0x1 and executeBindings to 0.
   */
  public long mDirtyFlags = -1L;

  public ActivityMineFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityMineFansBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (EmptyView) bindings[4], (RecyclerView) bindings[3],
        (CommonToolBar) bindings[1], (SmartRefreshLayout) bindings[2]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The tag is cleared before setRootTag so that, when root is this same view, the binding
    // stored on it is not wiped.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
