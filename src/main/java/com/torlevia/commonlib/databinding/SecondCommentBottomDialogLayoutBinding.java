/*
 * Abstract binding for second_comment_bottom_dialog_layout: five text actions (cancel, copy,
 * delete, jubao, reply), each with a divider view, plus four bindable variables, which are the
 * dialog and three comment strings. The getters read the m-prefixed fields directly. The setters
 * are abstract, so the concrete subclass decides whether a change marks bindings dirty. The static
 * factories inflate the layout or bind a view already inflated from it, using the default
 * DataBindingComponent unless another is given.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.view.SecondCommentBottomDialog;

public abstract class SecondCommentBottomDialogLayoutBinding extends ViewDataBinding {

  @Bindable
  public String mCommentNickName;

  @Bindable
  public String mCommentContent;

  @Bindable
  public String mUserId;

  /**
   * The concrete subclass reads this when a tap happens; while it is null, taps on the actions do
   * nothing.
   */
  @Bindable
  public SecondCommentBottomDialog mDialog;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.view.View cancelDivider;

  @NonNull
  public final android.widget.TextView copy;

  @NonNull
  public final android.widget.TextView delete;

  @NonNull
  public final android.view.View deleteDivider;

  @NonNull
  public final android.widget.TextView jubao;

  @NonNull
  public final android.view.View jubaoDivider;

  @NonNull
  public final android.widget.TextView reply;

  @NonNull
  public final android.view.View replyDivider;

  /**
   * Arguments arrive in the same order as the fields, and the subclass fills each one from its
   * bindings array.
   */
  public SecondCommentBottomDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView cancel, android.view.View cancelDivider,
      android.widget.TextView copy, android.widget.TextView delete, android.view.View deleteDivider,
      android.widget.TextView jubao, android.view.View jubaoDivider, android.widget.TextView reply,
      android.view.View replyDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cancelDivider = cancelDivider;
    this.copy = copy;
    this.delete = delete;
    this.deleteDivider = deleteDivider;
    this.jubao = jubao;
    this.jubaoDivider = jubaoDivider;
    this.reply = reply;
    this.replyDivider = replyDivider;
  }

  /**
   * The concrete subclass stores the value in mDialog, and getDialog reads it back.
   */
  public abstract void setDialog(@Nullable com.torlevia.commonlib.view.SecondCommentBottomDialog dialog);

  @Nullable
  public com.torlevia.commonlib.view.SecondCommentBottomDialog getDialog() {
    return mDialog;
  }

  /**
   * Only declared here; whether a change refreshes anything depends on the subclass.
   */
  public abstract void setCommentContent(@Nullable String commentContent);

  @Nullable
  public String getCommentContent() {
    return mCommentContent;
  }

  public abstract void setCommentNickName(@Nullable String commentNickName);

  @Nullable
  public String getCommentNickName() {
    return mCommentNickName;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  @NonNull
  public static SecondCommentBottomDialogLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is not attached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecondCommentBottomDialogLayoutBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecondCommentBottomDialogLayoutBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; when attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<SecondCommentBottomDialogLayoutBinding>inflateInternal(
    inflater, R.layout.second_comment_bottom_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SecondCommentBottomDialogLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SecondCommentBottomDialogLayoutBinding>inflateInternal(
    inflater, R.layout.second_comment_bottom_dialog_layout, null, false, component);
  }

  public static SecondCommentBottomDialogLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondCommentBottomDialogLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated second_comment_bottom_dialog_layout for the cast to
    // hold.
    return (SecondCommentBottomDialogLayoutBinding)bind(component, view, R.layout.second_comment_bottom_dialog_layout);
  }
}
