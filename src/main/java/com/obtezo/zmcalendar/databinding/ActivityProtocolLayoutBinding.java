/*
 * Binds the activity_protocol_layout tree, whose root must be a ScrollView, to typed fields: the
 * included bottom_common layout wrapped in its own binding and the tv_p_t text view exposed as
 * protocolText. inflate builds the tree and hands it to bind, which looks up each required child
 * by id and throws when one is missing.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlevia.commonlib.databinding.BottomCommonBinding;
import com.obtezo.zmcalendar.R;

public final class ActivityProtocolLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final BottomCommonBinding bottomCommon;

  @NonNull
  public final TextView protocolText;

  public ActivityProtocolLayoutBinding(@NonNull ScrollView rootView,
      @NonNull BottomCommonBinding bottomCommon, @NonNull TextView tvPT) {
    this.rootView = rootView;
    this.bottomCommon = bottomCommon;
    this.protocolText = tvPT;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the root gets the parent's layout params without being added;
    // it is added by hand only when asked.
    View root = inflater.inflate(R.layout.activity_protocol_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first view not found; if
    // tv_p_t is absent, id ends as R.id.tv_p_t.
    missingId: {
      id = R.id.bottom_common;
      View bottomCommon = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommon == null) {
        break missingId;
      }
      // The included layout is bound at once, so any failure inside it surfaces before tv_p_t is
      // looked up.
      BottomCommonBinding binding_bottomCommon = BottomCommonBinding.bind(bottomCommon);

      id = R.id.tv_p_t;
      TextView tvPT = ViewBindings.findChildViewById(rootView, id);
      if (tvPT == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException here.
      return new ActivityProtocolLayoutBinding((ScrollView) rootView, binding_bottomCommon, tvPT);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
