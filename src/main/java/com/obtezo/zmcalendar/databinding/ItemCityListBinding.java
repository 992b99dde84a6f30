/*
 * Wraps a city list row with a LinearLayout root, exposing the city text, the letter text and the
 * row layout. The inflate overloads inflate R.layout.item_city_list and bind the result. bind
 * takes the row layout directly from the root and looks up only tv_city and tv_letter, throwing on
 * the first one missing. The binding stores only these references.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ItemCityListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView letter;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The constructor takes llItemCity before the two texts; llItemCity is stored as itemLayout,
   * tvCity as city and tvLetter as letter.
   */
  public ItemCityListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemCity,
      @NonNull TextView tvCity, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.city = tvCity;
    this.letter = tvLetter;
    this.itemLayout = llItemCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies layout params; attaching later
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The row layout is the root view itself, cast rather than looked up, so it can never be
      // reported missing; a non-LinearLayout root throws ClassCastException here, before any id is
      // checked.
      LinearLayout llItemCity = (LinearLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Checked after tv_city, so a row missing both texts reports tv_city.
      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // rootView and llItemCity are the same object, so rootView and itemLayout end up referencing
      // one view.
      return new ItemCityListBinding((LinearLayout) rootView, llItemCity, tvCity, tvLetter);
    }
    // Builds the error text from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
