/*
 * Gives typed access to the four views of the jielong_connent_item_layout layout (a circular
 * avatar image and three text views) on top of the Android data-binding base class. The static
 * inflate overloads build the views from the layout resource, and the bind overloads wrap a view
 * that is already inflated. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, and the base class creates the concrete binding object. The view fields are
 * final and are set once, in the constructor.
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

public abstract class JielongConnentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @NonNull
  public final CircleImageView headimg;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView usernameView;

  /**
   * Subclasses pass in the views they have already located. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  public JielongConnentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView, CircleImageView headimg, TextView timeView, TextView usernameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.headimg = headimg;
    this.timeView = timeView;
    this.usernameView = usernameView;
  }

  @NonNull
  public static JielongConnentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default binding component from DataBindingUtil, which is null unless one was set
    // for the app, and then goes through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JielongConnentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JielongConnentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only provides layout parameters for the new views, and the
    // returned binding's root is not added to it.
    return ViewDataBinding.<JielongConnentItemLayoutBinding>inflateInternal(inflater, R.layout.jielong_connent_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static JielongConnentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<JielongConnentItemLayoutBinding>inflateInternal(inflater, R.layout.jielong_connent_item_layout, null, false, bindingComponent);
  }

  public static JielongConnentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JielongConnentItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of an inflated jielong_connent_item_layout. The base-class
    // result is cast to this type.
    return (JielongConnentItemLayoutBinding)bind(bindingComponent, view, R.layout.jielong_connent_item_layout);
  }
}
