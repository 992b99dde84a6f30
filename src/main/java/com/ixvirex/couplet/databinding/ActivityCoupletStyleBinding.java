/*
 * Binds the activity_couplet_style layout, which exposes only its ConstraintLayout root and so
 * needs no child lookups. inflate builds the tree and hands it to bind, which only checks and
 * casts the root.
 */
package com.ixvirex.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.couplet.R;

public final class ActivityCoupletStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ActivityCoupletStyleBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCoupletStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoupletStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the add to addView below; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_couplet_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoupletStyleBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCoupletStyleBinding((ConstraintLayout) rootView);
  }
}
