/*
 * Gives typed, non-null access to the twenty-two views of the view_main_constellation layout.
 * There are four ConstraintLayouts, eight ImageViews including star1 to star5, two LinearLayouts
 * and eight TextViews. Instances come from inflate, which passes R.layout.view_main_constellation
 * to ViewDataBinding.inflateInternal, or from bind on an existing tree. The overloads without a
 * component use DataBindingUtil's default. A concrete subclass finds each view and passes it to
 * the constructor. All fields are final, so the views a binding refers to never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class ViewMainConstellationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changeMain;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ConstraintLayout clYs;

  @NonNull
  public final ImageView constellationMain;

  @NonNull
  public final ImageView ivXz;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llXz;

  /**
   * star1 through star5 are five separate fields with no array over them. Code that treats them as
   * a row, such as marking a count of them, has to address each by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLuckNumber;

  @NonNull
  public final TextView tvLuckXz;

  @NonNull
  public final TextView tvRuler;

  @NonNull
  public final TextView tvTitleYs;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final TextView tvYsText;

  /**
   * Parameters come in alphabetical field order, with many of the same type: eight ImageViews,
   * eight TextViews and four ConstraintLayouts. The compiler cannot catch a swapped pair, so the
   * caller must line up each view with its named slot, for example star1 before star2 and
   * tvLuckNumber before tvLuckXz.
   */
  public ViewMainConstellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView changeMain, ConstraintLayout clLeft,
      ConstraintLayout clRight, ConstraintLayout clTitleLayout, ConstraintLayout clYs,
      ImageView constellationMain, ImageView ivXz, LinearLayout llRoot, LinearLayout llXz,
      ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, TextView tvCheckMore,
      TextView tvDate, TextView tvLuckNumber, TextView tvLuckXz, TextView tvRuler, TextView tvTitleYs,
      TextView tvXz, TextView tvYsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeMain = changeMain;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clTitleLayout = clTitleLayout;
    this.clYs = clYs;
    this.constellationMain = constellationMain;
    this.ivXz = ivXz;
    this.llRoot = llRoot;
    this.llXz = llXz;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.tvCheckMore = tvCheckMore;
    this.tvDate = tvDate;
    this.tvLuckNumber = tvLuckNumber;
    this.tvLuckXz = tvLuckXz;
    this.tvRuler = tvRuler;
    this.tvTitleYs = tvTitleYs;
    this.tvXz = tvXz;
    this.tvYsText = tvYsText;
  }

  @NonNull
  public static ViewMainConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ViewMainConstellationBinding>inflateInternal(inflater, R.layout.view_main_constellation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation uses no parent, so the root gets no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ViewMainConstellationBinding>inflateInternal(inflater, R.layout.view_main_constellation, null, false, component);
  }

  public static ViewMainConstellationBinding bind(@NonNull View view) {
    // Uses the default component. The cast below requires a tree inflated from
    // view_main_constellation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainConstellationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view and casts it to this type.
    return (ViewMainConstellationBinding)bind(component, view, R.layout.view_main_constellation);
  }
}
