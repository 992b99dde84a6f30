/*
 * Wraps the view_tallalix_week_mon_bar layout, whose root is a LinearLayout. bind casts the root
 * and stores it in both rootView and llWeek, so the two fields always point to the same view.
 * inflate creates the view detached, optionally adds it to the parent, then binds it.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtezo.zmcalendar.R;

public final class ViewTallalixWeekMonBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeek;

  public ViewTallalixWeekMonBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWeek) {
    this.rootView = rootView;
    this.llWeek = llWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTallalixWeekMonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTallalixWeekMonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tallalix_week_mon_bar, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // When it is false, parent only supplies layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTallalixWeekMonBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException. The cast view is
    // reused as llWeek instead of a separate child lookup.
    LinearLayout ll = (LinearLayout) rootView;

    return new ViewTallalixWeekMonBarBinding((LinearLayout) rootView, ll);
  }
}
