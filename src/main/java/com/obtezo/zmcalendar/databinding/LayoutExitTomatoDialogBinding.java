/*
 * Gives typed access to the views of layout_exit_tomato_dialog: a ConstraintLayout root and three
 * text views. inflate builds the view tree and hands it to bind. bind finds each child by id and
 * either returns the binding or throws, naming the first id it could not find.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class LayoutExitTomatoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView exitTitle;

  public LayoutExitTomatoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull TextView cancel, @NonNull TextView exitTitle) {
    this.rootView = rootView;
    this.agree = agree;
    this.cancel = cancel;
    this.exitTitle = exitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitTomatoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitTomatoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.layout_exit_tomato_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitTomatoDialogBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error message.
    int id;
    // The lookups run in the order agree, cancel, exit_title. If cancel and exit_title are both
    // missing, the message names cancel. Each lookup searches beneath rootView, not the root
    // itself.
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

      id = R.id.exit_title;
      TextView exitTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LayoutExitTomatoDialogBinding((ConstraintLayout) rootView, agree, cancel,
          exitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
