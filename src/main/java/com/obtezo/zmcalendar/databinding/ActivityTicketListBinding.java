/*
 * Gives typed access to the twelve named views of the activity_ticket_list layout, plus its
 * ConstraintLayout root. inflate builds the view tree and delegates to bind, which is also the
 * entry point for a view that is already inflated. bind looks up each required child in a fixed
 * order and collects the results into the final fields through the constructor. A missing child
 * ends the lookup at once and turns into an exception that names the id. The root is cast to
 * ConstraintLayout only at the end, so a root of the wrong type fails only after every child
 * lookup has succeeded.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ActivityTicketListBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind. None of the other fields can be this object, because
   * they come from a search of its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvTicketList;

  @NonNull
  public final TextView tvAddAlarm;

  @NonNull
  public final TextView tvFromStation;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToStation;

  public ActivityTicketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clTitle,
      @NonNull FrameLayout flEmpty, @NonNull ImageView ivBack, @NonNull ImageView ivDate,
      @NonNull ImageView ivExchange, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvTicketList, @NonNull TextView tvAddAlarm,
      @NonNull TextView tvFromStation, @NonNull TextView tvTip, @NonNull TextView tvToStation) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.clTitle = clTitle;
    this.flEmpty = flEmpty;
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.ivExchange = ivExchange;
    this.rvDate = rvDate;
    this.rvTicketList = rvTicketList;
    this.tvAddAlarm = tvAddAlarm;
    this.tvFromStation = tvFromStation;
    this.tvTip = tvTip;
    this.tvToStation = tvToStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the layout no parent, so the root's layout_ attributes are ignored and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because the inflater is always told not to
    // attach. When attachToParent is true, the view is added here instead, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, from cl_date through tv_toStation. The first missing view
      // stops the rest, so only that one is reported even when several are absent.
      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.rv_date;
      // Both RecyclerViews are looked up by distinct ids. A view of the wrong class under an id
      // fails with ClassCastException at the assignment, not with the missing-view error.
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_ticketList;
      RecyclerView rvTicketList = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketList == null) {
        break missingId;
      }

      id = R.id.tv_addAlarm;
      TextView tvAddAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAlarm == null) {
        break missingId;
      }

      id = R.id.tv_fromStation;
      TextView tvFromStation = ViewBindings.findChildViewById(rootView, id);
      if (tvFromStation == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_toStation;
      TextView tvToStation = ViewBindings.findChildViewById(rootView, id);
      if (tvToStation == null) {
        break missingId;
      }

      // This is the first cast of the root. A root that is not a ConstraintLayout can pass all
      // twelve lookups and still throw ClassCastException here.
      return new ActivityTicketListBinding((ConstraintLayout) rootView, clDate, clTitle, flEmpty,
          ivBack, ivDate, ivExchange, rvDate, rvTicketList, tvAddAlarm, tvFromStation, tvTip,
          tvToStation);
    }
    // For example, if the first ten views are found and tv_tip is not, id equals R.id.tv_tip.
    // getResourceName then gives its full name in package:id/tv_tip form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
