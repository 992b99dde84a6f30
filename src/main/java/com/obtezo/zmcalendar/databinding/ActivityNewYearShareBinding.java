/*
 * Binds the activity_new_year_share layout: a back button, a date image, a RecyclerView and a
 * share button found by ID, plus the root ConstraintLayout exposed twice, as rootView and as
 * newYearBg. inflate creates the layout and passes its root to bind. bind looks the views up in a
 * fixed order and throws a NullPointerException with the resource name of the first one missing.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ActivityNewYearShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgDate;

  /**
   * Same object as rootView; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout newYearBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView shareBtn;

  public ActivityNewYearShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgDate, @NonNull ConstraintLayout newYearBg,
      @NonNull RecyclerView rvList, @NonNull ImageView shareBtn) {
    this.rootView = rootView;
    this.back = back;
    this.imgDate = imgDate;
    this.newYearBg = newYearBg;
    this.rvList = rvList;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewYearShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewYearShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false inflate returns this layout's root, which is then added to parent only on
    // request; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_year_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewYearShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The order back, img_date, rv_list, share_btn decides which ID the error names when more
      // than one is missing.
      id = R.id.img_date;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      // Sits between two lookups but is not one: id still holds img_date, and a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout newYearBg = (ConstraintLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      return new ActivityNewYearShareBinding((ConstraintLayout) rootView, back, imgDate, newYearBg,
          rvList, shareBtn);
    }
    // Reached only through a break, so id is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
