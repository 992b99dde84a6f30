/*
 * Data-binding holder for paihang_connent_item_layout, exposing four child views: three TextViews
 * and a CircleImageView. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout, and bind reaches ViewDataBinding.bind. The overloads without a component argument fill
 * it in with DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come from
 * these static methods rather than direct construction.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PaihangConnentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView usernameView;

  /**
   * Hands the binding component, root view and local field count straight to ViewDataBinding, then
   * keeps the four child references.
   */
  public PaihangConnentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, CircleImageView headImage, TextView timeView, TextView usernameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.headImage = headImage;
    this.timeView = timeView;
    this.usernameView = usernameView;
  }

  @NonNull
  public static PaihangConnentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaihangConnentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaihangConnentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is attached to nothing and the caller
    // must add it to a container.
    return ViewDataBinding.<PaihangConnentItemLayoutBinding>inflateInternal(inflater, R.layout.paihang_connent_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PaihangConnentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaihangConnentItemLayoutBinding>inflateInternal(inflater, R.layout.paihang_connent_item_layout, root, attachToRoot, component);
  }

  public static PaihangConnentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaihangConnentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout ID, which is cast to this type.
    return (PaihangConnentItemLayoutBinding)bind(component, view, R.layout.paihang_connent_item_layout);
  }
}
