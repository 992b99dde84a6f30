/*
 * Gives typed, non-null references to the views of the activity_festival layout, and creates them
 * through the data-binding library. The inflateBinding overloads inflate that layout, and the
 * bindView overloads attach to a view that is already inflated. Each overload without a component
 * argument fetches the library's default binding component and passes it to the deprecated
 * overload that takes one. A concrete subclass passes the views to the constructor, which stores
 * each in a final field so callers read it directly with no further lookup.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

/**
 * Abstract: the subclass that finds the views in the inflated tree is what the inflate and bind
 * calls produce, while callers hold this type.
 */
public abstract class ActivityFestivalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView controller;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout jjTitleLayout;

  @NonNull
  public final LinearLayout jjViewLayout;

  @NonNull
  public final LinearLayout jrLineLayout;

  @NonNull
  public final TextView jrTextView;

  @NonNull
  public final TextView jrTitleText;

  @NonNull
  public final ConstraintLayout jrTitleLayout;

  @NonNull
  public final LinearLayout lineView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final View separatorView;

  /**
   * Several parameter names differ from the field they fill: cardview fills cardView, end fills
   * endText, jjtitle fills jjTitleLayout, lineview fills lineView and view fills separatorView.
   * Match arguments by position, not by name, when editing this list or the subclass call that
   * feeds it.
   */
  public ActivityFestivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, View backgroundView, CardView cardview, ImageView controller,
      TextView end, ImageView imageView, ConstraintLayout jjtitle,
      LinearLayout jjview, LinearLayout jrLineLay, TextView jrTextView,
      TextView jrTitleText, ConstraintLayout jrtitle, LinearLayout lineview,
      TextView progress, NestedScrollView scrollView, SeekBar seekBar,
      ConstraintLayout title, View view) {
    // _localFieldCount sizes the library's table of observed fields; the subclass shown passes 0,
    // so nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.backgroundView = backgroundView;
    this.cardView = cardview;
    this.controller = controller;
    this.endText = end;
    this.imageView = imageView;
    this.jjTitleLayout = jjtitle;
    this.jjViewLayout = jjview;
    this.jrLineLayout = jrLineLay;
    this.jrTextView = jrTextView;
    this.jrTitleText = jrTitleText;
    this.jrTitleLayout = jrtitle;
    this.lineView = lineview;
    this.progressText = progress;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.titleLayout = title;
    this.separatorView = view;
  }

  @NonNull
  public static ActivityFestivalBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call; root and attachToRoot go through unchanged to
    // the four-argument overload.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFestivalBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and leaves the root
    // detached.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFestivalBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_festival and returns the binding for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityFestivalBinding>inflateInternal(inflater, R.layout.activity_festival, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFestivalBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachment is off, so the returned root belongs to no container until
    // the caller adds it.
    return ViewDataBinding.<ActivityFestivalBinding>inflateInternal(inflater, R.layout.activity_festival, null, false, component);
  }

  public static ActivityFestivalBinding bindView(@NonNull View view) {
    // Same default-component lookup as inflateBinding, applied to a view that already exists.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFestivalBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind works on a view already inflated from activity_festival; its general ViewDataBinding
    // result is cast down to this type.
    return (ActivityFestivalBinding)bind(component, view, R.layout.activity_festival);
  }
}
