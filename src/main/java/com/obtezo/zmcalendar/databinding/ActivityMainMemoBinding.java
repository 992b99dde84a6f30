/*
 * Binds the activity_main_memo layout, whose root LinearLayout holds two TextViews found by ID.
 * bind looks up memo_item_1 and then memo_item_2, and throws a NullPointerException naming the
 * first one absent. The root itself fills both rootView and memoItemLayout, so those two fields
 * are the same object.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ActivityMainMemoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView memoItem1;

  @NonNull
  public final TextView memoItem2;

  /**
   * Not found by lookup: it is the root view cast to LinearLayout, the same object as rootView.
   */
  @NonNull
  public final LinearLayout memoItemLayout;

  public ActivityMainMemoBinding(@NonNull LinearLayout rootView, @NonNull TextView memoItem1,
      @NonNull TextView memoItem2, @NonNull LinearLayout memoItemLayout) {
    this.rootView = rootView;
    this.memoItem1 = memoItem1;
    this.memoItem2 = memoItem2;
    this.memoItemLayout = memoItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false inflate returns this layout's root, which is added to parent only
    // afterwards; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order decides which ID the error names when both items are missing: memo_item_1
      // comes first.
      id = R.id.memo_item_1;
      TextView memoItem1 = ViewBindings.findChildViewById(rootView, id);
      if (memoItem1 == null) {
        break missingId;
      }

      id = R.id.memo_item_2;
      TextView memoItem2 = ViewBindings.findChildViewById(rootView, id);
      if (memoItem2 == null) {
        break missingId;
      }

      // No lookup and no change to id, so this step never takes the missing-view path; a root that
      // is not a LinearLayout throws ClassCastException here instead.
      LinearLayout memoItemLayout = (LinearLayout) rootView;

      return new ActivityMainMemoBinding((LinearLayout) rootView, memoItem1, memoItem2,
          memoItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
