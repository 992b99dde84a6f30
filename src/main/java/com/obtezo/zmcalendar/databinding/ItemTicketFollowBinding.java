/*
 * Caches references to the named views of the item_ticket_follow layout: a ConstraintLayout root,
 * the ll_date LinearLayout, ten TextViews and three plain Views. All inflate paths hand the new
 * root to bind. bind fetches the children by ID in one fixed order and stops at the first absent
 * ID, reporting it through a NullPointerException; otherwise it passes all sixteen references to
 * the constructor. The fields are final and set only there, so a holder always describes one
 * inflated tree.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ItemTicketFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  /**
   * Holds the root again: bind assigns it by casting rootView, so both fields point to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llItemView;

  @NonNull
  public final TextView tvAddAlarm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndStation;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvSaleTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartStation;

  @NonNull
  public final TextView tvTrains;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  public ItemTicketFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDate, @NonNull ConstraintLayout llItemView,
      @NonNull TextView tvAddAlarm, @NonNull TextView tvDate, @NonNull TextView tvDurationTime,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndStation, @NonNull TextView tvFollow,
      @NonNull TextView tvSaleTime, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartStation, @NonNull TextView tvTrains,
      @NonNull View viewBottomLine, @NonNull View viewLine, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.llItemView = llItemView;
    this.tvAddAlarm = tvAddAlarm;
    this.tvDate = tvDate;
    this.tvDurationTime = tvDurationTime;
    this.tvEndDate = tvEndDate;
    this.tvEndStation = tvEndStation;
    this.tvFollow = tvFollow;
    this.tvSaleTime = tvSaleTime;
    this.tvStartDate = tvStartDate;
    this.tvStartStation = tvStartStation;
    this.tvTrains = tvTrains;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; attachment, when asked
    // for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketFollowBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its ID.
    int id;
    missingId: {
      // ll_date is looked up before the root cast, so a missing ll_date is reported even when the
      // root has the wrong type; the search covers only the root's descendants.
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // Once ll_date is found, a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups.
      ConstraintLayout llItemView = (ConstraintLayout) rootView;

      // Every lookup first records its ID in id, which is the only value the failure path reads
      // after the block is left.
      id = R.id.tv_addAlarm;
      TextView tvAddAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAlarm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_durationTime;
      TextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTime == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_endStation;
      TextView tvEndStation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStation == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_saleTime;
      TextView tvSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_startStation;
      TextView tvStartStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStation == null) {
        break missingId;
      }

      id = R.id.tv_trains;
      TextView tvTrains = ViewBindings.findChildViewById(rootView, id);
      if (tvTrains == null) {
        break missingId;
      }

      // Example: with all ten TextViews present but no view_bottomLine, the break leaves id as
      // R.id.view_bottomLine, and view_line and view_space are never searched.
      id = R.id.view_bottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // This cast cannot fail here, since the same cast already succeeded when llItemView was
      // assigned.
      return new ItemTicketFollowBinding((ConstraintLayout) rootView, llDate, llItemView,
          tvAddAlarm, tvDate, tvDurationTime, tvEndDate, tvEndStation, tvFollow, tvSaleTime,
          tvStartDate, tvStartStation, tvTrains, viewBottomLine, viewLine, viewSpace);
    }
    // getResourceName turns the stored int into a name of the form <package>:id/<entry>, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
