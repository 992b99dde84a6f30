/*
 * Typed view holder for yiji_search_item_layout, exposing eleven views as final fields: one image,
 * one linear container and nine text views. It declares no variables. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete subclass. Each overload
 * lacking a component uses DataBindingUtil.getDefaultComponent().
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class YijiSearchItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout addSchedule;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView gDay;

  @NonNull
  public final TextView gym;

  @NonNull
  public final TextView lmd;

  @NonNull
  public final TextView lText;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView xxText;

  @NonNull
  public final TextView zsText;

  /**
   * Parameters arrive in alphabetical order of their layout ids and are stored under camel-cased
   * fields, for example addtext in addText and ltext in lText.
   */
  public YijiSearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, LinearLayout addSchedule, TextView addtext, TextView daytext, TextView gday,
      TextView gym, TextView lmd, TextView ltext, TextView week, TextView xxtext, TextView zstext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addSchedule = addSchedule;
    this.addText = addtext;
    this.dayText = daytext;
    this.gDay = gday;
    this.gym = gym;
    this.lmd = lmd;
    this.lText = ltext;
    this.week = week;
    this.xxText = xxtext;
    this.zsText = zstext;
  }

  @NonNull
  public static YijiSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YijiSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return (YijiSearchItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.yiji_search_item_layout, null, false, component);
  }

  @NonNull
  public static YijiSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YijiSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the library maps this layout id to a subclass of this type.
    return (YijiSearchItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.yiji_search_item_layout, root, attachToRoot, component);
  }

  public static YijiSearchItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YijiSearchItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated yiji_search_item_layout, since the library looks up
    // the binding class from the layout id.
    return (YijiSearchItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.yiji_search_item_layout);
  }
}
