/*
 * Typed view holder for the main_fragment layout, with static factories that bind an existing root
 * or inflate the layout. Each path hands R.layout.main_fragment to ViewDataBinding.bind or
 * inflateInternal. It casts the result, which holds because the mapper creates
 * MainFragmentBindingImpl for that id. Shorter overloads only supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.tallalix.others.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.others.R;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bindImage;

  @NonNull
  public final ImageView binding;

  @NonNull
  public final Button btnConcern;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout side;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes views the subclass has already located and keeps them in final fields.
   */
  public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bindImage, ImageView binding, Button btnConcern, ImageView logo,
      ConstraintLayout side, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindImage = bindImage;
    this.binding = binding;
    this.btnConcern = btnConcern;
    this.logo = logo;
    this.side = side;
    this.rootLayout = rootLayout;
  }

  /**
   * The view must be a main_fragment root that still has its layout tag, or the mapper throws.
   */
  public static MainFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Safe to cast because the mapper returns MainFragmentBindingImpl for this layout id.
    return (MainFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.main_fragment);
  }

  @NonNull
  public static MainFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root joins parent; with false, parent only supplies layout
   * parameters.
   */
  @NonNull
  public static MainFragmentBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (MainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MainFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false leave the inflated view without a parent.
    return (MainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment, null, false, bindingComponent);
  }
}
