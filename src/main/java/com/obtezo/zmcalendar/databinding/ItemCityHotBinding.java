/*
 * Wraps a LinearLayout section that holds a title text and a RecyclerView of cities. Both inflate
 * overloads inflate R.layout.item_city_hot and pass the root to bind. bind requires both children
 * by id, checking rv_cityList before tv_title, and throws naming the first one absent. The binding
 * keeps only the view references and adds no adapter or layout manager to the list.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ItemCityHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The lookup names differ from the field names: rvCityList is stored as recyclerView and tvTitle
   * as title.
   */
  public ItemCityHotBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCityList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = rvCityList;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params during inflation; attaching happens afterwards, and only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_city_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // On the first null lookup the block is left with id naming that view; if only tv_title is
    // missing, the message names tv_title.
    missingId: {
      id = R.id.rv_cityList;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new ItemCityHotBinding((LinearLayout) rootView, rvCityList, tvTitle);
    }
    // Converts the failing id into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
