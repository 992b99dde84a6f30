/*
 * Binds the include_guide_backtoday_view layout to typed fields: a next button, an inner
 * guide_first container and two images. Callers get an instance from inflate, which inflates the
 * layout and hands the result to bind, or by calling bind on an existing view. bind checks each
 * child in turn and throws on the first one absent, so no field of a built binding is null.
 * guideLlBackToday and rootView are the same root ConstraintLayout.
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

public final class IncludeGuideBacktodayViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView guideBtnNext;

  @NonNull
  public final ConstraintLayout guideFirst;

  @NonNull
  public final ConstraintLayout guideLlBackToday;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView7;

  public IncludeGuideBacktodayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideBtnNext, @NonNull ConstraintLayout guideFirst,
      @NonNull ConstraintLayout guideLlBackToday, @NonNull ImageView imageView14,
      @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.guideBtnNext = guideBtnNext;
    this.guideFirst = guideFirst;
    this.guideLlBackToday = guideLlBackToday;
    this.imageView14 = imageView14;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuideBacktodayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuideBacktodayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, which needs
    // a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.include_guide_backtoday_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuideBacktodayViewBinding bind(@NonNull View rootView) {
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

      // This field reuses the root view, and the cast fails with ClassCastException if the root is
      // some other type.
      ConstraintLayout guideLlBackToday = (ConstraintLayout) rootView;

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      // This is the last check. It is reached only after the three lookups before it have all
      // succeeded.
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      return new IncludeGuideBacktodayViewBinding((ConstraintLayout) rootView, guideBtnNext,
          guideFirst, guideLlBackToday, imageView14, imageView7);
    }
    // When the block is left by a break, id is the first required id, in lookup order, with no
    // matching child. If only imageView7 is absent, its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
