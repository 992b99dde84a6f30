/*
 * Wraps the view_custom_week_bar layout, which is inflated straight into a caller-supplied parent.
 * As a result, the binding's root is that parent rather than a view created by the layout.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obtezo.zmcalendar.R;

public final class ViewCustomWeekBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewCustomWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent at once. That is why there
    // is no attach flag and no overload without a parent, and why bind receives parent.
    inflater.inflate(R.layout.view_custom_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCustomWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCustomWeekBarBinding(rootView);
  }
}
