/*
 * Declares the typed binding for comment_bottom_dialog_layout. It holds references to the layout's
 * five buttons, four dividers and comment text, plus four bindable variables, and offers static
 * inflate and bind factories to create it. The setters are abstract, so
 * CommentBottomDialogLayoutBindingImpl decides how each stored value affects rebinding. The
 * getters here return the last stored value unchanged. Callers create an instance through a
 * factory and then set the dialog, so that button clicks have a target.
 */
package com.torlevia.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlevia.commonlib.R;
import com.torlevia.commonlib.view.CommentBottomDialog;

public abstract class CommentBottomDialogLayoutBinding extends ViewDataBinding {
  /**
   * Target of every button click in the implementation class; while it is null, clicks on the
   * buttons are ignored.
   */
  @Bindable
  public CommentBottomDialog mDialog;

  @Bindable
  public String mCommentContent;

  @Bindable
  public String mNickname;

  @Bindable
  public String mUserId;

  /**
   * View fields are assigned once by the constructor from the views the implementation maps out of
   * the inflated layout, and are never reassigned.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View cancelDivider;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final View copyDivider;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final View deleteDivider;

  @NonNull
  public final TextView jubaoButton;

  @NonNull
  public final View jubaoDivider;

  @NonNull
  public final TextView replyButton;

  /**
   * Only forwards the binding component, root and local field count to ViewDataBinding and stores
   * the views. Argument order matters because several parameters share the TextView or View type,
   * so a swap would still compile but attach the wrong view to a field.
   */
  public CommentBottomDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, View cancelDivider, TextView commentText,
      TextView copy, View copyDivider, TextView delete, View deleteDivider,
      TextView jubao, View jubaoDivider, TextView reply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancel;
    this.cancelDivider = cancelDivider;
    this.commentText = commentText;
    this.copyButton = copy;
    this.copyDivider = copyDivider;
    this.deleteButton = delete;
    this.deleteDivider = deleteDivider;
    this.jubaoButton = jubao;
    this.jubaoDivider = jubaoDivider;
    this.replyButton = reply;
  }

  /**
   * Abstract so that the implementation can flag dirty state and request a rebind when the dialog
   * changes.
   */
  public abstract void setDialog(@Nullable CommentBottomDialog dialog);

  @Nullable
  public CommentBottomDialog getDialog() {
    return mDialog;
  }

  public abstract void setCommentContent(@Nullable String commentContent);

  @Nullable
  public String getCommentContent() {
    return mCommentContent;
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  @NonNull
  public static CommentBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is not added to any view
    // group.
    return ViewDataBinding.<CommentBottomDialogLayoutBinding>inflateInternal(inflater, R.layout.comment_bottom_dialog_layout, null, false, component);
  }

  @NonNull
  public static CommentBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the parent for the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentBottomDialogLayoutBinding>inflateInternal(inflater, R.layout.comment_bottom_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes that view came from
   * comment_bottom_dialog_layout.
   */
  public static CommentBottomDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentBottomDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommentBottomDialogLayoutBinding)bind(component, view, R.layout.comment_bottom_dialog_layout);
  }
}
