/*
 * Gives typed access to layout_common_titlebar_two, a title bar rooted in a LinearLayout. It has
 * left and right images, back and right RelativeLayouts, and a title text; the right side shows an
 * image rather than text. inflate creates the layout and passes its root to bind. bind finds the
 * children in a fixed order and throws a NullPointerException naming the first id that is absent.
 * The root view is exposed both as rootView and as rootLayout.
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

public final class LayoutCommonTitlebarTwoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final ImageView titleRightImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout titleBackLayout;

  @NonNull
  public final RelativeLayout titleRightLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter names differ from the fields: ivTitleLeft and ivTitleRight become titleLeftImage
   * and titleRightImage, and rlRoot becomes rootLayout.
   */
  public LayoutCommonTitlebarTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull ImageView ivTitleRight, @NonNull LinearLayout rlRoot,
      @NonNull RelativeLayout rlTitleBack, @NonNull RelativeLayout rlTitleRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleLeftImage = ivTitleLeft;
    this.titleRightImage = ivTitleRight;
    this.rootLayout = rlRoot;
    this.titleBackLayout = rlTitleBack;
    this.titleRightLayout = rlTitleRight;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that holds the whole bar.
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitlebarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitlebarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the bar's root. It is then added
    // to parent by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_titlebar_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitlebarTwoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still naming the view it was looking
    // for, and that id is used in the exception after the block.
    missingId: {
      id = R.id.iv_title_left;
      ImageView titleLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView titleRightImage = ViewBindings.findChildViewById(rootView, id);
      if (titleRightImage == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so there is no lookup and no missing-id case for it.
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

      // Reached only once all five children are found. rootView must be a LinearLayout, or the
      // cast fails.
      return new LayoutCommonTitlebarTwoBinding((LinearLayout) rootView, titleLeftImage,
          titleRightImage, rootLayout, titleBackLayout, titleRightLayout, titleText);
    }
    // For example, if iv_title_right is missing, the check stops at the second lookup. The message
    // names iv_title_right even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
