/*
 * Holds typed references to seventeen views of the activity_bill_manager layout plus a bindable
 * BillManagerViewModel, and offers static factories that inflate that layout or bind an existing
 * view. The view model is held in mViewModel. setViewModel is abstract, so the concrete subclass
 * decides how a new model reaches the views, while getViewModel just returns the stored field. The
 * inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_bill_manager, and the bind overloads go through ViewDataBinding.bind. The
 * short forms supply DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.bill.R;
import com.tallalix.bill.viewModel.BillManagerViewModel;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityBillManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final CardView button;

  @NonNull
  public final LinearLayout checkType;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView monthReport;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView triangle;

  @Bindable
  public BillManagerViewModel mViewModel;

  /**
   * Parameters are sorted alphabetically by name, and the lowercase checktype and recycleview are
   * stored as checkType and recycleView. The subclass must pass its views in exactly this order,
   * because many parameters share a type. For example, swapping two of the TextViews would still
   * compile but would bind the wrong views.
   */
  public ActivityBillManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, LinearLayout amountLayout, CardView button, LinearLayout checktype,
      TextView date, ImageView filter, TextView filterText, ImageView imageView,
      ConstraintLayout layout1, LinearLayout layout2, TextView monthReport,
      CommonToolBar myToolbar, RecyclerView recycleview, TextView textView1, TextView textView2,
      TextView textView3, ImageView triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.button = button;
    this.checkType = checktype;
    this.date = date;
    this.filter = filter;
    this.filterText = filterText;
    this.imageView = imageView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.monthReport = monthReport;
    this.myToolbar = myToolbar;
    this.recycleView = recycleview;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.triangle = triangle;
  }

  /**
   * Left to the concrete binding so it can store the model and update the views. The annotation
   * permits null to detach the current model.
   */
  public abstract void setViewModel(@Nullable BillManagerViewModel viewModel);

  @Nullable
  public BillManagerViewModel getViewModel() {
    // Returns whatever mViewModel currently holds, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityBillManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, and the caller must attach
    // it.
    return (ActivityBillManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_manager, null, false, component);
  }

  @NonNull
  public static ActivityBillManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. Otherwise root only
    // supplies layout parameters.
    return (ActivityBillManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_manager, root, attachToRoot, component);
  }

  public static ActivityBillManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_bill_manager layout, because the
    // result is cast to this type.
    return (ActivityBillManagerBinding) ViewDataBinding.bind(component, view, R.layout.activity_bill_manager);
  }
}
