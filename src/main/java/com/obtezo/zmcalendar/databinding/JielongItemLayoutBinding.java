/*
 * Gives typed access to the seven views of the jielong_item_layout layout on top of the Android
 * data-binding base class. These are a circular avatar, an ImageView, three text views, a
 * RecyclerView and a LinearLayout container. The static inflate overloads create the views from
 * the layout resource, and the bind overloads wrap a root view that is already inflated. Every
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.jielong_item_layout,
 * and the base class creates the concrete binding. The view fields are final and are assigned
 * once, by the constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.zmcalendar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class JielongItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final CircleImageView headimg;

  @NonNull
  public final ImageView imagbg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView usernameView;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Subclasses pass the views in this exact parameter order. _localFieldCount goes to the base
   * class as the number of observable fields tracked.
   */
  public JielongItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, CircleImageView headimg, ImageView imagbg, RecyclerView recyclerView,
      TextView timeView, TextView usernameView, LinearLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.headimg = headimg;
    this.imagbg = imagbg;
    this.recyclerView = recyclerView;
    this.timeView = timeView;
    this.usernameView = usernameView;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static JielongItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which can be null, and then goes through the
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JielongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JielongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root is used only to produce layout parameters. The new view is
    // not added to it.
    return ViewDataBinding.<JielongItemLayoutBinding>inflateInternal(inflater, R.layout.jielong_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static JielongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the root view somewhere.
    return ViewDataBinding.<JielongItemLayoutBinding>inflateInternal(inflater, R.layout.jielong_item_layout, null, false, bindingComponent);
  }

  public static JielongItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JielongItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of an inflated jielong_item_layout, and the base-class
    // result is cast to this type.
    return (JielongItemLayoutBinding)bind(bindingComponent, view, R.layout.jielong_item_layout);
  }
}
