/*
 * Defines the abstract data-binding type for R.layout.dialog_deepclean_layout: a card, a title, a
 * divider view, a content text, a bottom bar with cancel and confirm texts, and the RelativeLayout
 * root. The constructor stores the eight views it receives, and the rlRoot argument is kept as
 * rootLayout. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, and the result is cast to this type.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class DialogDeepcleanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final TextView deepcleanContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  public DialogDeepcleanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRoot, TextView deepcleanContent, LinearLayout llBottom, RelativeLayout rlRoot,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle, View viewLine) {
    // The base class holds the root view and the binding component. The count is the number of
    // observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.deepcleanContent = deepcleanContent;
    this.llBottom = llBottom;
    // DialogDeepcleanLayoutBindingImpl passes the layout's root in this slot, so rootLayout is the
    // same view as getRoot().
    this.rootLayout = rlRoot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogDeepcleanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeepcleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id decides which concrete binding class the library creates.
    return (DialogDeepcleanLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_deepclean_layout, null, false, component);
  }

  @NonNull
  public static DialogDeepcleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeepcleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated dialog layout to root.
    return (DialogDeepcleanLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_deepclean_layout, root, attachToRoot, component);
  }

  public static DialogDeepcleanLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeepcleanLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from dialog_deepclean_layout, because the library finds the
    // binding class from that id.
    return (DialogDeepcleanLayoutBinding) ViewDataBinding.bind(component, view, R.layout.dialog_deepclean_layout);
  }
}
