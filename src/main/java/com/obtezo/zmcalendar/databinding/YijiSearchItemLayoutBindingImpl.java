/*
 * Concrete binding for yiji_search_item_layout. Its constructor maps the tree into a twelve-slot
 * array, hands the id'd views to the parent in parameter order and keeps the root as rootLayout.
 * It has no variables and observes no fields, so its dirty flag only records that a first pass is
 * pending. executeBindings merely clears that flag.
 */
package com.obtezo.zmcalendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public class YijiSearchItemLayoutBindingImpl extends YijiSearchItemLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // maps each id'd view of the layout to its slot in the bindings array
  static {
    // No layouts are included, so only id'd views are mapped.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gym, 1);
    sViewsWithIds.put(R.id.gday, 2);
    sViewsWithIds.put(R.id.week, 3);
    sViewsWithIds.put(R.id.lmd, 4);
    sViewsWithIds.put(R.id.ltext, 5);
    sViewsWithIds.put(R.id.zstext, 6);
    sViewsWithIds.put(R.id.xxtext, 7);
    sViewsWithIds.put(R.id.daytext, 8);
    sViewsWithIds.put(R.id.addSchedule, 9);
    sViewsWithIds.put(R.id.add, 10);
    sViewsWithIds.put(R.id.addtext, 11);
  }

  // views

  @NonNull
  public final LinearLayout rootLayout;

  // -1 marks everything dirty until the first binding pass
  public long mDirtyFlags = -1;
  public YijiSearchItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: slot 0 for the root and slots 1 to 11 for the ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public YijiSearchItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares zero observed fields. Each argument is picked by its slot; for example,
    // bindings[10] is add because sViewsWithIds maps R.id.add to 10.
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is ever set, and only here.
      mDirtyFlags = 1;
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
    // No variable is stored; the call returns true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can mark anything dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
