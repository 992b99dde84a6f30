/*
 * Defines the abstract data-binding type for R.layout.festival_comming_fragment_item, exposing its
 * texts, icons, a FrameLayout with an image and text inside, and a ConstraintLayout. The
 * constructor stores the views it receives, and the day and end arguments are kept as dayText and
 * endText. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and casts the result to this type.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class FestivalCommingFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ImageView festivalIcon;

  @NonNull
  public final FrameLayout flFestivalDays;

  @NonNull
  public final TextView holidayDate;

  @NonNull
  public final TextView holidayText;

  @NonNull
  public final ImageView ivFestivalDays;

  @NonNull
  public final ConstraintLayout textlay;

  @NonNull
  public final TextView tvFestivalDays;

  /**
   * Arguments are assigned by position, so a subclass must pass the views in exactly this order.
   * Swapping two TextViews would compile and bind the wrong views.
   */
  public FestivalCommingFragmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView day, TextView end, ImageView festivalIcon,
      FrameLayout flFestivalDays, TextView holidayDate, TextView holidayText,
      ImageView ivFestivalDays, ConstraintLayout textlay, TextView tvFestivalDays) {
    // The base class keeps the root and the component. _localFieldCount sizes the observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter day is kept under the name dayText, and end below is kept as endText.
    this.dayText = day;
    this.endText = end;
    this.festivalIcon = festivalIcon;
    this.flFestivalDays = flFestivalDays;
    this.holidayDate = holidayDate;
    this.holidayText = holidayText;
    this.ivFestivalDays = ivFestivalDays;
    this.textlay = textlay;
    this.tvFestivalDays = tvFestivalDays;
  }

  @NonNull
  public static FestivalCommingFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FestivalCommingFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The library creates the concrete binding that matches this layout id, and the cast assumes
    // it extends this class.
    return (FestivalCommingFragmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.festival_comming_fragment_item, null, false, component);
  }

  @NonNull
  public static FestivalCommingFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FestivalCommingFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root as part of inflation.
    return (FestivalCommingFragmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.festival_comming_fragment_item, root, attachToRoot, component);
  }

  public static FestivalCommingFragmentItemBinding bind(@NonNull View view) {
    // Binds an already inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FestivalCommingFragmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from festival_comming_fragment_item, because the library uses that layout
    // id to pick the binding class.
    return (FestivalCommingFragmentItemBinding) ViewDataBinding.bind(component, view, R.layout.festival_comming_fragment_item);
  }
}
