/*
 * Concrete binding for notification_layout_new. mapBindings fills a four-slot array from the ids
 * listed in the static block, the constructor hands those views to the base class, and a single
 * dirty flag reports pending work. With no variables or observed fields, executeBindings only
 * resets the flag.
 */
package com.tallalix.schedule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;

public class NotificationLayoutNewBindingImpl extends NotificationLayoutNewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot numbers here decide the constructor casts: 1 is the time text, 2 the content text,
    // 3 the image, and 0 is left for the root.
    sViewsWithIds.put(R.id.time, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.imageView6, 3);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
   */
  public long mDirtyFlags = -1;

  public NotificationLayoutNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 covers the root plus the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public NotificationLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes contentText, slot 3 imageView and slot 1 timeText, in the base constructor's
    // parameter order.
    super(bindingComponent, root, 0, (TextView) bindings[2],
        (ImageView) bindings[3], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag this binding uses; setting it makes hasPendingBindings true until
      // the next executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
