/*
 * Binds the couplet_style layout, exposing its ConstraintLayout root, the iv_back and iv_share
 * ImageViews and the vp_couplet ViewPager2. inflate builds the tree and delegates to bind, which
 * resolves the three children in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.ixvirex.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvirex.couplet.R;

public final class CoupletStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ViewPager2 vpCouplet;

  public CoupletStyleBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull ViewPager2 vpCouplet) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.vpCouplet = vpCouplet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoupletStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached below only if asked; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.couplet_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.vp_couplet;
      // vp_couplet is searched last, so if both it and iv_share are missing the error names
      // iv_share.
      ViewPager2 vpCouplet = ViewBindings.findChildViewById(rootView, id);
      if (vpCouplet == null) {
        break missingId;
      }

      // Only reached once all three are found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CoupletStyleBinding((ConstraintLayout) rootView, ivBack, ivShare, vpCouplet);
    }
    // Maps the failed int ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
