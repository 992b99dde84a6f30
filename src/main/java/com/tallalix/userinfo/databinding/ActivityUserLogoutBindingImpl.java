/*
 * Implements the activity_user_logout binding, which has no variables and no expressions. The
 * constructor finds eleven views by id (slots 1 to 11) plus the root RelativeLayout in slot 0 and
 * passes them to ActivityUserLogoutBinding. There they appear under different field names: layout1
 * becomes mainLayout, line becomes divider, submit becomes submitButton, ver_text becomes
 * verificationTimeText and areatext becomes areaText. The dirty flag only records that the first
 * rebind is pending; executeBindings clears it and touches no view.
 */
package com.tallalix.userinfo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityUserLogoutBindingImpl extends ActivityUserLogoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers set here are the indexes the constructor casts below; for example,
    // R.id.ver_text goes to slot 10, which is cast to LogoutTimeText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tallalix.userinfo.R.id.my_toolbar, 1);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.layout1, 2);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.phone_text, 3);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.areatext, 4);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.phone_edit, 5);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.line, 6);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.code_layout, 7);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.verification_text, 8);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.verification_edit, 9);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.ver_text, 10);
    sViewsWithIds.put(com.tallalix.userinfo.R.id.submit, 11);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  // 是否有挂起的绑定
  public long mDirtyFlags = -1L;

  /**
   * Twelve slots, indexes 0 to 11; the count must exceed the largest slot in sViewsWithIds, or
   * that view has no place in the array.
   */
  public ActivityUserLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
    this(bindingComponent,
        root,
        mapBindings(bindingComponent,
            root,
            12,
            sIncludes,
            sViewsWithIds));
  }

  public ActivityUserLogoutBindingImpl(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order: bindings[4]
    // (areatext) comes first and bindings[7] (code_layout) second. If a view in the layout has a
    // different type than its cast, a ClassCastException is thrown here.
    super(bindingComponent,
        root,
        0,
        (android.widget.TextView) bindings[4],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (android.view.View) bindings[6],
        (com.torlevia.commonlib.view.CommonToolBar) bindings[1],
        (android.widget.EditText) bindings[5],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[11],
        (com.tallalix.userinfo.view.LogoutTimeText) bindings[10],
        (android.widget.EditText) bindings[9],
        (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag mapBindings read from the root; setRootTag then stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, since the local field count is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    // No view depends on data, so clearing the flags is all that executeBindings does.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flags
  //   0x1L: full rebind
}
