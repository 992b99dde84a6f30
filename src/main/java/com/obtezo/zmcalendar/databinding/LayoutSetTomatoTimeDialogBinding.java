/*
 * Binds the layout_set_tomato_time_dialog layout, exposing its ConstraintLayout root, three text
 * views, an EditText and a LinearLayout. inflate builds the tree and hands it to bind. bind looks
 * up the five children by id in declaration order and either builds the binding or throws a
 * NullPointerException with the name of the first missing id.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class LayoutSetTomatoTimeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addWorkTitle;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView cancel;

  /**
   * Unlike the other children, this field is typed as EditText, so the view under editTextName
   * must be an EditText or a subclass.
   */
  @NonNull
  public final EditText editTextName;

  @NonNull
  public final LinearLayout llHomeWork;

  public LayoutSetTomatoTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addWorkTitle, @NonNull TextView agree, @NonNull TextView cancel,
      @NonNull EditText editTextName, @NonNull LinearLayout llHomeWork) {
    this.rootView = rootView;
    this.addWorkTitle = addWorkTitle;
    this.agree = agree;
    this.cancel = cancel;
    this.editTextName = editTextName;
    this.llHomeWork = llHomeWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetTomatoTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetTomatoTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_set_tomato_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetTomatoTimeDialogBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.add_work_title;
      TextView addWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (addWorkTitle == null) {
        break missingId;
      }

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

      // Unlike the other ids, this one is camel case and is looked up as R.id.editTextName.
      // Renaming it in the layout makes this line fail to compile.
      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.ll_home_work;
      LinearLayout llHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (llHomeWork == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. A root that is not a
      // ConstraintLayout fails this cast.
      return new LayoutSetTomatoTimeDialogBinding((ConstraintLayout) rootView, addWorkTitle, agree,
          cancel, editTextName, llHomeWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
