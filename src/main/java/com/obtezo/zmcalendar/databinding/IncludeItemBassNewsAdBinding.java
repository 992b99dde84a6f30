/*
 * Binds the include_item_bass_news_ad layout, a RelativeLayout root with one required FrameLayout,
 * native_ads. inflate inflates the layout and hands it to bind, and bind can also be used on an
 * existing view. bind fails unless that frame is found.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class IncludeItemBassNewsAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout nativeAds;

  public IncludeItemBassNewsAdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout nativeAds) {
    this.rootView = rootView;
    this.nativeAds = nativeAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemBassNewsAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemBassNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done here rather than by the inflater, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_item_bass_news_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemBassNewsAdBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      // This is the only lookup. Since id is set before it, the error path below always has an id
      // to name.
      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new IncludeItemBassNewsAdBinding((RelativeLayout) rootView, nativeAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
