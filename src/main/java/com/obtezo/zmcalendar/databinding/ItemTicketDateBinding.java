/*
 * Binds the item_ticket_date row, whose LinearLayout root holds the tv_date and tv_week TextViews.
 * Inflating goes through bind, which looks the two children up by ID and returns a holder or
 * throws with the name of the first one missing.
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

public final class ItemTicketDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  public ItemTicketDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemView,
      @NonNull TextView tvDate, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llItemView = llItemView;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDateBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its ID.
    int id;
    missingId: {
      // llItemView is the root itself cast to LinearLayout, so it and rootView are the same
      // object; a root of another type fails here with ClassCastException before any child is
      // checked.
      LinearLayout llItemView = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when tv_date was found; if tv_week is absent, id now holds R.id.tv_week and
      // that name appears in the exception.
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemTicketDateBinding((LinearLayout) rootView, llItemView, tvDate, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
