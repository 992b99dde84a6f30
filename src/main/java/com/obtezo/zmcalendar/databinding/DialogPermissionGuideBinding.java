/*
 * Wraps R.layout.dialog_permission_guide, whose whole layout is one ImageView, so rootView and
 * guideImage are the same view. inflate never attaches during inflation, adds the root to the
 * parent only when asked, and then calls bind. bind checks the view for null and casts it, without
 * looking up any child.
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

public final class DialogPermissionGuideBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView guideImage;

  public DialogPermissionGuideBinding(@NonNull ImageView rootView, @NonNull ImageView guideImage) {
    this.rootView = rootView;
    this.guideImage = guideImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the ImageView itself. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionGuideBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so a null root is the only case this method rejects
    // itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the guide image. A root that is not an ImageView throws ClassCastException.
    ImageView guideImage = (ImageView) rootView;

    return new DialogPermissionGuideBinding((ImageView) rootView, guideImage);
  }
}
