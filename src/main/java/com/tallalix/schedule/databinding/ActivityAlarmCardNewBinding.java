/*
 * Binding for activity_alarm_card_new. It exposes the toolbar, the fragment container, the
 * background layout and the edit and delete rows as typed fields, and it declares no bindable
 * variable. Every inflate and bind overload resolves through ViewDataBinding with
 * R.layout.activity_alarm_card_new. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tallalix.schedule.R;
import com.torlevia.commonlib.view.CommonToolBar;

/**
 * No variables are declared, so the concrete subclass does no expression work of its own.
 */
public abstract class ActivityAlarmCardNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final CommonToolBar myToolbar;

  /**
   * Views arrive already resolved from the layout and are stored unchanged. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ActivityAlarmCardNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bgLayout, FragmentContainerView container,
      LinearLayout delete, LinearLayout edit, CommonToolBar myToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.container = container;
    this.delete = delete;
    this.edit = edit;
    this.myToolbar = myToolbar;
  }

  /**
   * With attachToRoot true, the new hierarchy is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAlarmCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmCardNewBinding>inflateInternal(inflater, R.layout.activity_alarm_card_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityAlarmCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlarmCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmCardNewBinding>inflateInternal(inflater, R.layout.activity_alarm_card_new, null, false, component);
  }

  /**
   * Wraps an existing view that must have been inflated from activity_alarm_card_new.
   */
  public static ActivityAlarmCardNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmCardNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlarmCardNewBinding)bind(component, view, R.layout.activity_alarm_card_new);
  }
}
