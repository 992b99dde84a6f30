/*
 * Collects the views of the soul_lock_layout_info layout into one holder of sixteen final fields.
 * These are a FrameLayout root and fifteen children: four ImageViews, seven TextViews, two plain
 * Views, a LinearLayout and a SoulNewInfoView. inflate creates the layout detached, optionally
 * adds it to a parent, and always finishes in bind. bind resolves the fifteen child ids one at a
 * time, and the first miss throws a NullPointerException carrying that id's resource name. The
 * constructor only copies references, so every field is non-null once an instance exists.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.lock.SoulNewInfoView;

public final class SoulLockLayoutInfoBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot. It is the view passed to bind, not the child whose id is
   * root_view.
   */
  @NonNull public final FrameLayout rootView;

  @NonNull public final ImageView appIcon;

  @NonNull public final View dayDivider;

  @NonNull public final TextView lcTimeText;

  @NonNull public final ImageView lockSettingIcon;

  @NonNull public final View myStatusBar;

  /**
   * Found under R.id.root_view, yet distinct from the rootView field, so keep the two apart when
   * editing this class.
   */
  @NonNull public final SoulNewInfoView soulInfoView;

  @NonNull public final ImageView soulBelowImage;

  @NonNull public final TextView soulBelowText;

  @NonNull public final TextView soulDayText;

  @NonNull public final TextView soulMonthText;

  @NonNull public final TextView soulNongliText;

  @NonNull public final TextView soulWeekText;

  @NonNull public final ImageView ssBackgroundImage;

  @NonNull public final TextView ssContentText;

  @NonNull public final LinearLayout ssUpSlideLayout;

  /**
   * Parameter names run opposite to bind's locals. Here rootView_ is the FrameLayout root and
   * rootView is the SoulNewInfoView, while in bind rootView is the root and rootView_ is the
   * SoulNewInfoView. Arguments match by position, so the constructor call in bind must stay
   * aligned with this list.
   */
  public SoulLockLayoutInfoBinding(@NonNull FrameLayout rootView_, @NonNull ImageView appIcon,
      @NonNull View dayDivider, @NonNull TextView lcTvTime, @NonNull ImageView lockSettingIcon,
      @NonNull View myStatusBar, @NonNull SoulNewInfoView rootView,
      @NonNull ImageView soulBelowImv, @NonNull TextView soulBelowTv, @NonNull TextView soulDay,
      @NonNull TextView soulMonth, @NonNull TextView soulNongli, @NonNull TextView soulWeek,
      @NonNull ImageView ssBackground, @NonNull TextView ssContent,
      @NonNull LinearLayout ssUpSlide) {
    this.rootView = rootView_;
    this.appIcon = appIcon;
    this.dayDivider = dayDivider;
    this.lcTimeText = lcTvTime;
    this.lockSettingIcon = lockSettingIcon;
    this.myStatusBar = myStatusBar;
    this.soulInfoView = rootView;
    this.soulBelowImage = soulBelowImv;
    this.soulBelowText = soulBelowTv;
    this.soulDayText = soulDay;
    this.soulMonthText = soulMonth;
    this.soulNongliText = soulNongli;
    this.soulWeekText = soulWeek;
    this.ssBackgroundImage = ssBackground;
    this.ssContentText = ssContent;
    this.ssUpSlideLayout = ssUpSlide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoulLockLayoutInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name. On a break, id still holds the id that failed,
    // for example R.id.soul_day if that text view is absent. The error therefore names only the
    // first missing view.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.day_divider;
      View dayDivider = ViewBindings.findChildViewById(rootView, id);
      if (dayDivider == null) {
        break missingId;
      }

      id = R.id.lc_tv_time;
      TextView lcTvTime = ViewBindings.findChildViewById(rootView, id);
      if (lcTvTime == null) {
        break missingId;
      }

      id = R.id.lock_setting_icon;
      ImageView lockSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockSettingIcon == null) {
        break missingId;
      }

      id = R.id.my_status_bar;
      View myStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (myStatusBar == null) {
        break missingId;
      }

      // rootView_ here is the SoulNewInfoView, while rootView remains the layout root that every
      // lookup searches.
      id = R.id.root_view;
      SoulNewInfoView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.soul_below_imv;
      ImageView soulBelowImv = ViewBindings.findChildViewById(rootView, id);
      if (soulBelowImv == null) {
        break missingId;
      }

      id = R.id.soul_below_tv;
      TextView soulBelowTv = ViewBindings.findChildViewById(rootView, id);
      if (soulBelowTv == null) {
        break missingId;
      }

      id = R.id.soul_day;
      TextView soulDay = ViewBindings.findChildViewById(rootView, id);
      if (soulDay == null) {
        break missingId;
      }

      id = R.id.soul_month;
      TextView soulMonth = ViewBindings.findChildViewById(rootView, id);
      if (soulMonth == null) {
        break missingId;
      }

      id = R.id.soul_nongli;
      TextView soulNongli = ViewBindings.findChildViewById(rootView, id);
      if (soulNongli == null) {
        break missingId;
      }

      id = R.id.soul_week;
      TextView soulWeek = ViewBindings.findChildViewById(rootView, id);
      if (soulWeek == null) {
        break missingId;
      }

      id = R.id.ss_background;
      ImageView ssBackground = ViewBindings.findChildViewById(rootView, id);
      if (ssBackground == null) {
        break missingId;
      }

      id = R.id.ss_content;
      TextView ssContent = ViewBindings.findChildViewById(rootView, id);
      if (ssContent == null) {
        break missingId;
      }

      id = R.id.ss_up_slide;
      LinearLayout ssUpSlide = ViewBindings.findChildViewById(rootView, id);
      if (ssUpSlide == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; otherwise ClassCastException is
      // thrown, even after all fifteen lookups have succeeded.
      return new SoulLockLayoutInfoBinding((FrameLayout) rootView, appIcon, dayDivider, lcTvTime,
          lockSettingIcon, myStatusBar, rootView_, soulBelowImv, soulBelowTv, soulDay, soulMonth,
          soulNongli, soulWeek, ssBackground, ssContent, ssUpSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SoulLockLayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoulLockLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is added to it below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.soul_lock_layout_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
