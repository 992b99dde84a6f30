/*
 * Gives typed access to the icon and edit field of the evnelor_edite_view layout. All four inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in the base bind lookup. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes one. Because the
 * class is abstract, callers always receive a concrete subclass whose constructor has already
 * filled the two final fields.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

/**
 * Typed references to the icon and text field of evnelor_edite_view, fixed at construction.
 */
public abstract class EvnelorEditeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView evnelorIcon;

  @NonNull
  public final EditText talkEdit;

  /**
   * Arguments are positional, so this order must match the Impl casts: evnelorIcon, then
   * talkEdit.
   */
  public EvnelorEditeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView evnelorIcon, EditText talkEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evnelorIcon = evnelorIcon;
    this.talkEdit = talkEdit;
  }

  @NonNull
  public static EvnelorEditeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvnelorEditeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<EvnelorEditeViewBinding>inflateInternal(inflater, R.layout.evnelor_edite_view, null, false, bindingComponent);
  }

  @NonNull
  public static EvnelorEditeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvnelorEditeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<EvnelorEditeViewBinding>inflateInternal(inflater, R.layout.evnelor_edite_view, root, attachToRoot, bindingComponent);
  }

  public static EvnelorEditeViewBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, passing the default component on
    // just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvnelorEditeViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast fails unless the view came from evnelor_edite_view.
    return (EvnelorEditeViewBinding)bind(bindingComponent, view, R.layout.evnelor_edite_view);
  }
}
