/*
 * Builds the upush_bar_image_notification binding from a 2-slot array. Slot 0 is the root
 * LinearLayout and slot 1 is the notification image. There is no included layout, so sIncludes
 * stays null and no child binding is forwarded to. The dirty flag is set at construction and
 * cleared by executeBindings, which has no view updates to perform.
 */
package com.torlevia.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UpushBarImageNotificationBindingImpl extends UpushBarImageNotificationBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Null because this layout holds no includes, so mapBindings gets no include table.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.torlevia.commonlib.R.id.notification_bar_image, 1);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public UpushBarImageNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponents, @NonNull View root) {
    // The count 2 covers the root in slot 0 and the image mapped to slot 1.
    this(bindingComponents, root, mapBindings(bindingComponents, root, 2, sIncludes, sViewsWithIds));
  }

  public UpushBarImageNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponents, View root, Object[] bindings) {
    super(bindingComponents, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // The root is cast to LinearLayout from slot 0, and its tag is cleared before setRootTag
    // records this binding on it.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with the flag at 0x1 and requests the first pass.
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
    // With no include, only this binding's own flag decides the result.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and does not store the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no field change triggers a rebind.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, because nothing here is bound to expressions.
      this.dirtyFlags = 0;
    }
  }
}
