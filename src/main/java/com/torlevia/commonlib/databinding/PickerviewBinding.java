/*
 * Holds typed references to the pickerview layout's views: three WheelView columns, their
 * LinearLayout container, a title TextView and a top ConstraintLayout. Static factories inflate or
 * bind R.layout.pickerview through ViewDataBinding.inflateInternal or bind, then cast the result
 * to this type. Overloads without a binding component pass DataBindingUtil.getDefaultComponent().
 * No binding variables are declared, so the binding only exposes views.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.torlevia.commonlib.R;

public abstract class PickerviewBinding extends ViewDataBinding {
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionsPicker;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout top;

  /**
   * Every view field is final and set only here; the parameter optionspicker is stored as
   * optionsPicker.
   */
  public PickerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView options1, WheelView options2, WheelView options3, LinearLayout optionspicker,
      TextView title, ConstraintLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionsPicker = optionspicker;
    this.title = title;
    this.top = top;
  }

  /**
   * parent supplies layout parameters, and attachToParent true also adds the inflated root to it,
   * as with LayoutInflater.
   */
  @NonNull
  public static PickerviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (PickerviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pickerview, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static PickerviewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerviewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PickerviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pickerview, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view; the cast expects that view to come from R.layout.pickerview.
   */
  public static PickerviewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerviewBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    return (PickerviewBinding)bind(bindingComponent, view, R.layout.pickerview);
  }
}
