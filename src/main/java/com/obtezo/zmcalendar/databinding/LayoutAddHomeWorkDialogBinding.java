/*
 * Gives typed access to the views of layout_add_home_work_dialog, whose root is a
 * ConstraintLayout. This covers a title, a data-title label, agree and cancel text views, name and
 * time edit fields, and two LinearLayouts. inflate creates the layout and passes its root to bind.
 * bind looks up each required child by id, in a fixed order, and only builds the object once all
 * eight are found. If any one is missing, bind throws a NullPointerException that names the first
 * missing id.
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

public final class LayoutAddHomeWorkDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addWorkTitle;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextTime;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llHomeWork;

  /**
   * Takes views that bind has already checked to be non-null. The fields keep the same names as
   * the parameters.
   */
  public LayoutAddHomeWorkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addWorkTitle, @NonNull TextView agree, @NonNull TextView cancel,
      @NonNull TextView dataTitle, @NonNull EditText editTextName, @NonNull EditText editTextTime,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llHomeWork) {
    this.rootView = rootView;
    this.addWorkTitle = addWorkTitle;
    this.agree = agree;
    this.cancel = cancel;
    this.dataTitle = dataTitle;
    this.editTextName = editTextName;
    this.editTextTime = editTextTime;
    this.linearLayout3 = linearLayout3;
    this.llHomeWork = llHomeWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated ConstraintLayout, which is the view a dialog or parent shows.
    return rootView;
  }

  @NonNull
  public static LayoutAddHomeWorkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddHomeWorkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. The root is then added by hand. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_add_home_work_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddHomeWorkDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the view it was looking
    // for. The code after the block then reports exactly that view.
    missingId: {
      id = R.id.add_work_title;
      // findChildViewById searches the views under rootView, not only its direct children.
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

      id = R.id.data_title;
      TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextTime;
      EditText editTextTime = ViewBindings.findChildViewById(rootView, id);
      if (editTextTime == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_home_work;
      LinearLayout llHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (llHomeWork == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. rootView must really be a ConstraintLayout,
      // or the cast throws.
      return new LayoutAddHomeWorkDialogBinding((ConstraintLayout) rootView, addWorkTitle, agree,
          cancel, dataTitle, editTextName, editTextTime, linearLayout3, llHomeWork);
    }
    // For example, if cancel is missing, id is still R.id.cancel here. getResourceName gives a
    // name of the form package:id/cancel, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
