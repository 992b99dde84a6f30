/*
 * Gives typed access to the views of the include_guide_backmain_view layout. Both inflate
 * overloads inflate the layout and then call bind, and bind also works on a view already inflated
 * from that layout. bind looks up every required child before it builds the object, so a returned
 * binding never holds a null field. The root ConstraintLayout is stored twice, as rootView and as
 * guideLlBack, so both fields point to the same view.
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

public final class IncludeGuideBackmainViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView guideBtnNext;

  @NonNull
  public final ConstraintLayout guideFirst;

  @NonNull
  public final ConstraintLayout guideLlBack;

  @NonNull
  public final ImageView imageView14;

  public IncludeGuideBackmainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideBtnNext, @NonNull ConstraintLayout guideFirst,
      @NonNull ConstraintLayout guideLlBack, @NonNull ImageView imageView14) {
    this.rootView = rootView;
    this.guideBtnNext = guideBtnNext;
    this.guideFirst = guideFirst;
    this.guideLlBack = guideLlBack;
    this.imageView14 = imageView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuideBackmainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuideBackmainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_guide_backmain_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuideBackmainViewBinding bind(@NonNull View rootView) {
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

      // The root itself is not looked up. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout guideLlBack = (ConstraintLayout) rootView;

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      return new IncludeGuideBackmainViewBinding((ConstraintLayout) rootView, guideBtnNext,
          guideFirst, guideLlBack, imageView14);
    }
    // id still holds the id whose lookup failed, because the lookups run in a fixed order. If both
    // guide_first and imageView14 are absent, the message names guide_first, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
