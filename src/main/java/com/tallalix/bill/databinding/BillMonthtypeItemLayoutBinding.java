/*
 * Declares the typed view fields and the factory methods for the bill_monthtype_item_layout
 * binding. The factories either inflate that layout or bind a view already inflated from it, going
 * through ViewDataBinding with the layout id. They use the default DataBindingComponent from
 * DataBindingUtil unless one is passed in. The constructor keeps the seven views it is handed, so
 * callers reach them by field rather than by lookup. The @Bindable viewModel field is written by
 * the subclass's setViewModel and returned by getViewModel.
 */
package com.tallalix.bill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.bill.R;
import com.tallalix.bill.viewModel.BillItemViewModel;

public abstract class BillMonthtypeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView typeNameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timeText;

  /**
   * The field is public and not final. Assigning it directly skips the dirty flag and rebind
   * request that the implementing setViewModel performs, so the views keep showing the old model.
   */
  @Bindable
  public BillItemViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The views
   * arrive already cast from the mapped binding array.
   */
  public BillMonthtypeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ImageView imageView, View lineView, TextView typeNameText,
      TextView noteText, TextView numText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.lineView = lineView;
    this.typeNameText = typeNameText;
    this.noteText = noteText;
    this.numText = numText;
    this.timeText = timeText;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Callers should use
   * this method, not the field.
   */
  public abstract void setViewModel(@Nullable BillItemViewModel viewModel);

  @Nullable
  public BillItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Forwards to the four-argument inflateView with the default component. attachToRoot works as it
   * does for LayoutInflater.inflate.
   */
  @NonNull
  public static BillMonthtypeItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillMonthtypeItemLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillMonthtypeItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root is not added to any
    // container.
    return ViewDataBinding.<BillMonthtypeItemLayoutBinding>inflateInternal(inflater, R.layout.bill_monthtype_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BillMonthtypeItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillMonthtypeItemLayoutBinding>inflateInternal(inflater, R.layout.bill_monthtype_item_layout, root, attachToRoot, component);
  }

  /**
   * Binds an existing view from this layout instead of inflating it, using the default component.
   */
  public static BillMonthtypeItemLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillMonthtypeItemLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which layout's binding to create for the view.
    return (BillMonthtypeItemLayoutBinding)bind(component, view, R.layout.bill_monthtype_item_layout);
  }
}
