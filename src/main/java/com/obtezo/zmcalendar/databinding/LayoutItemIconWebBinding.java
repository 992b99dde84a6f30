/*
 * Wraps the layout_item_icon_web layout, whose root view is itself the ImageView, so no child
 * lookup is needed. inflate builds the view and bind casts it.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtezo.zmcalendar.R;

public final class LayoutItemIconWebBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView iconWeb;

  public LayoutItemIconWebBinding(@NonNull ImageView rootView, @NonNull ImageView ivIconWeb) {
    this.rootView = rootView;
    this.iconWeb = ivIconWeb;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemIconWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIconWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's parent only supplies layout params here and attaching is done separately. A
    // true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.layout_item_icon_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIconWebBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iconWeb and rootView end up as the same ImageView object. A root of any other view type
    // fails this cast.
    ImageView iconWeb = (ImageView) rootView;

    return new LayoutItemIconWebBinding((ImageView) rootView, iconWeb);
  }
}
