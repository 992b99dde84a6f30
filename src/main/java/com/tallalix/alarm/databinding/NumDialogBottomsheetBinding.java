/*
 * Binds the num_dialog_bottomsheet layout's cancel and OK text views and its NumberWheelLayout
 * picker to final fields under a LinearLayout root. inflate builds the tree and passes it to bind,
 * which checks each of the three ids in turn and throws on the first absent view.
 */
package com.tallalix.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.alarm.R;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;

public final class NumDialogBottomsheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView numDlgCancel;

  @NonNull
  public final TextView numDlgOk;

  /**
   * NumberWheelLayout comes from an outside wheel-picker library; the layout must declare that
   * class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final NumberWheelLayout numberpicker;

  /**
   * Stores the three views unchecked; only bind guarantees they exist.
   */
  public NumDialogBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView numDlgCancel, @NonNull TextView numDlgOk,
      @NonNull NumberWheelLayout numberpicker) {
    this.rootView = rootView;
    this.numDlgCancel = numDlgCancel;
    this.numDlgOk = numDlgOk;
    this.numberpicker = numberpicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumDialogBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because that branch calls parent.addView.
   */
  @NonNull
  public static NumDialogBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.num_dialog_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumDialogBottomsheetBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failure leaves the missing view's id here.
    int id;
    missingId: {
      id = R.id.num_dlg_cancel;
      TextView numDlgCancel = ViewBindings.findChildViewById(rootView, id);
      if (numDlgCancel == null) {
        break missingId;
      }

      id = R.id.num_dlg_ok;
      TextView numDlgOk = ViewBindings.findChildViewById(rootView, id);
      if (numDlgOk == null) {
        break missingId;
      }

      id = R.id.numberpicker;
      NumberWheelLayout numberpicker = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NumDialogBottomsheetBinding((LinearLayout) rootView, numDlgCancel, numDlgOk,
          numberpicker);
    }
    // For example, if numberpicker is the only missing view, the two earlier lookups pass and the
    // message names numberpicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
