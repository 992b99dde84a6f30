/*
 * Binds the fragment_couplet_card layout, exposing its ConstraintLayout root and the ic_enter
 * ImageView. inflate builds the tree and calls bind, which needs ic_enter under the root.
 */
package com.ixvirex.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.couplet.R;

public final class FragmentCoupletCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icEnter;

  public FragmentCoupletCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView icEnter) {
    this.root = root;
    this.icEnter = icEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCoupletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoupletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout params; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_couplet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoupletCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.ic_enter;
      // Searches the root's descendants and returns null if no view carries ic_enter, which sends
      // control to the throw.
      ImageView icEnter = ViewBindings.findChildViewById(rootView, id);
      if (icEnter == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even though ic_enter
      // was found.
      return new FragmentCoupletCardBinding((ConstraintLayout) rootView, icEnter);
    }
    // Builds the message from the resource name of ic_enter, the only ID this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
