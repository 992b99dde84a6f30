/*
 * Gives typed access to four views of paihang_item_layout: a CircleImageView and three TextViews.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in the base bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass builds each instance and passes the
 * views in through the constructor, after which the final fields never change.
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

public abstract class PaihangItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final CircleImageView headimg;

  @NonNull
  public final TextView numberId;

  @NonNull
  public final TextView usernameView;

  /**
   * Positional: PaihangItemLayoutBindingImpl passes slots 4, 2, 1 and 3 in this order. Reordering
   * the three TextView parameters would still compile but would put the wrong view in each field.
   */
  public PaihangItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, CircleImageView headimg, TextView numberId, TextView usernameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.headimg = headimg;
    this.numberId = numberId;
    this.usernameView = usernameView;
  }

  @NonNull
  public static PaihangItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaihangItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return ViewDataBinding.<PaihangItemLayoutBinding>inflateInternal(inflater, R.layout.paihang_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static PaihangItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaihangItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PaihangItemLayoutBinding>inflateInternal(inflater, R.layout.paihang_item_layout, root, attachToRoot, bindingComponent);
  }

  public static PaihangItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaihangItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails unless the view tree came from paihang_item_layout.
    return (PaihangItemLayoutBinding)bind(bindingComponent, view, R.layout.paihang_item_layout);
  }
}
