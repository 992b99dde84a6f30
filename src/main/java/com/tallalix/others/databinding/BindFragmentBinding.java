/*
 * Typed view holder for the bind_fragment layout, with static entry points that either bind an
 * existing root view or inflate the layout. Every entry point ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.bind_fragment. The result is cast to this class because the mapper
 * picks the concrete subclass from that layout id. The convenience overloads only add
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

public abstract class BindFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bindImage;

  @NonNull
  public final ImageView binding;

  @NonNull
  public final Button btnBinding;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout side;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Receives views the subclass has already located. The fields are final, so these references
   * never change after construction.
   */
  public BindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bindImage, ImageView binding, Button btnBinding, ImageView logo,
      ConstraintLayout side, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindImage = bindImage;
    this.binding = binding;
    this.btnBinding = btnBinding;
    this.logo = logo;
    this.side = side;
    this.rootLayout = rootLayout;
  }

  /**
   * The view must be the root of an inflated bind_fragment that still carries its layout tag; the
   * mapper throws on a missing or different tag.
   */
  public static BindFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the mapper builds a BindFragmentBindingImpl for this layout id.
    return (BindFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bind_fragment);
  }

  @NonNull
  public static BindFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies layout parameters.
   */
  @NonNull
  public static BindFragmentBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindFragmentBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (BindFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bind_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BindFragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false means the inflated view gets no parent and is attached nowhere.
    return (BindFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bind_fragment, null, false, bindingComponent);
  }
}
