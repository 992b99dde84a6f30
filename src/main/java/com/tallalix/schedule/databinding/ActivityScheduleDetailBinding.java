/*
 * Holds typed references to the views of the schedule detail screen layout, plus three bindable
 * variables and static factories that inflate or bind that layout. The inflate and bind helpers
 * pass R.layout.activity_schedule_detail and a binding component to the ViewDataBinding library,
 * using the default component unless the caller supplies one, and return the result typed as this
 * class. The twelve view fields are final and set once through the constructor. The setters are
 * abstract, so the subclass decides whether a new value marks anything for rebinding; the getters
 * only read the fields back.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.ScheduleDetailActivity;
import com.tallalix.schedule.viewmodel.ScheduleDetailViewModel;
import com.torlevia.commonlib.view.CommonToolBar;
import com.torlevia.commonlib.view.TallalixPreference;

public abstract class ActivityScheduleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView historyButton;

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView stopTimeText;

  @NonNull
  public final TallalixPreference weatherPreference;

  @NonNull
  public final TextView weatherBottomText;

  @NonNull
  public final TextView weatherTopText;

  /**
   * The subclass setters write these three public fields; each getter returns the last value set,
   * or null if nothing has been set.
   */
  @Bindable
  public View mView;

  @Bindable
  public ScheduleDetailActivity mActivity;

  @Bindable
  public ScheduleDetailViewModel mViewModel;

  /**
   * The subclass passes the views in, taken from its mapped view array. _localFieldCount tells the
   * base class how many observable slots to reserve for that subclass.
   */
  public ActivityScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, TextView address, TextView content, ImageView history,
      CommonToolBar myToolbar, TextView name, ConstraintLayout root, TextView starttime,
      TextView stoptime, TallalixPreference weather, TextView weatherBottomText,
      TextView weatherTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = add;
    this.addressText = address;
    this.contentText = content;
    this.historyButton = history;
    this.toolbar = myToolbar;
    this.nameText = name;
    this.rootLayout = root;
    this.startTimeText = starttime;
    this.stopTimeText = stoptime;
    this.weatherPreference = weather;
    this.weatherBottomText = weatherBottomText;
    this.weatherTopText = weatherTopText;
  }

  /**
   * Abstract, so the concrete binding decides whether assigning the view also schedules a refresh.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setActivity(@Nullable ScheduleDetailActivity activity);

  @Nullable
  public ScheduleDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable ScheduleDetailViewModel viewModel);

  @Nullable
  public ScheduleDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to inflateViewWithComponent with the default component. When attachToRoot is true
   * the inflated layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityScheduleDetailBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the result unattached, so the caller must add getRoot() to
   * a container or set it as the content view.
   */
  @NonNull
  public static ActivityScheduleDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleDetailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleDetailBinding inflateViewNoRoot(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_detail, null, false, component);
  }

  /**
   * The view must come from an inflated activity_schedule_detail layout, because bind looks up the
   * binder by that layout id before the cast.
   */
  public static ActivityScheduleDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScheduleDetailBinding)bind(component, view, R.layout.activity_schedule_detail);
  }
}
