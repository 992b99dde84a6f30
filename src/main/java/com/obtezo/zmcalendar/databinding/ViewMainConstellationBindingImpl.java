package com.obtezo.zmcalendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obtezo.zmcalendar.R;

public class ViewMainConstellationBindingImpl extends ViewMainConstellationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // 21 ids take indexes 1 to 21, in the order of the constructor's casts; the root's own index 0
    // is not in this map.
    sViewsWithIds.put(R.id.change_main, 1);
    sViewsWithIds.put(R.id.cl_left, 2);
    sViewsWithIds.put(R.id.cl_right, 3);
    sViewsWithIds.put(R.id.cl_titleLayout, 4);
    sViewsWithIds.put(R.id.cl_ys, 5);
    sViewsWithIds.put(R.id.constellation_main, 6);
    sViewsWithIds.put(R.id.iv_xz, 7);
    sViewsWithIds.put(R.id.ll_xz, 8);
    sViewsWithIds.put(R.id.star1, 9);
    sViewsWithIds.put(R.id.star2, 10);
    sViewsWithIds.put(R.id.star3, 11);
    sViewsWithIds.put(R.id.star4, 12);
    sViewsWithIds.put(R.id.star5, 13);
    sViewsWithIds.put(R.id.tv_checkMore, 14);
    sViewsWithIds.put(R.id.tv_date, 15);
    sViewsWithIds.put(R.id.tv_luckNumber, 16);
    sViewsWithIds.put(R.id.tv_luckXz, 17);
    sViewsWithIds.put(R.id.tv_ruler, 18);
    sViewsWithIds.put(R.id.tv_title_ys, 19);
    sViewsWithIds.put(R.id.tv_xz, 20);
    sViewsWithIds.put(R.id.tv_ysText, 21);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewMainConstellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 = 21 ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ViewMainConstellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is passed as the eighth view besides being kept as mboundView0. The root itself
    // is one of the exposed fields, so both refer to the same LinearLayout. Index 8 (ll_xz)
    // follows it, so index order and argument order differ from this point on.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag also affects the exposed root field, since it is the same view.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
