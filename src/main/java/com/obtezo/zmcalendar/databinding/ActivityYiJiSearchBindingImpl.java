/*
 * Builds the concrete binding for the yi ji search layout. A static table maps 18 view ids to
 * slots 1 through 18 of a 19-slot array, and mapBindings fills that array from the inflated tree.
 * The constructor casts each slot into the base class's fields, with the root ConstraintLayout in
 * slot 0. No variables are bound and executeBindings sets nothing, so the dirty flag only goes
 * from marked, by invalidateAll, to cleared, by executeBindings.
 */
package com.obtezo.zmcalendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

public class ActivityYiJiSearchBindingImpl extends ActivityYiJiSearchBinding {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  // View id -> index into the bindings array
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  
  static {
    // Slot 0 belongs to the root, so ids start at 1. recyclerView takes 18, the highest slot,
    // which is why the array holds 19.
    viewIds.put(R.id.my_toolbar, 1);
    viewIds.put(R.id.cardview1, 2);
    viewIds.put(R.id.starttimeview, 3);
    viewIds.put(R.id.textView13, 4);
    viewIds.put(R.id.image1, 5);
    viewIds.put(R.id.starttime, 6);
    viewIds.put(R.id.endtimeview, 7);
    viewIds.put(R.id.textView14, 8);
    viewIds.put(R.id.image2, 9);
    viewIds.put(R.id.endtime, 10);
    viewIds.put(R.id.weekswitch, 11);
    viewIds.put(R.id.cardview2, 12);
    viewIds.put(R.id.left_view, 13);
    viewIds.put(R.id.delete, 14);
    viewIds.put(R.id.datatext, 15);
    viewIds.put(R.id.datatext1, 16);
    viewIds.put(R.id.datatext2, 17);
    viewIds.put(R.id.recyclerView, 18);
  }
  
  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1. The methods here
   * touch it only under synchronized (this).
   */
  public long dirtyFlags = -1L;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  public ActivityYiJiSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the root slot plus the 18 ids in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIds));
  }
  
  public ActivityYiJiSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices must agree with viewIds; for example, weekswitch reads slot 11, the slot viewIds
    // gives R.id.weekswitch. A mismatch binds the wrong view or throws ClassCastException.
    super(bindingComponent, root, 0, (CardView)bindings[2], (CardView)bindings[12], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[17], (ImageView)bindings[14], (TextView)bindings[10], (ConstraintLayout)bindings[7], (ImageView)bindings[5], (ImageView)bindings[9], (ConstraintLayout)bindings[13], (CommonToolBar)bindings[1], (RecyclerView)bindings[18], (TextView)bindings[6], (ConstraintLayout)bindings[3], (TextView)bindings[4], (TextView)bindings[8], (SwitchButton)bindings[11]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the root's plain tag. setRootTag then stores this binding on the root so that the
    // library can look it up from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag used, so it is assigned rather than ORed in.
      this.dirtyFlags = 1L;
    } 
    // Called outside the lock, and only schedules executeBindings.
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true from construction until executeBindings clears the flags.
      return (this.dirtyFlags != 0L);
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id with true, but stores nothing.
    return true;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists to report a change.
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the entire pass. hasPendingBindings then returns false until
      // invalidateAll runs again.
      this.dirtyFlags = 0L;
      return;
    } 
  }
}
