/*
 * Holds typed references to the views of the request_self_starting_dialog layout: its
 * RelativeLayout root, two text views, a divider view and a LinearLayout. Both inflate overloads
 * inflate the layout unattached, add it to the parent only when asked, and then pass the root to
 * bind. bind looks up each child by id and builds the holder. It stops at the first id it cannot
 * find and throws a NullPointerException that names that resource, so a constructed instance has
 * no null fields.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class RequestSelfStartingDialogBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final TextView cancelText;

  @NonNull public final TextView confirmText;

  @NonNull public final View dividerView;

  @NonNull public final LinearLayout buttonLayout;

  public RequestSelfStartingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull View vLine,
      @NonNull LinearLayout zyLlBtn) {
    this.rootView = rootView;
    this.cancelText = tvCancel;
    this.confirmText = tvConfirm;
    this.dividerView = vLine;
    this.buttonLayout = zyLlBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestSelfStartingDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still set to the view that was not found. For example,
    // if tv_confirm is absent, the v_line lookup never runs and the message names tv_confirm.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.zy_ll_btn;
      LinearLayout zyLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (zyLlBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new RequestSelfStartingDialogBinding((RelativeLayout) rootView, tvCancel, tvConfirm,
          vLine, zyLlBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RequestSelfStartingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestSelfStartingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and bind needs that
    // root. parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.request_self_starting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
