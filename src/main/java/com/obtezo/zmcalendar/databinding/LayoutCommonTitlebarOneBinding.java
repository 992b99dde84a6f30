/*
 * Gives typed access to layout_common_titlebar_one, a title bar rooted in a LinearLayout. It has a
 * left image, back and right RelativeLayouts, a title text and a right-hand text. inflate creates
 * the layout and hands its root to bind. bind finds each required child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The root is exposed twice, as
 * rootView and as rootLayout, and only the children are looked up.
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

public final class LayoutCommonTitlebarOneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout titleBackLayout;

  @NonNull
  public final RelativeLayout titleRightLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleRightText;

  /**
   * The parameter names differ from the field names; for example, ivTitleLeft is stored in
   * titleLeftImage and rlRoot in rootLayout.
   */
  public LayoutCommonTitlebarOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull LinearLayout rlRoot,
      @NonNull RelativeLayout rlTitleBack, @NonNull RelativeLayout rlTitleRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.titleLeftImage = ivTitleLeft;
    this.rootLayout = rlRoot;
    this.titleBackLayout = rlTitleBack;
    this.titleRightLayout = rlTitleRight;
    this.titleText = tvTitle;
    this.titleRightText = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that contains the whole title bar.
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitlebarOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitlebarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the bar's own root. It is then added to parent
    // by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_titlebar_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitlebarOneBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still set to the view that was not found,
    // and the message below is built from that id.
    missingId: {
      id = R.id.iv_title_left;
      ImageView titleLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImage == null) {
        break missingId;
      }

      // The root layout is the root view itself, so it needs no lookup and cannot be missing. It
      // is the same object as rootView.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rl_title_back;
      RelativeLayout titleBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBackLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_right;
      RelativeLayout titleRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleRightLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView titleRightText = ViewBindings.findChildViewById(rootView, id);
      if (titleRightText == null) {
        break missingId;
      }

      // Reached only after all five child lookups succeed. The root must be a LinearLayout, or the
      // cast throws.
      return new LayoutCommonTitlebarOneBinding((LinearLayout) rootView, titleLeftImage, rootLayout,
          titleBackLayout, titleRightLayout, titleText, titleRightText);
    }
    // For example, if tv_title_right is absent, id still holds R.id.tv_title_right. The message
    // then ends with its full resource name, of the form package:id/tv_title_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
