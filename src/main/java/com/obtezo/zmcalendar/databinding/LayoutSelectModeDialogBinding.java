/*
 * Binds the layout_select_mode_dialog layout, giving typed access to its ConstraintLayout root and
 * eleven children. These are the agree, cancel and exit_title text views, plus four cb_ image
 * views and four iv_ image views that share the same suffixes. inflate builds the tree and passes
 * it to bind. bind looks up all eleven by id in a fixed order and either returns the binding or
 * throws, naming the first id it could not find.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class LayoutSelectModeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView cancel;

  /**
   * cbChuantong, cbJiri, cbSpring and cbTianqi are declared as ImageView, so the views under the
   * cb_ ids need only be ImageView or a subclass.
   */
  @NonNull
  public final ImageView cbChuantong;

  @NonNull
  public final ImageView cbJiri;

  @NonNull
  public final ImageView cbSpring;

  @NonNull
  public final ImageView cbTianqi;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final ImageView ivChuantong;

  @NonNull
  public final ImageView ivJiri;

  @NonNull
  public final ImageView ivSpring;

  @NonNull
  public final ImageView ivTianqi;

  /**
   * Arguments are stored as given, with no null or type checks. bind is what ensures each view was
   * found.
   */
  public LayoutSelectModeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agree, @NonNull TextView cancel, @NonNull ImageView cbChuantong,
      @NonNull ImageView cbJiri, @NonNull ImageView cbSpring, @NonNull ImageView cbTianqi,
      @NonNull TextView exitTitle, @NonNull ImageView ivChuantong, @NonNull ImageView ivJiri,
      @NonNull ImageView ivSpring, @NonNull ImageView ivTianqi) {
    this.rootView = rootView;
    this.agree = agree;
    this.cancel = cancel;
    this.cbChuantong = cbChuantong;
    this.cbJiri = cbJiri;
    this.cbSpring = cbSpring;
    this.cbTianqi = cbTianqi;
    this.exitTitle = exitTitle;
    this.ivChuantong = ivChuantong;
    this.ivJiri = ivJiri;
    this.ivSpring = ivSpring;
    this.ivTianqi = ivTianqi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. A true attachToParent with a null parent
    // throws at addView, and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_select_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectModeDialogBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error message.
    int id;
    // Each step sets id before its lookup, and the first null leaves the block with that id kept.
    // If cb_jiri and iv_tianqi are both missing, the message names cb_jiri because it is checked
    // earlier. Lookups search beneath rootView, not the root itself.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cb_chuantong;
      ImageView cbChuantong = ViewBindings.findChildViewById(rootView, id);
      if (cbChuantong == null) {
        break missingId;
      }

      id = R.id.cb_jiri;
      ImageView cbJiri = ViewBindings.findChildViewById(rootView, id);
      if (cbJiri == null) {
        break missingId;
      }

      id = R.id.cb_spring;
      ImageView cbSpring = ViewBindings.findChildViewById(rootView, id);
      if (cbSpring == null) {
        break missingId;
      }

      id = R.id.cb_tianqi;
      ImageView cbTianqi = ViewBindings.findChildViewById(rootView, id);
      if (cbTianqi == null) {
        break missingId;
      }

      id = R.id.exit_title;
      TextView exitTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitTitle == null) {
        break missingId;
      }

      id = R.id.iv_chuantong;
      ImageView ivChuantong = ViewBindings.findChildViewById(rootView, id);
      if (ivChuantong == null) {
        break missingId;
      }

      id = R.id.iv_jiri;
      ImageView ivJiri = ViewBindings.findChildViewById(rootView, id);
      if (ivJiri == null) {
        break missingId;
      }

      id = R.id.iv_spring;
      ImageView ivSpring = ViewBindings.findChildViewById(rootView, id);
      if (ivSpring == null) {
        break missingId;
      }

      id = R.id.iv_tianqi;
      ImageView ivTianqi = ViewBindings.findChildViewById(rootView, id);
      if (ivTianqi == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups returned views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutSelectModeDialogBinding((ConstraintLayout) rootView, agree, cancel,
          cbChuantong, cbJiri, cbSpring, cbTianqi, exitTitle, ivChuantong, ivJiri, ivSpring,
          ivTianqi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
