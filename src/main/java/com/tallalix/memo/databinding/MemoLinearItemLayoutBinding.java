/*
 * Declares the views and bindable inputs of the memo list item layout, and the static ways to get
 * its binding. inflate builds the view tree from memo_linear_item_layout, and bind attaches to a
 * view already inflated from it. Subclasses supply the three setters; the getters return the
 * m-fields those setters store.
 */
package com.tallalix.memo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.memo.view.MemoTextView;
import com.tallalix.memo.viewModel.MemoItemViewModel;

public abstract class MemoLinearItemLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox deleteCheckBox;

  @NonNull
  public final com.tallalix.memo.view.MemoTextView titleView;

  @NonNull
  public final android.widget.TextView timeView;

  /**
   * Decides whether deleteCheckBox is visible.
   */
  @Bindable
  public boolean mEditState;

  /**
   * Sets the title's line limit: 1 gives four lines, any other value seven.
   */
  @Bindable
  public int mLayoutManager;

  @Bindable
  public MemoItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * are stored under different names; for example, memoDelete becomes deleteCheckBox.
   */
  public MemoLinearItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox memoDelete, MemoTextView memoTitle,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteCheckBox = memoDelete;
    this.titleView = memoTitle;
    this.timeView = time;
  }

  public abstract void setEditState(boolean editState);

  public abstract void setLayoutManager(int layoutManager);

  public abstract void setViewModel(@Nullable com.tallalix.memo.viewModel.MemoItemViewModel viewModel);

  public boolean getEditState() {
    return mEditState;
  }

  public int getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public MemoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MemoLinearItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemoLinearItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemoLinearItemLayoutBinding>inflateInternal(inflater, com.tallalix.memo.R.layout.memo_linear_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MemoLinearItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemoLinearItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<MemoLinearItemLayoutBinding>inflateInternal(inflater, com.tallalix.memo.R.layout.memo_linear_item_layout, null, false, component);
  }

  public static MemoLinearItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemoLinearItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this view and layout id. The cast expects the view to
    // come from memo_linear_item_layout.
    return (MemoLinearItemLayoutBinding)bind(component, view, com.tallalix.memo.R.layout.memo_linear_item_layout);
  }
}
