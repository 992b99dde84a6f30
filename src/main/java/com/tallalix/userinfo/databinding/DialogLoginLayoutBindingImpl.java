/*
 * Concrete binding for dialog_login_layout. It collects the views found in the inflated tree and
 * hands them to the parent's constructor. A static table gives each view id a slot, and
 * mapBindings fills an array with the root in slot 0 and each view in its own slot. The
 * three-argument constructor then casts each slot to the type the parent expects. The layout has
 * no variables or observed fields, so the dirty-flag methods only set and clear one flag, and
 * executeBindings writes nothing to the views.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;

public class DialogLoginLayoutBindingImpl extends DialogLoginLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view id to array slot. Slot 0 is reserved for the root, which is why the ids here start
   * at 1.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings already reports true before the
   * constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fastlogin, 1);
    sViewsWithIds.put(R.id.button, 2);
    sViewsWithIds.put(R.id.checkbox, 3);
    sViewsWithIds.put(R.id.changelogin, 4);
    sViewsWithIds.put(R.id.phonenum, 5);
    sViewsWithIds.put(R.id.protocol, 6);
    sViewsWithIds.put(R.id.fasttitle, 7);
    sViewsWithIds.put(R.id.top, 8);
    sViewsWithIds.put(R.id.fastclose, 9);
    sViewsWithIds.put(R.id.title, 10);
    sViewsWithIds.put(R.id.userlogin, 11);
    sViewsWithIds.put(R.id.usercheckbox, 12);
    sViewsWithIds.put(R.id.linearLayout2, 13);
    sViewsWithIds.put(R.id.editTextPhone, 14);
    sViewsWithIds.put(R.id.linearLayout3, 15);
    sViewsWithIds.put(R.id.editTextNumberSigned, 16);
    sViewsWithIds.put(R.id.smstv, 17);
    sViewsWithIds.put(R.id.fastlogintext, 18);
    sViewsWithIds.put(R.id.userprotocol, 19);
    sViewsWithIds.put(R.id.userlogintitle, 20);
    sViewsWithIds.put(R.id.usertop, 21);
    sViewsWithIds.put(R.id.close, 22);
    sViewsWithIds.put(R.id.usertitle, 23);
  }

  public DialogLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is the array size: the 23 table entries plus slot 0 for the root. A new table entry needs
    // this count raised to make room for its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  public DialogLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example,
    // R.id.editTextPhone is slot 14, so bindings[14] is cast to EditText and passed sixth, landing
    // in phoneInput. The leading 0 is the count of observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.tallalix.userinfo.view.TimeText) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.CheckBox) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then ties this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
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
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and returns true for every variableId.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so this never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag; the layout has no expressions to apply to the views.
        mDirtyFlags = 0;
    }
  }
}
