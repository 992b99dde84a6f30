/*
 * Declares the binding for the bill_monthtype_item_2_layout layout. It keeps a LinearLayout, a
 * title TextView and a bindable BillItemViewModel that a subclass sets through setViewModel. Each
 * inflate overload calls ViewDataBinding.inflateInternal and each bind overload calls
 * ViewDataBinding.bind with R.layout.bill_monthtype_item_2_layout, using
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.R;
import com.tallalix.bill.viewModel.BillItemViewModel;

public abstract class BillMonthtypeItem2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored last, including null.
   */
  @Bindable
  public BillItemViewModel mViewModel;

  /**
   * The lowercase linearlayout parameter is stored in the linearLayout field.
   */
  public BillMonthtypeItem2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearlayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearlayout;
    this.title = title;
  }

  /**
   * Left to the concrete binding, which decides how storing a model schedules view updates.
   */
  public abstract void setViewModel(@Nullable BillItemViewModel viewModel);

  @Nullable
  public BillItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BillMonthtypeItem2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMonthtypeItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so placing the root view is up to the caller.
    return ViewDataBinding.<BillMonthtypeItem2LayoutBinding>inflateInternal(inflater, R.layout.bill_monthtype_item_2_layout, null, false, component);
  }

  @NonNull
  public static BillMonthtypeItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMonthtypeItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillMonthtypeItem2LayoutBinding>inflateInternal(inflater, R.layout.bill_monthtype_item_2_layout, root, attachToRoot, component);
  }

  public static BillMonthtypeItem2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillMonthtypeItem2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes an already inflated root of this layout and returns its binding, cast to this type.
    return (BillMonthtypeItem2LayoutBinding)ViewDataBinding.bind(component, view, com.tallalix.bill.R.layout.bill_monthtype_item_2_layout);
  }
}
