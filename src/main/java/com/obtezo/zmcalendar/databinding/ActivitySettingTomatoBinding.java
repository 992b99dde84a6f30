/*
 * Holds direct references to the five required child views of the tomato settings layout, plus its
 * ConstraintLayout root. Inflating creates the layout without attaching it, optionally adds it to
 * a parent, and then hands the root to bind. bind looks up each view by id in a fixed order and
 * builds the holder only when all five are found.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.view.CommonToolBar;
import com.torlevia.commonlib.view.TallalixPreference;
import com.obtezo.zmcalendar.R;

public final class ActivitySettingTomatoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final TallalixPreference rest;

  @NonNull
  public final SwitchButton sound;

  @NonNull
  public final SwitchButton vibrate;

  @NonNull
  public final TallalixPreference work;

  public ActivitySettingTomatoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonToolBar myToolbar, @NonNull TallalixPreference rest,
      @NonNull SwitchButton sound, @NonNull SwitchButton vibrate,
      @NonNull TallalixPreference work) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.rest = rest;
    this.sound = sound;
    this.vibrate = vibrate;
    this.work = work;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingTomatoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingTomatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind always gets the layout's own
    // root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_setting_tomato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingTomatoBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this block while id still holds that view's id, and
    // the code after the block reports it. When several views are absent, the lookup order decides
    // which one is named.
    missingId: {
      id = R.id.my_toolbar;
      CommonToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rest;
      TallalixPreference rest = ViewBindings.findChildViewById(rootView, id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.sound;
      SwitchButton sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.vibrate;
      SwitchButton vibrate = ViewBindings.findChildViewById(rootView, id);
      if (vibrate == null) {
        break missingId;
      }

      id = R.id.work;
      TallalixPreference work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new ActivitySettingTomatoBinding((ConstraintLayout) rootView, myToolbar, rest, sound,
          vibrate, work);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
