/*
 * Declares the views and the NewMemoViewModel variable of the new memo layout, and the static ways
 * to get its binding. inflate builds the view tree from new_memo_fragment, and bind attaches to a
 * view already inflated from it. A subclass implements setViewModel; getViewModel returns
 * mViewModel.
 */
package com.tallalix.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.memo.viewModel.NewMemoViewModel;

public abstract class NewMemoFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.EditText content;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.TextView contentNum;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noteLayout;

  @NonNull
  public final android.widget.EditText title;

  /**
   * Null until a view model is set; getViewModel returns it as is.
   */
  @Bindable
  public NewMemoViewModel mViewModel;

  /**
   * The notelayout argument is stored as noteLayout; the other views keep their argument names.
   */
  public NewMemoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, ConstraintLayout contentLayout, TextView contentNum,
      ConstraintLayout notelayout, EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.contentNum = contentNum;
    this.noteLayout = notelayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable NewMemoViewModel viewModel);

  @Nullable
  public NewMemoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewMemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the overload taking a component is marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewMemoFragmentBinding>inflateInternal(inflater, com.tallalix.memo.R.layout.new_memo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewMemoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<NewMemoFragmentBinding>inflateInternal(inflater, com.tallalix.memo.R.layout.new_memo_fragment, null, false, component);
  }

  public static NewMemoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMemoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this view and layout id. The cast expects the view to
    // come from new_memo_fragment.
    return (NewMemoFragmentBinding)bind(component, view, com.tallalix.memo.R.layout.new_memo_fragment);
  }
}
