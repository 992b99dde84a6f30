/*
 * Holds typed references to the views of the splash layout, whose root is a RelativeLayout.
 * inflate builds the tree and can attach it to a parent. bind then resolves six child views by id
 * in order and throws a NullPointerException named after the first one not found.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ActivitySplashNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSplashIcon;

  @NonNull
  public final ImageView ivSplashLog;

  @NonNull
  public final ImageView ivSplashPic;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout rlSplashRl;

  /**
   * rlSplashRoot and rootView are the same RelativeLayout, because bind fills both from one cast.
   */
  @NonNull
  public final RelativeLayout rlSplashRoot;

  @NonNull
  public final TextView tvSplashSkip;

  /**
   * Several parameters share a type, so swapped arguments would still compile; keep the order used
   * in bind.
   */
  public ActivitySplashNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSplashIcon, @NonNull ImageView ivSplashLog,
      @NonNull ImageView ivSplashPic, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout rlSplashRl, @NonNull RelativeLayout rlSplashRoot,
      @NonNull TextView tvSplashSkip) {
    this.rootView = rootView;
    this.ivSplashIcon = ivSplashIcon;
    this.ivSplashLog = ivSplashLog;
    this.ivSplashPic = ivSplashPic;
    this.layoutBottom = layoutBottom;
    this.rlSplashRl = rlSplashRl;
    this.rlSplashRoot = rlSplashRoot;
    this.tvSplashSkip = tvSplashSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // id is assigned before each lookup, so on a break it still names the missing view; with
    // iv_splash_pic absent, the first two lookups succeed and the message ends in
    // id/iv_splash_pic.
    missingId: {
      id = R.id.iv_splash_icon;
      ImageView ivSplashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashIcon == null) {
        break missingId;
      }

      id = R.id.iv_splash_log;
      ImageView ivSplashLog = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLog == null) {
        break missingId;
      }

      id = R.id.iv_splash_pic;
      ImageView ivSplashPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashPic == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rl_splash_rl;
      RelativeLayout rlSplashRl = ViewBindings.findChildViewById(rootView, id);
      if (rlSplashRl == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, since findChildViewById only searches
      // below rootView; a root that is not a RelativeLayout throws ClassCastException here, after
      // the first five lookups.
      RelativeLayout rlSplashRoot = (RelativeLayout) rootView;

      id = R.id.tv_splash_skip;
      TextView tvSplashSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashSkip == null) {
        break missingId;
      }

      return new ActivitySplashNewBinding((RelativeLayout) rootView, ivSplashIcon, ivSplashLog,
          ivSplashPic, layoutBottom, rlSplashRl, rlSplashRoot, tvSplashSkip);
    }
    // Reached only through a break; getResourceName expands the id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
