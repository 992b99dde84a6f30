/*
 * Binds the activity_alarm layout to typed view fields and one bindable ViewAction. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_alarm. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views, hands them to the
 * constructor and implements setViewAction.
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

public abstract class ActivityAlarmBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView cardFragment;

  @NonNull
  public final ImageView filterMain;

  @NonNull
  public final FragmentContainerView listFragment;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final ImageView todayMain;

  @NonNull
  public final TextView type;

  /**
   * Holds the action read by getViewAction. The subclass's setViewAction writes it, marks the
   * binding dirty and fires a property change.
   */
  @Bindable
  public ViewAction mViewAction;

  /**
   * The caller has already looked up each view, and each one is stored as given. _localFieldCount
   * goes to ViewDataBinding, which uses it to size its observed-field tracking.
   */
  public ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView cardFragment, ImageView filterMain,
      FragmentContainerView listFragment, CommonToolBar myToolbar, ImageView todayMain,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFragment = cardFragment;
    this.filterMain = filterMain;
    this.listFragment = listFragment;
    this.myToolbar = myToolbar;
    this.todayMain = todayMain;
    this.type = type;
  }

  /**
   * Implementations store the action and schedule a rebind. Null is allowed, and it makes the
   * click handlers do nothing.
   */
  public abstract void setViewAction(@Nullable ViewAction viewAction);

  @Nullable
  public ViewAction getViewAction() {
    return mViewAction;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With it false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_alarm instead of inflating a new one.
   */
  public static ActivityAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmBinding)bind(component, view, R.layout.activity_alarm);
  }
}
