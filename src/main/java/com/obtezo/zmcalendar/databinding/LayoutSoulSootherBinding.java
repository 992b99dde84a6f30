/*
 * Holds typed references to the views of the layout_soul_soother layout, so callers can reach them
 * without their own id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required child by id and stops at the first one that is absent,
 * throwing with that id's resource name. When every child is found, bind builds the binding
 * through the constructor. The root must be a TwoPageParent; it is exposed both as rootView, which
 * getRoot returns, and as rlTwoPage.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.widget.TwoPageParent;

public final class LayoutSoulSootherBinding implements ViewBinding {
  /**
   * Layout root, the value getRoot returns; bind casts the inflated root to TwoPageParent before
   * passing it here.
   */
  @NonNull
  public final TwoPageParent rootView;

  @NonNull
  public final View dayDivider;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSsLike;

  @NonNull
  public final LinearLayout llSsShare;

  @NonNull
  public final LinearLayout llSsTalk;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root itself rather
   * than by an id lookup.
   */
  @NonNull
  public final TwoPageParent rlTwoPage;

  @NonNull
  public final ImageView soulBelowImv;

  @NonNull
  public final ImageView soulBelowLine;

  @NonNull
  public final TextView soulBelowTv;

  @NonNull
  public final TextView soulDay;

  @NonNull
  public final TextView soulMonth;

  @NonNull
  public final TextView soulNongli;

  @NonNull
  public final TextView soulWeek;

  @NonNull
  public final TextView ssAppName;

  @NonNull
  public final ImageView ssBackground;

  @NonNull
  public final TextView ssContent;

  @NonNull
  public final TextView ssDay;

  @NonNull
  public final ImageView ssIvLike;

  @NonNull
  public final TextView ssLun;

  @NonNull
  public final ImageView ssShare;

  @NonNull
  public final TextView ssTvLike;

  @NonNull
  public final TextView ssTvTalk;

  @NonNull
  public final ConstraintLayout ssUpSlide;

  @NonNull
  public final TextView ssWeek;

  @NonNull
  public final TextView tvShare;

  /**
   * Stores each view exactly as passed and checks nothing, so a binding built directly skips the
   * missing-view check that bind performs.
   */
  public LayoutSoulSootherBinding(@NonNull TwoPageParent rootView, @NonNull View dayDivider,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSsLike, @NonNull LinearLayout llSsShare,
      @NonNull LinearLayout llSsTalk, @NonNull TwoPageParent rlTwoPage,
      @NonNull ImageView soulBelowImv, @NonNull ImageView soulBelowLine,
      @NonNull TextView soulBelowTv, @NonNull TextView soulDay, @NonNull TextView soulMonth,
      @NonNull TextView soulNongli, @NonNull TextView soulWeek, @NonNull TextView ssAppName,
      @NonNull ImageView ssBackground, @NonNull TextView ssContent, @NonNull TextView ssDay,
      @NonNull ImageView ssIvLike, @NonNull TextView ssLun, @NonNull ImageView ssShare,
      @NonNull TextView ssTvLike, @NonNull TextView ssTvTalk,
      @NonNull ConstraintLayout ssUpSlide, @NonNull TextView ssWeek, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.dayDivider = dayDivider;
    this.llShare = llShare;
    this.llSsLike = llSsLike;
    this.llSsShare = llSsShare;
    this.llSsTalk = llSsTalk;
    this.rlTwoPage = rlTwoPage;
    this.soulBelowImv = soulBelowImv;
    this.soulBelowLine = soulBelowLine;
    this.soulBelowTv = soulBelowTv;
    this.soulDay = soulDay;
    this.soulMonth = soulMonth;
    this.soulNongli = soulNongli;
    this.soulWeek = soulWeek;
    this.ssAppName = ssAppName;
    this.ssBackground = ssBackground;
    this.ssContent = ssContent;
    this.ssDay = ssDay;
    this.ssIvLike = ssIvLike;
    this.ssLun = ssLun;
    this.ssShare = ssShare;
    this.ssTvLike = ssTvLike;
    this.ssTvTalk = ssTvTalk;
    this.ssUpSlide = ssUpSlide;
    this.ssWeek = ssWeek;
    this.tvShare = tvShare;
  }

  /**
   * Returns the stored root typed as TwoPageParent rather than the plain View of the interface.
   */
  @Override
  @NonNull
  public TwoPageParent getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static LayoutSoulSootherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoulSootherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which bind
    // needs because it casts that root to TwoPageParent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_soul_soother, parent, false);
    // With attachToParent true the parent must be non-null, since the root is added to it here;
    // bind then runs on the attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children in a fixed order inside the labeled block, setting id just
   * before each lookup. A break therefore leaves id naming the first child not found, and the code
   * after the block turns that id into the exception. The return inside the block runs only when
   * no lookup broke out.
   */
  @NonNull
  public static LayoutSoulSootherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Setting id before the lookup is what lets the break below report day_divider; every later
      // step repeats this pattern.
      id = R.id.day_divider;
      View dayDivider = ViewBindings.findChildViewById(rootView, id);
      if (dayDivider == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_ss_like;
      LinearLayout llSsLike = ViewBindings.findChildViewById(rootView, id);
      if (llSsLike == null) {
        break missingId;
      }

      id = R.id.ll_ss_share;
      LinearLayout llSsShare = ViewBindings.findChildViewById(rootView, id);
      if (llSsShare == null) {
        break missingId;
      }

      id = R.id.ll_ss_talk;
      LinearLayout llSsTalk = ViewBindings.findChildViewById(rootView, id);
      if (llSsTalk == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, after the five lookups above have already succeeded.
      TwoPageParent rlTwoPage = (TwoPageParent) rootView;

      id = R.id.soul_below_imv;
      ImageView soulBelowImv = ViewBindings.findChildViewById(rootView, id);
      if (soulBelowImv == null) {
        break missingId;
      }

      id = R.id.soul_below_line;
      ImageView soulBelowLine = ViewBindings.findChildViewById(rootView, id);
      if (soulBelowLine == null) {
        break missingId;
      }

      id = R.id.soul_below_tv;
      TextView soulBelowTv = ViewBindings.findChildViewById(rootView, id);
      if (soulBelowTv == null) {
        break missingId;
      }

      id = R.id.soul_day;
      TextView soulDay = ViewBindings.findChildViewById(rootView, id);
      if (soulDay == null) {
        break missingId;
      }

      id = R.id.soul_month;
      TextView soulMonth = ViewBindings.findChildViewById(rootView, id);
      if (soulMonth == null) {
        break missingId;
      }

      id = R.id.soul_nongli;
      TextView soulNongli = ViewBindings.findChildViewById(rootView, id);
      if (soulNongli == null) {
        break missingId;
      }

      id = R.id.soul_week;
      TextView soulWeek = ViewBindings.findChildViewById(rootView, id);
      if (soulWeek == null) {
        break missingId;
      }

      id = R.id.ss_app_name;
      TextView ssAppName = ViewBindings.findChildViewById(rootView, id);
      if (ssAppName == null) {
        break missingId;
      }

      id = R.id.ss_background;
      ImageView ssBackground = ViewBindings.findChildViewById(rootView, id);
      if (ssBackground == null) {
        break missingId;
      }

      id = R.id.ss_content;
      TextView ssContent = ViewBindings.findChildViewById(rootView, id);
      if (ssContent == null) {
        break missingId;
      }

      id = R.id.ss_day;
      TextView ssDay = ViewBindings.findChildViewById(rootView, id);
      if (ssDay == null) {
        break missingId;
      }

      id = R.id.ss_iv_like;
      ImageView ssIvLike = ViewBindings.findChildViewById(rootView, id);
      if (ssIvLike == null) {
        break missingId;
      }

      id = R.id.ss_lun;
      TextView ssLun = ViewBindings.findChildViewById(rootView, id);
      if (ssLun == null) {
        break missingId;
      }

      id = R.id.ss_share;
      ImageView ssShare = ViewBindings.findChildViewById(rootView, id);
      if (ssShare == null) {
        break missingId;
      }

      id = R.id.ss_tv_like;
      TextView ssTvLike = ViewBindings.findChildViewById(rootView, id);
      if (ssTvLike == null) {
        break missingId;
      }

      id = R.id.ss_tv_talk;
      TextView ssTvTalk = ViewBindings.findChildViewById(rootView, id);
      if (ssTvTalk == null) {
        break missingId;
      }

      id = R.id.ss_up_slide;
      ConstraintLayout ssUpSlide = ViewBindings.findChildViewById(rootView, id);
      if (ssUpSlide == null) {
        break missingId;
      }

      id = R.id.ss_week;
      TextView ssWeek = ViewBindings.findChildViewById(rootView, id);
      if (ssWeek == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast again for the rootView parameter,
      // so rootView and rlTwoPage hold the same object.
      return new LayoutSoulSootherBinding((TwoPageParent) rootView, dayDivider, llShare, llSsLike,
          llSsShare, llSsTalk, rlTwoPage, soulBelowImv, soulBelowLine, soulBelowTv, soulDay,
          soulMonth, soulNongli, soulWeek, ssAppName, ssBackground, ssContent, ssDay, ssIvLike,
          ssLun, ssShare, ssTvLike, ssTvTalk, ssUpSlide, ssWeek, tvShare);
    }
    // getResourceName returns the package:type/entry form, so a missing ss_content gives a message
    // ending in :id/ss_content after the app's package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child in lookup order is reported: if both ll_share and tv_share are
    // absent, the message names ll_share.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
