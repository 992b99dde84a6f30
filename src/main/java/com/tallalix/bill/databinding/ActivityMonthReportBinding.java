/*
 * Declares the views of the activity_month_report layout that callers reach directly: chart and
 * content containers, a pie chart, a tab bar, a year selector, a list and a toolbar. They are
 * stored as final fields set once in the constructor. Static inflate and bind factories build the
 * binding for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts call
 * ViewDataBinding with this layout's resource id and cast the result back. A concrete subclass
 * finds the views and passes them up in the constructor's parameter order.
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.bill.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityMonthReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chartlayout;

  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout yearSelectLayout;

  @NonNull
  public final TextView yearText;

  /**
   * Several parameters are stored under different field names. defauleCon becomes defaultLayout,
   * linearlayout becomes contentLayout and mPieChart becomes pieChart. recycleview becomes
   * recyclerView, yearselect becomes yearSelectLayout and yeartext becomes yearText.
   */
  public ActivityMonthReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chartlayout, ConstraintLayout defauleCon, ImageView imageView2,
      ImageView imageView4, ConstraintLayout linearlayout, PieChart mPieChart,
      CommonToolBar myToolbar, RecyclerView recycleview, TabLayout tabLayout, TextView textView2,
      ConstraintLayout yearselect, TextView yeartext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartlayout = chartlayout;
    this.defaultLayout = defauleCon;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.contentLayout = linearlayout;
    this.pieChart = mPieChart;
    this.myToolbar = myToolbar;
    this.recyclerView = recycleview;
    this.tabLayout = tabLayout;
    this.textView2 = textView2;
    this.yearSelectLayout = yearselect;
    this.yearText = yeartext;
  }

  @NonNull
  public static ActivityMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so layout parameters that depend
    // on a parent are not applied.
    return ViewDataBinding.<ActivityMonthReportBinding>inflateInternal(inflater, R.layout.activity_month_report, null, false, component);
  }

  @NonNull
  public static ActivityMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null to receive the inflated view.
    return ViewDataBinding.<ActivityMonthReportBinding>inflateInternal(inflater, R.layout.activity_month_report, root, attachToRoot, component);
  }

  public static ActivityMonthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonthReportBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_month_report layout. The base bind call looks
    // up that layout id to create the matching binding.
    return (ActivityMonthReportBinding)bind(component, view, R.layout.activity_month_report);
  }
}
