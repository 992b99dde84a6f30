/*
 * Binds the foreground service layout: a LinearLayout root holding three text views, stored as
 * lunarDayText, avoidText and suitText. inflate inflates without attaching, adds the root to the
 * parent only when asked, and then calls bind. bind looks the three children up by id and throws
 * with the resource name of the first one missing.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ForegroundServiceLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lunarDayText;

  @NonNull
  public final TextView avoidText;

  @NonNull
  public final TextView suitText;

  /**
   * Lday, ji and yi are stored as lunarDayText, avoidText and suitText in that order.
   */
  public ForegroundServiceLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView Lday,
      @NonNull TextView ji, @NonNull TextView yi) {
    this.rootView = rootView;
    this.lunarDayText = Lday;
    this.avoidText = ji;
    this.suitText = yi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForegroundServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForegroundServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.foreground_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForegroundServiceLayoutBinding bind(@NonNull View rootView) {
    // id is kept outside the block so that the throw can name whichever lookup failed.
    int id;
    missingId: {
      // Lookups run in the order Lday, ji, yi, and the first one that is absent ends the block.
      id = R.id.Lday;
      TextView Lday = ViewBindings.findChildViewById(rootView, id);
      if (Lday == null) {
        break missingId;
      }

      id = R.id.ji;
      TextView ji = ViewBindings.findChildViewById(rootView, id);
      if (ji == null) {
        break missingId;
      }

      id = R.id.yi;
      TextView yi = ViewBindings.findChildViewById(rootView, id);
      if (yi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ForegroundServiceLayoutBinding((LinearLayout) rootView, Lday, ji, yi);
    }
    // For example, with Lday and ji present but yi absent, id is R.id.yi and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
