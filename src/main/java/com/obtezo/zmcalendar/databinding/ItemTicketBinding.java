/*
 * Holds direct references to the named views of the item_ticket row (the root, which is held
 * twice, nine TextViews and a divider View) so they can be filled without repeated lookups. The
 * inflate overloads create the layout from R.layout.item_ticket and all end in bind. bind resolves
 * each child by ID in a fixed order, and either returns a complete holder or throws naming the
 * first absent ID. The only state is the final fields, which the constructor sets once.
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

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup, so the item
   * container is the root itself.
   */
  @NonNull
  public final ConstraintLayout llItemView;

  @NonNull
  public final TextView tvAddAlarm;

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
  public final View viewLine;

  public ItemTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItemView, @NonNull TextView tvAddAlarm,
      @NonNull TextView tvDurationTime, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndStation, @NonNull TextView tvFollow, @NonNull TextView tvSaleTime,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartStation, @NonNull TextView tvTrains,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llItemView = llItemView;
    this.tvAddAlarm = tvAddAlarm;
    this.tvDurationTime = tvDurationTime;
    this.tvEndDate = tvEndDate;
    this.tvEndStation = tvEndStation;
    this.tvFollow = tvFollow;
    this.tvSaleTime = tvSaleTime;
    this.tvStartDate = tvStartDate;
    this.tvStartStation = tvStartStation;
    this.tvTrains = tvTrains;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater size the root from the
    // parent's layout params while deferring attachment; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its ID.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-ID check.
      ConstraintLayout llItemView = (ConstraintLayout) rootView;

      // Each step stores the ID before searching so that, after a break, id still names the view
      // that was not found; the lookup searches only the root's descendants, never the root
      // itself.
      id = R.id.tv_addAlarm;
      TextView tvAddAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAlarm == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTicketBinding((ConstraintLayout) rootView, llItemView, tvAddAlarm,
          tvDurationTime, tvEndDate, tvEndStation, tvFollow, tvSaleTime, tvStartDate,
          tvStartStation, tvTrains, viewLine);
    }
    // Example: if tv_addAlarm is found but tv_durationTime is not, the block is left with id equal
    // to R.id.tv_durationTime, and the message ends with its full resource name, of the form
    // <package>:id/tv_durationTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
