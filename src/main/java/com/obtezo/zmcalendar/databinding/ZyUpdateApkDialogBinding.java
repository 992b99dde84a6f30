/*
 * Binds the views of an update dialog layout whose root is a RelativeLayout, giving typed access
 * to its background image, version texts, update buttons and progress bar. inflate builds the
 * layout and hands its root to bind. bind looks up all thirteen children by ID in a fixed order
 * and builds the binding only when every one is found. It throws on the first absent one.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ZyUpdateApkDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llNewVersion;

  /**
   * Held as a plain View, so no type-specific calls are available through this field.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout zyLlBtn;

  @NonNull
  public final TextView zyNewVersion;

  /**
   * Exposed together with zyTvProgress and zyRlProgress so callers can drive download progress
   * from a single binding object.
   */
  @NonNull
  public final ProgressBar zyProgressBar;

  @NonNull
  public final RelativeLayout zyRlProgress;

  @NonNull
  public final TextView zyTvNotUpgrade;

  @NonNull
  public final TextView zyTvOld;

  @NonNull
  public final TextView zyTvProgress;

  @NonNull
  public final TextView zyTvUpdateContent;

  @NonNull
  public final TextView zyTvUpdateNow;

  @NonNull
  public final TextView zyTvVersion;

  public ZyUpdateApkDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llNewVersion, @NonNull View vLine, @NonNull LinearLayout zyLlBtn,
      @NonNull TextView zyNewVersion, @NonNull ProgressBar zyProgressBar,
      @NonNull RelativeLayout zyRlProgress, @NonNull TextView zyTvNotUpgrade,
      @NonNull TextView zyTvOld, @NonNull TextView zyTvProgress,
      @NonNull TextView zyTvUpdateContent, @NonNull TextView zyTvUpdateNow,
      @NonNull TextView zyTvVersion) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llNewVersion = llNewVersion;
    this.vLine = vLine;
    this.zyLlBtn = zyLlBtn;
    this.zyNewVersion = zyNewVersion;
    this.zyProgressBar = zyProgressBar;
    this.zyRlProgress = zyRlProgress;
    this.zyTvNotUpgrade = zyTvNotUpgrade;
    this.zyTvOld = zyTvOld;
    this.zyTvProgress = zyTvProgress;
    this.zyTvUpdateContent = zyTvUpdateContent;
    this.zyTvUpdateNow = zyTvUpdateNow;
    this.zyTvVersion = zyTvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZyUpdateApkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyUpdateApkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so the returned View is the layout's
    // own root and not the parent group.
    View root = inflater.inflate(R.layout.zy_update_apk_dialog, parent, false);
    // attachToParent true with a null parent fails in addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyUpdateApkDialogBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one labeled block: any null lookup breaks to the error path below,
    // skipping the constructor.
    missingId: {
      // The lookup order sets which missing view gets reported: if iv_bg and zy_tv_version were
      // both absent, the message names iv_bg, because its check runs first and breaks out.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_new_version;
      LinearLayout llNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (llNewVersion == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Passing the View type lets findChildViewById return whatever kind of view has this ID,
      // without a cast to a narrower class.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.zy_ll_btn;
      LinearLayout zyLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (zyLlBtn == null) {
        break missingId;
      }

      id = R.id.zy_new_version;
      TextView zyNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (zyNewVersion == null) {
        break missingId;
      }

      id = R.id.zy_progress_bar;
      ProgressBar zyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (zyProgressBar == null) {
        break missingId;
      }

      id = R.id.zy_rl_progress;
      RelativeLayout zyRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (zyRlProgress == null) {
        break missingId;
      }

      id = R.id.zy_tv_not_upgrade;
      TextView zyTvNotUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (zyTvNotUpgrade == null) {
        break missingId;
      }

      id = R.id.zy_tv_old;
      TextView zyTvOld = ViewBindings.findChildViewById(rootView, id);
      if (zyTvOld == null) {
        break missingId;
      }

      id = R.id.zy_tv_progress;
      TextView zyTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (zyTvProgress == null) {
        break missingId;
      }

      id = R.id.zy_tv_update_content;
      TextView zyTvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (zyTvUpdateContent == null) {
        break missingId;
      }

      id = R.id.zy_tv_update_now;
      TextView zyTvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (zyTvUpdateNow == null) {
        break missingId;
      }

      id = R.id.zy_tv_version;
      TextView zyTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (zyTvVersion == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a root of another type passed to bind
      // throws ClassCastException here even if every child ID was found.
      return new ZyUpdateApkDialogBinding((RelativeLayout) rootView, ivBg, llNewVersion, vLine,
          zyLlBtn, zyNewVersion, zyProgressBar, zyRlProgress, zyTvNotUpgrade, zyTvOld, zyTvProgress,
          zyTvUpdateContent, zyTvUpdateNow, zyTvVersion);
    }
    // Reached only after a break, with id still holding the ID of the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
