/*
 * Binds the item_main_calendar_mode layout: a LinearLayout root with one TextView for the mode
 * content. bind takes the root itself as itemRoot by a cast and looks up only tv_modeContent by
 * id, throwing a NullPointerException with its resource name if it is absent. inflate creates the
 * tree and passes it to bind.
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

public final class ItemMainCalendarModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same LinearLayout object as root.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView modeContent;

  public ItemMainCalendarModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemRoot, @NonNull TextView tvModeContent) {
    this.root = rootView;
    this.itemRoot = llItemRoot;
    this.modeContent = tvModeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainCalendarModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCalendarModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params and addView attaches, so bind receives the item's root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_main_calendar_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCalendarModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup sets
      // id.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      id = R.id.tv_modeContent;
      TextView tvModeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvModeContent == null) {
        break missingId;
      }

      return new ItemMainCalendarModeBinding((LinearLayout) rootView, llItemRoot, tvModeContent);
    }
    // Only reached with id set to tv_modeContent, the single looked-up view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
