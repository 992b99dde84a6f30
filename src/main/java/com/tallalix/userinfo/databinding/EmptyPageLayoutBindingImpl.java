/*
 * Concrete binding for empty_page_layout, whose root is a LinearLayout. mapBindings puts the root
 * in slot 0 and the image and text views in slots 1 and 2. The constructor casts them into the
 * parent's fields and requests one initial rebind, which only clears the dirty flag because the
 * layout has no variables.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;

public class EmptyPageLayoutBindingImpl extends EmptyPageLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, so a pending rebind is reported straight away.
   */
  public long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_image, 1);
    sViewsWithIds.put(R.id.empty_tv, 2);
  }

  public EmptyPageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public EmptyPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.empty_tv maps to slot 2, so bindings[2] is cast to TextView and becomes emptyTextView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root is cast to LinearLayout, so the layout's root must be one. Its tag is cleared, and
    // setRootTag then ties this binding to the root.
    this.rootLayout.setTag(null);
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
      // Nonzero, including the initial -1, means a rebind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Keeps nothing and returns true for every variableId.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flag; there is nothing to apply.
        mDirtyFlags = 0;
    }
  }
}
