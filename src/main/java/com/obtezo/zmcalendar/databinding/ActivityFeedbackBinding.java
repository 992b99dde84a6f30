/*
 * Gives typed, non-null access to the views of the activity_feedback layout. inflate builds the
 * tree from that layout and hands it to bind. bind finds each child by id, stops at the first one
 * missing and throws a NullPointerException naming it. rlRoot is not looked up: it is the root
 * view itself, so the root and rlRoot fields always point to the same ConstraintLayout.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button addPublic;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final EditText zyEtAdvise;

  @NonNull
  public final EditText zyEtPhone;

  @NonNull
  public final LinearLayout zyLlFeedback;

  @NonNull
  public final RecyclerView zyRvAddImg;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button addPublic,
      @NonNull Button btnSubmit, @NonNull ImageView ivAddImg, @NonNull CommonToolBar myToolbar,
      @NonNull ConstraintLayout rlRoot, @NonNull ScrollView scroll, @NonNull EditText zyEtAdvise,
      @NonNull EditText zyEtPhone, @NonNull LinearLayout zyLlFeedback,
      @NonNull RecyclerView zyRvAddImg) {
    // Only assigns fields; bind makes root and rlRoot the same object, but a direct caller may
    // pass anything.
    this.root = rootView;
    this.addPublic = addPublic;
    this.btnSubmit = btnSubmit;
    this.ivAddImg = ivAddImg;
    this.myToolbar = myToolbar;
    this.rlRoot = rlRoot;
    this.scroll = scroll;
    this.zyEtAdvise = zyEtAdvise;
    this.zyEtPhone = zyEtPhone;
    this.zyLlFeedback = zyLlFeedback;
    this.zyRvAddImg = zyRvAddImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout root, which bind needs; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks out of this block with id still naming that view, so the throw below
    // reports the first missing id in lookup order: add_public before btn_submit, and so on down
    // to zy_rv_add_img.
    missingId: {
      id = R.id.add_public;
      Button addPublic = ViewBindings.findChildViewById(rootView, id);
      if (addPublic == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_add_img;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CommonToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Takes the root instead of searching for it, so this step cannot fail. id is left at
      // my_toolbar here, which does no harm since no break follows before id is set again.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.zy_et_advise;
      EditText zyEtAdvise = ViewBindings.findChildViewById(rootView, id);
      if (zyEtAdvise == null) {
        break missingId;
      }

      id = R.id.zy_et_phone;
      EditText zyEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (zyEtPhone == null) {
        break missingId;
      }

      id = R.id.zy_ll_feedback;
      LinearLayout zyLlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (zyLlFeedback == null) {
        break missingId;
      }

      id = R.id.zy_rv_add_img;
      RecyclerView zyRvAddImg = ViewBindings.findChildViewById(rootView, id);
      if (zyRvAddImg == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; a root that is not a ConstraintLayout
      // would already have thrown at the earlier cast.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, addPublic, btnSubmit,
          ivAddImg, myToolbar, rlRoot, scroll, zyEtAdvise, zyEtPhone, zyLlFeedback, zyRvAddImg);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
