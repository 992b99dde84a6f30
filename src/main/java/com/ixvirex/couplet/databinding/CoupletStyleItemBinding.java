/*
 * Binds the couplet_style_item layout, whose root is the app's CoupletView and which holds the
 * tv_1, tv_2 and tv_contact TextViews. bind casts the root first, then finds the three TextViews
 * in order and throws a NullPointerException naming the first absent one; inflate builds the tree
 * and hands it to bind.
 */
package com.ixvirex.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvirex.couplet.R;
import com.ixvirex.couplet.ui.view.CoupletView;

public final class CoupletStyleItemBinding implements ViewBinding {
  @NonNull
  public final CoupletView root;

  /**
   * Refers to the same object as root, since bind fills both from casts of rootView rather than an
   * ID lookup.
   */
  @NonNull
  public final CoupletView coupletView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContact;

  public CoupletStyleItemBinding(@NonNull CoupletView root, @NonNull CoupletView coupletView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvContact) {
    this.root = root;
    this.coupletView = coupletView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public CoupletView getRoot() {
    return root;
  }

  @NonNull
  public static CoupletStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.couplet_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletStyleItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CoupletView throws ClassCastException
      // ahead of any missing-view error.
      CoupletView coupletView = (CoupletView) rootView;

      id = R.id.tv_1;
      // If tv_1 is missing, the message names tv_1, and tv_2 and tv_contact are not searched.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      return new CoupletStyleItemBinding((CoupletView) rootView, coupletView, tv1, tv2,
          tvContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
