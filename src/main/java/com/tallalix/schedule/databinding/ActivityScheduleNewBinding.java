/*
 * Holds typed references to five views of the activity_schedule_new layout, one bindable
 * ViewAction variable, and static factories that inflate or bind that layout. Each factory passes
 * the layout id and a binding component, the default one unless given, to the ViewDataBinding
 * library and returns the result typed as this class. setAction is abstract, so the subclass
 * decides how a new action reaches the views; getAction reads the field back.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CommonToolBar;

import action.ViewAction;

public abstract class ActivityScheduleNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final FragmentContainerView listFragment;

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final ImageView todayButton;

  @NonNull
  public final TextView typeText;

  /**
   * Null until setAction is called. The subclass writes it.
   */
  @Bindable
  public ViewAction mAction;

  /**
   * The subclass passes these views from its mapped view array. They are stored once in final
   * fields and never replaced.
   */
  public ActivityScheduleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterMain, FragmentContainerView listFragment, CommonToolBar myToolbar,
      ImageView todayMain, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterMain;
    this.listFragment = listFragment;
    this.toolbar = myToolbar;
    this.todayButton = todayMain;
    this.typeText = type;
  }

  public abstract void setAction(@Nullable ViewAction action);

  @Nullable
  public ViewAction getAction() {
    return mAction;
  }

  /**
   * When attachToRoot is true the inflated views are added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityScheduleNewBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the result unattached. The caller must place getRoot() in a
   * container or set it as the content view.
   */
  @NonNull
  public static ActivityScheduleNewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleNewBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleNewBinding>inflateInternal(inflater, R.layout.activity_schedule_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleNewBinding inflateViewNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleNewBinding>inflateInternal(inflater, R.layout.activity_schedule_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_schedule_new layout, because bind looks up
   * the binder by that layout id.
   */
  public static ActivityScheduleNewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleNewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScheduleNewBinding)bind(component, view, R.layout.activity_schedule_new);
  }
}
