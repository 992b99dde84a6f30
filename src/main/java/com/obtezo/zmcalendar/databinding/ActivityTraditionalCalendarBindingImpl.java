/*
 * Builds the concrete binding for the traditional calendar layout. A static table maps each view
 * id to a slot in an array of 28, and mapBindings fills that array from the inflated tree. The
 * constructor then casts each slot into the matching field of the base class, with slot 0 holding
 * the root RelativeLayout. No variables are bound and executeBindings sets no view values, so the
 * dirty-flag cycle only moves from marked, by invalidateAll, to cleared, by executeBindings.
 */
package com.obtezo.zmcalendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

public class ActivityTraditionalCalendarBindingImpl extends ActivityTraditionalCalendarBinding {
  
  /**
   * No included layouts are mapped, so mapBindings receives null for them.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  // View id -> index into the bindings array
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  
  static {
    // Slots start at 1 because mapBindings reserves slot 0 for the root. From layout_0 on the
    // entries alternate, so layout_N lands in slot 6 + 2N and text_N in slot 7 + 2N. For example,
    // layout_10 gets 26 and text_10 gets 27, the last of the 28 slots.
    viewIds.put(R.id.my_toolbar, 1);
    viewIds.put(R.id.share_icon, 2);
    viewIds.put(R.id.calendar_recyclerview, 3);
    viewIds.put(R.id.scrollView, 4);
    viewIds.put(R.id.slidebar, 5);
    viewIds.put(R.id.layout_0, 6);
    viewIds.put(R.id.text_0, 7);
    viewIds.put(R.id.layout_1, 8);
    viewIds.put(R.id.text_1, 9);
    viewIds.put(R.id.layout_2, 10);
    viewIds.put(R.id.text_2, 11);
    viewIds.put(R.id.layout_3, 12);
    viewIds.put(R.id.text_3, 13);
    viewIds.put(R.id.layout_4, 14);
    viewIds.put(R.id.text_4, 15);
    viewIds.put(R.id.layout_5, 16);
    viewIds.put(R.id.text_5, 17);
    viewIds.put(R.id.layout_6, 18);
    viewIds.put(R.id.text_6, 19);
    viewIds.put(R.id.layout_7, 20);
    viewIds.put(R.id.text_7, 21);
    viewIds.put(R.id.layout_8, 22);
    viewIds.put(R.id.text_8, 23);
    viewIds.put(R.id.layout_9, 24);
    viewIds.put(R.id.text_9, 25);
    viewIds.put(R.id.layout_10, 26);
    viewIds.put(R.id.text_10, 27);
  }
  
  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
   * The methods here read and write it only inside synchronized (this).
   */
  public long dirtyFlags = -1L;
  
  @NonNull
  public final RelativeLayout rootLayout;
  
  public ActivityTraditionalCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the slot count: the root plus the 27 ids in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewIds));
  }
  
  public ActivityTraditionalCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match viewIds; for example, layout10 reads slot 26 and text10 reads slot 27.
    // Renumbering the table without changing these indices binds the wrong views or fails a cast.
    super(bindingComponent, root, 0, (RecyclerView)bindings[3], (RelativeLayout)bindings[6], (RelativeLayout)bindings[8], (RelativeLayout)bindings[26], (RelativeLayout)bindings[10], (RelativeLayout)bindings[12], (RelativeLayout)bindings[14], (RelativeLayout)bindings[16], (RelativeLayout)bindings[18], (RelativeLayout)bindings[20], (RelativeLayout)bindings[22], (RelativeLayout)bindings[24], (CommonToolBar)bindings[1], (ScrollView)bindings[4], (ConstraintLayout)bindings[2], (LinearLayout)bindings[5], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[27], (TextView)bindings[11], (TextView)bindings[13], (TextView)bindings[15], (TextView)bindings[17], (TextView)bindings[19], (TextView)bindings[21], (TextView)bindings[23], (TextView)bindings[25]);
    this.rootLayout = (RelativeLayout)bindings[0];
    // Clears the root's plain tag. setRootTag then records this binding on the root under the
    // library's own key, which is how DataBindingUtil.getBinding finds it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs the flags, because bit 1 is the only state this binding tracks.
      this.dirtyFlags = 1L;
    } 
    // Runs outside the lock and only schedules executeBindings rather than running it inline.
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
    // Returns true for any id, although nothing is stored, so a caller cannot tell which variable
    // ids this layout uses.
    return true;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base is 0, so no observed field exists and nothing here
    // asks for a rebind.
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass. After it, hasPendingBindings returns false until
      // invalidateAll runs again.
      this.dirtyFlags = 0L;
      return;
    } 
  }
}
