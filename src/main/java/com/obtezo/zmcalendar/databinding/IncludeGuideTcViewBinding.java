/*
 * Binds the include_guide_tc_view layout to a next button, a guide_first container and one image,
 * with the root ConstraintLayout exposed both as rootView and as guideLlTc. Instances come from
 * inflate, which inflates the layout and then binds it, or from calling bind on an existing view.
 * bind checks the three children in order and throws on the first one absent, so every field of a
 * returned binding is set.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class IncludeGuideTcViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView guideBtnNext;

  @NonNull
  public final ConstraintLayout guideFirst;

  @NonNull
  public final ConstraintLayout guideLlTc;

  @NonNull
  public final ImageView imageView14;

  public IncludeGuideTcViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideBtnNext, @NonNull ConstraintLayout guideFirst,
      @NonNull ConstraintLayout guideLlTc, @NonNull ImageView imageView14) {
    this.rootView = rootView;
    this.guideBtnNext = guideBtnNext;
    this.guideFirst = guideFirst;
    this.guideLlTc = guideLlTc;
    this.imageView14 = imageView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuideTcViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuideTcViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done separately below, so
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_guide_tc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuideTcViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.guide_btn_next;
      TextView guideBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnNext == null) {
        break missingId;
      }

      id = R.id.guide_first;
      ConstraintLayout guideFirst = ViewBindings.findChildViewById(rootView, id);
      if (guideFirst == null) {
        break missingId;
      }

      // Not searched by id: the root doubles as guideLlTc, and the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout guideLlTc = (ConstraintLayout) rootView;

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      return new IncludeGuideTcViewBinding((ConstraintLayout) rootView, guideBtnNext, guideFirst,
          guideLlTc, imageView14);
    }
    // id holds the first required id without a matching view. If guide_btn_next is missing,
    // nothing after it is checked, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
