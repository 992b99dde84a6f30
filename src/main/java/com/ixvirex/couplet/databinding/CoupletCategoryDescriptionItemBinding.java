/*
 * Binds the couplet_category_description_item layout, exposing its ConstraintLayout root and the
 * tv_info TextView. inflate builds the tree and calls bind, which must find tv_info under the root
 * or throw a NullPointerException that names the missing resource.
 */
package com.ixvirex.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.couplet.R;

public final class CoupletCategoryDescriptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvInfo;

  public CoupletCategoryDescriptionItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvInfo) {
    this.root = root;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoupletCategoryDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletCategoryDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the view detached so addView below controls attaching; attachToParent true with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.couplet_category_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletCategoryDescriptionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.tv_info;
      // Returns null rather than throwing when no descendant has this ID, and the check below
      // turns that into the error path.
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new CoupletCategoryDescriptionItemBinding((ConstraintLayout) rootView, tvInfo);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message reads
    // as the layout's view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
