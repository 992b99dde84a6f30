/*
 * Holds typed references to five views of the alarm_card_fragment layout, an AlarmCardViewModel
 * variable, and static factories that inflate or bind that layout. Each factory passes the layout
 * id and a binding component, the default one unless given, to the ViewDataBinding library and
 * returns the result typed as this class. setViewModel is abstract, so the concrete binding
 * decides how a new view model reaches the views; getViewModel only returns the stored field.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.tallalix.schedule.viewmodel.AlarmCardViewModel;

public abstract class AlarmCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView gCalendarText;

  @NonNull
  public final ConstraintLayout gCalendarLayout;

  @NonNull
  public final TextView lCalendarText;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Null until the subclass setter stores a view model.
   */
  @Bindable
  public AlarmCardViewModel mViewModel;

  /**
   * The subclass passes the views from its mapped view array. They are stored once in final fields
   * and cannot be replaced later.
   */
  public AlarmCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, TextView gCalendar,
      ConstraintLayout gLayout, TextView lCalendar, ConstraintLayout topview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.gCalendarText = gCalendar;
    this.gCalendarLayout = gLayout;
    this.lCalendarText = lCalendar;
    this.topView = topview;
  }

  public abstract void setViewModel(@Nullable AlarmCardViewModel viewModel);

  @Nullable
  public AlarmCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static AlarmCardFragmentBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the result unattached, so the caller must place getRoot()
   * itself.
   */
  @NonNull
  public static AlarmCardFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmCardFragmentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AlarmCardFragmentBinding>inflateInternal(inflater, R.layout.alarm_card_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlarmCardFragmentBinding inflateViewNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlarmCardFragmentBinding>inflateInternal(inflater, R.layout.alarm_card_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated alarm_card_fragment layout, because bind looks up the
   * binder by that layout id before the cast.
   */
  public static AlarmCardFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmCardFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AlarmCardFragmentBinding)bind(component, view, R.layout.alarm_card_fragment);
  }
}
