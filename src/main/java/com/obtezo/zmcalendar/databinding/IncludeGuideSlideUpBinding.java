/*
 * Binds the include_guide_slide_up layout: a root ConstraintLayout holding a LinearLayout, two
 * images and a text view. inflate inflates the layout and then calls bind; bind can also wrap a
 * view inflated elsewhere. Each required child is looked up in turn, and the first one absent
 * aborts with an error naming it. guideSlideUp is not a separate child but the root itself, the
 * same object as rootView.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class IncludeGuideSlideUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout guideSlideUp;

  @NonNull
  public final LinearLayout guideUp;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView11;

  public IncludeGuideSlideUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout guideSlideUp, @NonNull LinearLayout guideUp,
      @NonNull ImageView imageView10, @NonNull ImageView imageView9, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.guideSlideUp = guideSlideUp;
    this.guideUp = guideUp;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuideSlideUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuideSlideUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by hand afterwards. This
    // means a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.include_guide_slide_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuideSlideUpBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of the wrong type therefore fails with
      // ClassCastException, never with the missing-view error. Because this step needs no id, id
      // is first set just below, and it is set before every break.
      ConstraintLayout guideSlideUp = (ConstraintLayout) rootView;

      id = R.id.guide_up;
      LinearLayout guideUp = ViewBindings.findChildViewById(rootView, id);
      if (guideUp == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // This is the last required child. When it is found, every field for the constructor is
      // known to be non-null.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      return new IncludeGuideSlideUpBinding((ConstraintLayout) rootView, guideSlideUp, guideUp,
          imageView10, imageView9, textView11);
    }
    // id names the child that stopped the block. For instance, if imageView10 is absent, the
    // lookups of imageView9 and textView11 never run, and only imageView10's resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
