/*
 * Binds the item_main_card layout, which has no children looked up by id. bind checks the root for
 * null, casts it to LinearLayout and stores it as both root and itemRoot, and inflate builds the
 * tree and passes it to bind.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtezo.zmcalendar.R;

public final class ItemMainCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout itemRoot;

  public ItemMainCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemRoot) {
    this.root = rootView;
    this.itemRoot = llItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, with attaching done by addView, so the item's root is
    // what reaches bind.
    View root = inflater.inflate(R.layout.item_main_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    LinearLayout llItemRoot = (LinearLayout) rootView;

    return new ItemMainCardBinding((LinearLayout) rootView, llItemRoot);
  }
}
