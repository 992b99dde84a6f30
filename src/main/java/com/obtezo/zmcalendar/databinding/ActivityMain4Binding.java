/*
 * Holds typed references to the activity_main4 layout: a ViewPager2, a BottomNavigationView and
 * four included sub-layouts, each wrapped in its own binding type rather than kept as a plain
 * View. inflate creates the layout and passes the root to bind. bind looks up each ID in turn, and
 * for an included layout it calls that type's bind on the found view at once, before the next
 * lookup here. The first missing ID ends the search with a NullPointerException that names it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obtezo.zmcalendar.R;

public final class ActivityMain4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by IncludeGuidePageViewBinding.bind from the view with id layout_guide while this class
   * binds; the other three layoutGuide fields are made the same way from their own IDs.
   */
  @NonNull
  public final IncludeGuidePageViewBinding layoutGuide;

  @NonNull
  public final IncludeGuideBackmainViewBinding layoutGuideBack;

  @NonNull
  public final IncludeGuideBacktodayViewBinding layoutGuideBackToday;

  @NonNull
  public final IncludeGuideTcViewBinding layoutGuideTc;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Takes nested bindings that are already built; bind is the route that finds the views and
   * creates them.
   */
  public ActivityMain4Binding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeGuidePageViewBinding layoutGuide,
      @NonNull IncludeGuideBackmainViewBinding layoutGuideBack,
      @NonNull IncludeGuideBacktodayViewBinding layoutGuideBackToday,
      @NonNull IncludeGuideTcViewBinding layoutGuideTc, @NonNull ViewPager2 mainViewPager,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.layoutGuide = layoutGuide;
    this.layoutGuideBack = layoutGuideBack;
    this.layoutGuideBackToday = layoutGuideBackToday;
    this.layoutGuideTc = layoutGuideTc;
    this.mainViewPager = mainViewPager;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root; the view is added below only on
    // request, and a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_main4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain4Binding bind(@NonNull View rootView) {
    // Holds the ID being searched for, which the error path reads after a break.
    int id;
    missingId: {
      id = R.id.layout_guide;
      View layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }
      // An exception from the nested bind leaves this method at once, so the later lookups and
      // this method's own missing-ID message are skipped.
      IncludeGuidePageViewBinding binding_layoutGuide = IncludeGuidePageViewBinding.bind(layoutGuide);

      id = R.id.layout_guide_back;
      View layoutGuideBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideBack == null) {
        break missingId;
      }
      IncludeGuideBackmainViewBinding binding_layoutGuideBack = IncludeGuideBackmainViewBinding.bind(layoutGuideBack);

      id = R.id.layout_guide_back_today;
      View layoutGuideBackToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideBackToday == null) {
        break missingId;
      }
      IncludeGuideBacktodayViewBinding binding_layoutGuideBackToday = IncludeGuideBacktodayViewBinding.bind(layoutGuideBackToday);

      id = R.id.layout_guide_tc;
      View layoutGuideTc = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideTc == null) {
        break missingId;
      }
      IncludeGuideTcViewBinding binding_layoutGuideTc = IncludeGuideTcViewBinding.bind(layoutGuideTc);

      // The pager and the navigation bar are kept directly, with no wrapper binding.
      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed; any other root
      // type throws ClassCastException here.
      return new ActivityMain4Binding((ConstraintLayout) rootView, binding_layoutGuide,
          binding_layoutGuideBack, binding_layoutGuideBackToday, binding_layoutGuideTc,
          mainViewPager, navView);
    }
    // Converts the failed id to its resource name, in package:id/name form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
