/*
 * Declares the handles for the new bill screen's views, among them the amount and note editors,
 * the time preference and the type list, plus the NewBillViewModel slot. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.new_bill_fragment. The bind
 * overloads cast the base lookup for an existing view. Callers that pass no component get
 * DataBindingUtil's default. setViewModel is left to the concrete subclass, which stores the model
 * in mViewModel and schedules a rebind.
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.bill.R;
import com.tallalix.bill.viewModel.NewBillViewModel;
import com.torlevia.commonlib.view.TallalixPreference;

public abstract class NewBillFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final ConstraintLayout conlayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final ConstraintLayout notelayout;

  @NonNull
  public final TextView numText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TallalixPreference timePreference;

  @NonNull
  public final ConstraintLayout typeLayout;

  @NonNull
  public final TextView typeTitleText;

  /**
   * Read by getViewModel and by the subclass's edit listeners at the moment they fire, so it must
   * be set before user input is expected to reach the model.
   */
  @Bindable
  public NewBillViewModel mViewModel;

  /**
   * Ten views arrive already located in the inflated tree. _localFieldCount sizes the base class's
   * table of observed LiveData slots.
   */
  public NewBillFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEdit, ConstraintLayout conlayout, ImageView imageView, EditText noteEdit,
      ConstraintLayout notelayout, TextView numText, RecyclerView recycleView,
      TallalixPreference timePreference, ConstraintLayout typeLayout, TextView typeTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdit = amountEdit;
    this.conlayout = conlayout;
    this.imageView = imageView;
    this.noteEdit = noteEdit;
    this.notelayout = notelayout;
    this.numText = numText;
    this.recycleView = recycleView;
    this.timePreference = timePreference;
    this.typeLayout = typeLayout;
    this.typeTitleText = typeTitleText;
  }

  public abstract void setViewModel(@Nullable NewBillViewModel viewModel);

  @Nullable
  public NewBillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewBillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBillFragmentBinding>inflateInternal(inflater, R.layout.new_bill_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewBillFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no container layout parameters until
    // the caller attaches it.
    return ViewDataBinding.<NewBillFragmentBinding>inflateInternal(inflater, R.layout.new_bill_fragment, null, false, component);
  }

  public static NewBillFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBillFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from new_bill_fragment, the layout id passed to
    // the base lookup.
    return (NewBillFragmentBinding)bind(component, view, R.layout.new_bill_fragment);
  }
}
