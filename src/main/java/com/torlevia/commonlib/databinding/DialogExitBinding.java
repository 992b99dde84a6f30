/*
 * Gives typed, final handles to the nine views of the dialog_exit layout, plus static entry points
 * that either inflate that layout or attach to a view already inflated from it. Each inflate or
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding's own
 * inflate or bind routine, which builds the concrete subclass. The subclass fills the view fields
 * through the constructor; this class holds no variables of its own.
 */
package com.torlevia.commonlib.databinding;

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

import com.torlevia.commonlib.R;

public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final LinearLayout llAdContainer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRoot;

  /**
   * Each view argument is stored once in a final field and never changed; _localFieldCount goes
   * straight to ViewDataBinding, and the concrete subclass passes 0 because nothing here is
   * observed.
   */
  public DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRoot, LinearLayout llAdContainer, LinearLayout llBottom, RelativeLayout rlRoot,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle, View viewLine, View viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.llAdContainer = llAdContainer;
    this.llBottom = llBottom;
    this.rlRoot = rlRoot;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewRoot = viewRoot;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned
   * binding's root itself, for example as a dialog's content view.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to that parent at once;
   * with false, the parent only supplies layout parameters.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from dialog_exit rather than inflating a new one; the
   * two-argument form casts the result to this type.
   */
  public static DialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }
}
