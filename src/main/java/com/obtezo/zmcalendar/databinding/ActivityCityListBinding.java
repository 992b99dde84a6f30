/*
 * Gives an activity typed access to the ten child views of the activity_city_list layout and its
 * ConstraintLayout root. Callers either let inflate build the tree and pass it on to bind, or give
 * bind a tree that already exists. bind looks up each child by id and throws on the first one it
 * cannot find, so a constructed binding never holds a null view. getRoot returns the top view,
 * which is what a caller shows.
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
import com.obtezo.zmcalendar.widget.LetterListView;

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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
  public final LinearLayout llSearch;

  @NonNull
  public final TextView overlay;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final RecyclerView rvSearchCityList;

  @NonNull
  public final LetterListView viewLetterList;

  /**
   * The constructor only stores what it is given; the checks live in bind, so a direct caller must
   * pass views from one tree.
   */
  public ActivityCityListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flEmpty, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch, @NonNull TextView overlay,
      @NonNull RecyclerView rvCityList, @NonNull RecyclerView rvSearchCityList,
      @NonNull LetterListView viewLetterList) {
    this.root = rootView;
    this.etSearch = etSearch;
    this.flEmpty = flEmpty;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.overlay = overlay;
    this.rvCityList = rvCityList;
    this.rvSearchCityList = rvSearchCityList;
    this.viewLetterList = viewLetterList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout's own root rather than
    // the parent; a given parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null from ViewBindings.findChildViewById breaks out of this labelled block, which skips
    // the return and reaches the throw. The order of lookups decides which id is reported when
    // several are absent: a tree lacking both fl_empty and overlay reports fl_empty.
    missingId: {
      id = R.id.et_search;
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

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.overlay;
      TextView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.rv_cityList;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.rv_searchCityList;
      RecyclerView rvSearchCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCityList == null) {
        break missingId;
      }

      id = R.id.view_letterList;
      LetterListView viewLetterList = ViewBindings.findChildViewById(rootView, id);
      if (viewLetterList == null) {
        break missingId;
      }

      // The root is cast without a check, so a rootView that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new ActivityCityListBinding((ConstraintLayout) rootView, etSearch, flEmpty, ivClear,
          ivClose, ivSearch, llSearch, overlay, rvCityList, rvSearchCityList, viewLetterList);
    }
    // getResourceName turns the int id into its readable package:type/name form, so the message
    // names the view, such as id/iv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
