/*
 * Builds the upush_notification binding from a 7-slot array. Slot 0 is the root RelativeLayout and
 * slots 1 to 6 are the id-mapped views. The constructor casts those slots into the parent's
 * fields, clears the root tag, records the binding on the root and marks it dirty. With no
 * includes and no observed fields, executeBindings only clears the flag.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UpushNotificationBindingImpl extends UpushNotificationBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps each view id to its slot. For example, R.id.notification_title goes to slot 3, which
    // the constructor passes as notificationTitle.
    sViewsWithIds.put(com.torlevia.commonlib.R.id.upush_notification1, 1);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.notification_large_icon1, 2);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.notification_title, 3);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.notification_text, 4);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.upush_notification2, 5);
    sViewsWithIds.put(com.torlevia.commonlib.R.id.notification_large_icon2, 6);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public long dirtyFlags = -1;

  public UpushNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponents, @NonNull View root) {
    // The count 7 covers the root in slot 0 plus the six ids mapped to slots 1 to 6.
    this(bindingComponents, root, mapBindings(bindingComponents, root, 7, sIncludes, sViewsWithIds));
  }

  public UpushNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponents, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example,
    // notificationLargeIcon2 is slot 6 and notificationText is slot 4.
    super(bindingComponents, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so that a later bind can find it.
    setRootTag(root);
    // Sets the flag to 0x1 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // With no include, only this binding's own flag is checked.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is accepted and reported as set, and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so changes to observed fields never request a rebind.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // The pass consists only of clearing the flag under the lock.
      this.dirtyFlags = 0;
    }
  }
}
