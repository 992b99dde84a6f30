/*
 * Declares the typed data-binding base for activity_timejixiong, exposing its toolbar, list and
 * share container. The static factories all pass a layout id and a binding component to
 * ViewDataBinding. The inflateView and bindView variants fill in the default component from
 * DataBindingUtil. The concrete subclass supplies the view references through the constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

public abstract class ActivityTimejixiongBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout shareLayout;

  public ActivityTimejixiongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar myToolbar, RecyclerView recyclerView, ConstraintLayout shareLayout) {
    // _localFieldCount is the number of observable fields the superclass tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = myToolbar;
    this.recyclerView = recyclerView;
    this.shareLayout = shareLayout;
  }

  @NonNull
  public static ActivityTimejixiongBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimejixiongBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding it created.
    // The cast assumes that binding is of this type.
    return ((ActivityTimejixiongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_timejixiong, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityTimejixiongBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimejixiongBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like the four-argument form with no root and no attach, so the inflated tree is
    // detached.
    return ((ActivityTimejixiongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_timejixiong, null, false, component));
  }

  public static ActivityTimejixiongBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimejixiongBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on that view's layout being
    // activity_timejixiong.
    return (ActivityTimejixiongBinding)bind(component, view, R.layout.activity_timejixiong);
  }
}
