/*
 * Concrete binding for fragment_jielong. The constructor maps the inflated tree into a six-slot
 * array, passes slots 1 to 5 up as typed views and keeps slot 0 as the root RelativeLayout. The
 * layout has no variables or expressions, so the dirty flag only records that a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.obtezo.zmcalendar.databinding;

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

import com.tallalix.userinfo.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtezo.zmcalendar.R;

public class FragmentJielongBindingImpl extends FragmentJielongBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow this map, with slot 0 reserved for the root. For example, refresh_layout
    // lands in slot 1 and empty_layout in slot 5.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.new_number, 2);
    sViewsWithIds.put(R.id.refreshview, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
    sViewsWithIds.put(R.id.empty_layout, 5);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  public FragmentJielongBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentJielongBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects emptyLayout, newNumber, recyclerview, refreshLayout and refreshview, so
    // the slots are read as 5, 2, 4, 1, 3. Changing the map or these casts without the other puts
    // the wrong view in a field or throws ClassCastException.
    super(bindingComponent, root, 0
        , (EmptyView) bindings[5]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[4]
        , (LinearLayout) bindings[1]
        , (SmartRefreshLayout) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Once mapping is finished, the tag the layout placed on the root is cleared.
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later bind of the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only flag; any non-zero value means a rebind is pending, and requestRebind
        // schedules it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings, because mDirtyFlags starts
      // as all ones.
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
    // With a local field count of zero, no observable fields are registered, so no change needs
    // handling.
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so executing only clears the flag, and hasPendingBindings then
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
