/*
 * Gives typed access to the views of the item_weather_list layout: two date TextViews, an
 * ImageView, a temp TextView, the ll_air container with its tv_air text, and the root. Both
 * inflate overloads build the layout and call bind. bind resolves the children by ID in order and
 * throws with the name of the first missing ID; otherwise it builds the holder through the
 * constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ItemWeatherListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomDate;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llAir;

  /**
   * Same LinearLayout as rootView; bind fills it by casting the root rather than finding a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView topDate;

  @NonNull
  public final TextView tvAir;

  public ItemWeatherListBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomDate,
      @NonNull ImageView ivWeather, @NonNull LinearLayout llAir, @NonNull LinearLayout root,
      @NonNull TextView temp, @NonNull TextView topDate, @NonNull TextView tvAir) {
    this.rootView = rootView;
    this.bottomDate = bottomDate;
    this.ivWeather = ivWeather;
    this.llAir = llAir;
    this.root = root;
    this.temp = temp;
    this.topDate = topDate;
    this.tvAir = tvAir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weather_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.bottom_date;
      TextView bottomDate = ViewBindings.findChildViewById(rootView, id);
      if (bottomDate == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_air;
      LinearLayout llAir = ViewBindings.findChildViewById(rootView, id);
      if (llAir == null) {
        break missingId;
      }

      // This cast runs after bottom_date, iv_weather and ll_air are found, so a missing one of
      // those is reported before a root of the wrong type raises ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      // Children are matched only among the root's descendants; for example, if temp is missing,
      // id holds R.id.temp, and top_date and tv_air are never searched.
      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.top_date;
      TextView topDate = ViewBindings.findChildViewById(rootView, id);
      if (topDate == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      return new ItemWeatherListBinding((LinearLayout) rootView, bottomDate, ivWeather, llAir, root,
          temp, topDate, tvAir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
