/*
 * Binds the four text views of the normal_dialog_bottomsheet layout to final fields under a
 * LinearLayout root. inflate builds the layout and calls bind, which finds each view by id in
 * order and throws naming the first one missing.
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

public final class NormalDialogBottomsheetBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so the layout's outer element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView normalDlgCancel;

  @NonNull
  public final TextView normalDlgContent;

  @NonNull
  public final TextView normalDlgOk;

  @NonNull
  public final TextView normalDlgTitle;

  /**
   * Assigns views unchecked; bind is the path that proves each is non-null.
   */
  public NormalDialogBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView normalDlgCancel, @NonNull TextView normalDlgContent,
      @NonNull TextView normalDlgOk, @NonNull TextView normalDlgTitle) {
    this.rootView = rootView;
    this.normalDlgCancel = normalDlgCancel;
    this.normalDlgContent = normalDlgContent;
    this.normalDlgOk = normalDlgOk;
    this.normalDlgTitle = normalDlgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static NormalDialogBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at parent.addView.
   */
  @NonNull
  public static NormalDialogBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout's LinearLayout, which bind needs to
    // cast.
    View root = inflater.inflate(R.layout.normal_dialog_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalDialogBottomsheetBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error message can name the view that failed.
    int id;
    missingId: {
      id = R.id.normal_dlg_cancel;
      TextView normalDlgCancel = ViewBindings.findChildViewById(rootView, id);
      if (normalDlgCancel == null) {
        break missingId;
      }

      id = R.id.normal_dlg_content;
      TextView normalDlgContent = ViewBindings.findChildViewById(rootView, id);
      if (normalDlgContent == null) {
        break missingId;
      }

      id = R.id.normal_dlg_ok;
      TextView normalDlgOk = ViewBindings.findChildViewById(rootView, id);
      if (normalDlgOk == null) {
        break missingId;
      }

      id = R.id.normal_dlg_title;
      TextView normalDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalDlgTitle == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; a non-LinearLayout root throws ClassCastException
      // here.
      return new NormalDialogBottomsheetBinding((LinearLayout) rootView, normalDlgCancel,
          normalDlgContent, normalDlgOk, normalDlgTitle);
    }
    // If both normal_dlg_ok and normal_dlg_title are missing, only normal_dlg_ok is reported,
    // because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
