/*
 * Plain view binding for the zm_calendar_appwidget layout, holding a grid, a calendar container
 * and four text views. inflate inflates detached and passes the tree to bind. bind resolves each
 * child by id in a fixed order and either returns the holder or throws, naming the first id not
 * found.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ZmCalendarAppwidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView ji;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView yi;

  /**
   * Layout ids differ from field names here: gridview goes to gridView, lCalendarLayout to
   * calendarLayout and ltext to text.
   */
  public ZmCalendarAppwidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull GridView gridview, @NonNull TextView ji, @NonNull LinearLayout lCalendarLayout,
      @NonNull TextView ltext, @NonNull TextView yi) {
    this.rootView = rootView;
    this.day = day;
    this.gridView = gridview;
    this.ji = ji;
    this.calendarLayout = lCalendarLayout;
    this.text = ltext;
    this.yi = yi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmCalendarAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmCalendarAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's root, which bind needs. Attaching follows by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_calendar_appwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmCalendarAppwidgetBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    // Lookups run day, gridview, ji, lCalendarLayout, ltext, yi; if both ji and yi are absent, the
    // error names ji, the one tried first.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ji;
      TextView ji = ViewBindings.findChildViewById(rootView, id);
      if (ji == null) {
        break missingId;
      }

      // Unlike the root, this container is a child and must be found by id.
      id = R.id.lCalendarLayout;
      LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.ltext;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.yi;
      TextView yi = ViewBindings.findChildViewById(rootView, id);
      if (yi == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root has
      // another type.
      return new ZmCalendarAppwidgetBinding((LinearLayout) rootView, day, gridView, ji,
          calendarLayout, text, yi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
