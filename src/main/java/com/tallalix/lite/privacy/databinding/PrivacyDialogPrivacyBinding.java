/*
 * Holds typed references to the privacy dialog layout: an agree checkbox, agree and disagree
 * texts, title, second title and content texts, a scroll view, a permission list and a spacer.
 * inflate builds the layout and hands its root to bind. bind looks up nine required children in a
 * fixed order and stops at the first one that is missing, throwing a NullPointerException that
 * names it. The root LinearLayout is stored twice, as rootView and as container, so both fields
 * refer to the same view.
 */
package com.tallalix.lite.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.lite.privacy.R;

public final class PrivacyDialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Same object as rootView; bind casts the root for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvPermissionInfos;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View vSpace;

  public PrivacyDialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull LinearLayout container, @NonNull RecyclerView rvPermissionInfos,
      @NonNull NestedScrollView sv, @NonNull TextView tvAgree, @NonNull TextView tvContent,
      @NonNull TextView tvDisagree, @NonNull TextView tvSecondTitle, @NonNull TextView tvTitle,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.container = container;
    this.rvPermissionInfos = rvPermissionInfos;
    this.sv = sv;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order; when several views are missing, only the first one in
      // this order is reported.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      // This cast comes after the cb_agree check, so a root without cb_agree reports the missing
      // ID even if the root is not a LinearLayout; otherwise a wrong root type throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_permission_infos;
      RecyclerView rvPermissionInfos = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionInfos == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      // findChildViewById is generic, so a view with this ID but of another type passes the null
      // check and fails with ClassCastException on assignment.
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new PrivacyDialogPrivacyBinding((LinearLayout) rootView, cbAgree, container,
              rvPermissionInfos, sv, tvAgree, tvContent, tvDisagree, tvSecondTitle, tvTitle,
              vSpace);
    }
    // Example: if rv_permission_infos is absent, id still equals R.id.rv_permission_infos and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
