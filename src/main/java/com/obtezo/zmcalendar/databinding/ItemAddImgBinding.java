/*
 * Wraps a picture-cell layout with a RelativeLayout root, exposing the picture ImageView and a
 * delete ImageView. Both inflate overloads inflate R.layout.item_add_img and pass the root to
 * bind. bind resolves the delete icon first and then the picture, throwing on the first id that is
 * absent; otherwise it returns a binding that holds only these three view references.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ItemAddImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView zyIvDelete;

  @NonNull
  public final ImageView zyIvPicture;

  public ItemAddImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView zyIvDelete,
      @NonNull ImageView zyIvPicture) {
    this.rootView = rootView;
    this.zyIvDelete = zyIvDelete;
    this.zyIvPicture = zyIvPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Because zy_iv_delete is checked first, a layout missing both views reports zy_iv_delete.
    missingId: {
      id = R.id.zy_iv_delete;
      ImageView zyIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (zyIvDelete == null) {
        break missingId;
      }

      id = R.id.zy_iv_picture;
      ImageView zyIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (zyIvPicture == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ItemAddImgBinding((RelativeLayout) rootView, zyIvDelete, zyIvPicture);
    }
    // The resource name of the last attempted id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
