/*
 * Declares the view handles and the view-model slot for one month report row, and offers static
 * ways to build it from R.layout.month_report_item_layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in the base bind lookup. Callers
 * that give no component get DataBindingUtil's default one. The concrete subclass supplies
 * setViewModel, which fills mViewModel and schedules a rebind.
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.R;
import com.tallalix.bill.viewModel.MonthReportItemViewModel;

public abstract class MonthReportItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView totalMoneyText;

  /**
   * Holds the row's model. Only setViewModel writes it and getViewModel returns it, so it stays
   * null until a model is set.
   */
  @Bindable
  public MonthReportItemViewModel mViewModel;

  /**
   * Takes the views already found in the inflated layout, plus the count of observed LiveData
   * slots that the base class reserves. The fields are final, so each view reference is fixed for
   * the life of the binding.
   */
  public MonthReportItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayout, ImageView imageView, View lineView, TextView titleText,
      TextView numText, TextView totalMoneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.lineView = lineView;
    this.titleText = titleText;
    this.numText = numText;
    this.totalMoneyText = totalMoneyText;
  }

  public abstract void setViewModel(@Nullable MonthReportItemViewModel viewModel);

  @Nullable
  public MonthReportItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MonthReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MonthReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonthReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<MonthReportItemLayoutBinding>inflateInternal(inflater, R.layout.month_report_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MonthReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonthReportItemLayoutBinding>inflateInternal(inflater, R.layout.month_report_item_layout, null, false, component);
  }

  public static MonthReportItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthReportItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from month_report_item_layout, the layout id
    // that bind looks the binding up by.
    return (MonthReportItemLayoutBinding)bind(component, view, R.layout.month_report_item_layout);
  }
}
