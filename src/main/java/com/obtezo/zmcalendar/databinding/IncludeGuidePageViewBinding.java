/*
 * Binds the include_guide_page_view layout, which has two guide containers (guide_first and
 * guide_second), a finish button, a next button and three images. inflate inflates the layout and
 * passes the root to bind; bind can also be called directly on a view from that layout. bind finds
 * each child by id in a fixed order and either returns a fully filled binding or throws with the
 * name of the first missing id. guideLl and rootView both refer to the root ConstraintLayout.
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

public final class IncludeGuidePageViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView guideBtnFinish;

  @NonNull
  public final TextView guideBtnNext;

  @NonNull
  public final ConstraintLayout guideFirst;

  @NonNull
  public final ConstraintLayout guideLl;

  @NonNull
  public final ConstraintLayout guideSecond;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  public IncludeGuidePageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideBtnFinish, @NonNull TextView guideBtnNext,
      @NonNull ConstraintLayout guideFirst, @NonNull ConstraintLayout guideLl,
      @NonNull ConstraintLayout guideSecond, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16) {
    this.rootView = rootView;
    this.guideBtnFinish = guideBtnFinish;
    this.guideBtnNext = guideBtnNext;
    this.guideFirst = guideFirst;
    this.guideLl = guideLl;
    this.guideSecond = guideSecond;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuidePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuidePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater size the root with the parent's layout params, while
    // attaching stays under this method's control. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.include_guide_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuidePageViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      // This is the first of six lookups. Their order decides which id is reported when more than
      // one child is missing.
      id = R.id.guide_btn_finish;
      TextView guideBtnFinish = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnFinish == null) {
        break missingId;
      }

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

      // The root stands in as guideLl and is not searched for by id; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout guideLl = (ConstraintLayout) rootView;

      id = R.id.guide_second;
      ConstraintLayout guideSecond = ViewBindings.findChildViewById(rootView, id);
      if (guideSecond == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new IncludeGuidePageViewBinding((ConstraintLayout) rootView, guideBtnFinish,
          guideBtnNext, guideFirst, guideLl, guideSecond, imageView14, imageView15, imageView16);
    }
    // For example, if guide_btn_finish is present but guide_btn_next is not, id holds
    // guide_btn_next. That id is turned into its resource name for the message, and the later
    // checks are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
