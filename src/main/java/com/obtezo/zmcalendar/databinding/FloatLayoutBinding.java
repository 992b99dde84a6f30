/*
 * Wraps the float layout's LinearLayout root, its image and its TextClock in a plain view binding
 * with no data binding state. inflate never lets the inflater attach the tree and instead adds the
 * root to the parent itself when asked. It then passes the tree to bind, which looks up each
 * required child by id and either builds the binding or throws.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class FloatLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView floatImage;

  @NonNull
  public final TextClock timeClock;

  public FloatLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView floatId,
      @NonNull TextClock timeView) {
    this.rootView = rootView;
    this.floatImage = floatId;
    this.timeClock = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the new root rather than the parent,
    // while the parent is still used for layout params.
    View root = inflater.inflate(R.layout.float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatLayoutBinding bind(@NonNull View rootView) {
    // id holds the id being checked, so after a break it names the first missing view.
    int id;
    // Breaking out of this block skips the return and reaches the throw. float_id is checked
    // before timeView.
    missingId: {
      id = R.id.float_id;
      ImageView floatId = ViewBindings.findChildViewById(rootView, id);
      if (floatId == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextClock timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FloatLayoutBinding((LinearLayout) rootView, floatId, timeView);
    }
    // For example, if float_id is found but timeView is absent, id still equals R.id.timeView and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
