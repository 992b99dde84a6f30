/*
 * Declares the abstract binding for main_activity_top_news_view, exposing four views and two
 * bindable variables: a PageEventListener and a MainActivityViewModel. Subclasses implement the
 * two setters, and the getters only read the fields those setters store. The inflateView overloads
 * all funnel into ViewDataBinding.inflateInternal with this layout id, and bindView funnels into
 * ViewDataBinding.bind. When no component is given, the default binding component is used.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

import app.listener.PageEventListener;

public abstract class MainActivityTopNewsViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView backTitle;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Assigned through setViewAction; null until a caller sets it.
   */
  @Bindable
  public PageEventListener mViewAction;

  /**
   * Assigned through setViewModel; MainActivityTopNewsViewBindingImpl reads it in executeBindings
   * to fill dayText.
   */
  @Bindable
  public MainActivityViewModel mViewModel;

  /**
   * Only stores the views; both variables start null and are assigned later through the setters.
   */
  public MainActivityTopNewsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backTitle, TextView dayText, FrameLayout flRoot,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTitle = backTitle;
    this.dayText = dayText;
    this.flRoot = flRoot;
    this.topLayout = topLayout;
  }

  public abstract void setViewAction(@Nullable PageEventListener viewAction);

  @Nullable
  public PageEventListener getViewAction() {
    return mViewAction;
  }

  /**
   * In MainActivityTopNewsViewBindingImpl this marks the model dirty and requests a rebind, so
   * dayText follows the new model.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityTopNewsViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityTopNewsViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityTopNewsViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityTopNewsViewBinding>inflateInternal(inflater, R.layout.main_activity_top_news_view, root, attachToRoot, component);
  }

  public static MainActivityTopNewsViewBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityTopNewsViewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from main_activity_top_news_view, the layout id handed to bind.
    return (MainActivityTopNewsViewBinding)bind(component, view, R.layout.main_activity_top_news_view);
  }

  @Deprecated
  @NonNull
  public static MainActivityTopNewsViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated view gets no layout params from a parent.
    return ViewDataBinding.<MainActivityTopNewsViewBinding>inflateInternal(inflater, R.layout.main_activity_top_news_view, null, false, component);
  }
}
