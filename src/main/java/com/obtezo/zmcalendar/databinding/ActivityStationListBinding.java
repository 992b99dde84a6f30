/*
 * Holds typed references to the views of the station-list layout, whose root is a ConstraintLayout
 * with a search field, two lists and an empty-state container. inflate creates the tree and can
 * attach it to a parent. bind then finds ten child views by id in a fixed order, and a missing
 * view ends bind with a NullPointerException naming its id. The root is exposed only through
 * rootView and getRoot, with no separate field of its own.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ActivityStationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearchStationList;

  @NonNull
  public final RecyclerView rvStationList;

  @NonNull
  public final TextView tvCity;

  /**
   * rvSearchStationList and rvStationList share a type, so the constructor and bind must keep them
   * in the same order or the two lists are silently swapped.
   */
  public ActivityStationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flEmpty, @NonNull ImageView ivClear,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rvSearchStationList,
      @NonNull RecyclerView rvStationList, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flEmpty = flEmpty;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llLocation = llLocation;
    this.llSearch = llSearch;
    this.rvSearchStationList = rvSearchStationList;
    this.rvStationList = rvStationList;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout only after every lookup succeeds, so a root of another
   * type with all ids present fails at that cast with ClassCastException.
   */
  @NonNull
  public static ActivityStationListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Lookups run in the order shown and id is set before each one, so the thrown message names
    // the first missing view; if only tv_city is absent, all nine earlier lookups succeed and the
    // message ends in id/tv_city.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches the descendants of rootView and returns null when none of them
      // has the id.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_searchStationList;
      RecyclerView rvSearchStationList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchStationList == null) {
        break missingId;
      }

      id = R.id.rv_stationList;
      RecyclerView rvStationList = ViewBindings.findChildViewById(rootView, id);
      if (rvStationList == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Argument order follows the constructor parameters, which is also the order of the lookups.
      return new ActivityStationListBinding((ConstraintLayout) rootView, etSearch, flEmpty,
          ivClear, ivClose, ivSearch, llLocation, llSearch, rvSearchStationList, rvStationList,
          tvCity);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
