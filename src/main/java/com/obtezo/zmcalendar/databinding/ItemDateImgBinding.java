/*
 * Binds the item_date_img layout, whose only view is an ImageView root, so no lookup by id is
 * done. bind checks the root for null and casts it, and inflate creates the tree and passes it to
 * bind.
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

public final class ItemDateImgBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  /**
   * imDate and root are the same ImageView object.
   */
  @NonNull
  public final ImageView imDate;

  public ItemDateImgBinding(@NonNull ImageView rootView, @NonNull ImageView imDate) {
    this.root = rootView;
    this.imDate = imDate;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemDateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateImgBinding bind(@NonNull View rootView) {
    // Rejects null with an exception named rootView even though the parameter is marked non-null;
    // a view of another type instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imDate = (ImageView) rootView;

    return new ItemDateImgBinding((ImageView) rootView, imDate);
  }
}
