/*
 * Wraps the soul-snoother layout, whose root is a ConstraintLayout that holds one fragment
 * container. inflate builds the view tree and can add it to a parent. bind then looks up the
 * container and throws a NullPointerException naming the id when it is absent.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ActivitySoulSnootherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FragmentContainerView ssFragmentView;

  public ActivitySoulSnootherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FragmentContainerView ssFragmentView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ssFragmentView = ssFragmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoulSnootherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoulSnootherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_soul_snoother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoulSnootherBinding bind(@NonNull View rootView) {
    // clRoot is the root view itself, so rootView and clRoot hold the same object.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ss_fragment_view;
      FragmentContainerView ssFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (ssFragmentView == null) {
        break missingId;
      }

      return new ActivitySoulSnootherBinding((ConstraintLayout) rootView, clRoot, ssFragmentView);
    }
    // Reached only through the break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
