/*
 * Declares a typed holder for the activity_yi_ji_search layout, with eighteen final view fields
 * that the constructor assigns once. The fields cover a toolbar, two cards, start and end time
 * rows with their labels and icons, a week switch, three date text views, a delete image and a
 * list. Callers get an instance from inflate, which builds the tree, or from bind, which wraps an
 * existing one. Both delegate to the data binding library, which creates the concrete subclass
 * keyed by the layout id and passes the views into the constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

public abstract class ActivityYiJiSearchBinding extends ViewDataBinding {
  
  @NonNull
  public final CardView cardview1;
  
  @NonNull
  public final CardView cardview2;
  
  @NonNull
  public final TextView datatext;
  
  @NonNull
  public final TextView datatext1;
  
  @NonNull
  public final TextView datatext2;
  
  @NonNull
  public final ImageView delete;
  
  @NonNull
  public final TextView endtime;
  
  @NonNull
  public final ConstraintLayout endtimeview;
  
  @NonNull
  public final ImageView image1;
  
  @NonNull
  public final ImageView image2;
  
  @NonNull
  public final ConstraintLayout leftView;
  
  @NonNull
  public final CommonToolBar myToolbar;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final TextView starttime;
  
  @NonNull
  public final ConstraintLayout starttimeview;
  
  @NonNull
  public final TextView textView13;
  
  @NonNull
  public final TextView textView14;
  
  /**
   * weekswitch is a SwitchButton from the com.suke.widget library rather than a platform switch,
   * so its listener and state calls follow that library's API.
   */
  @NonNull
  public final SwitchButton weekswitch;
  
  /**
   * Arguments follow the fields' alphabetical order (cardview1, cardview2, datatext and on to
   * weekswitch), not the layout's order. All of them are positional, so swapping two views of the
   * same type, such as starttime and endtime, still compiles but wires each field to the other
   * view.
   */
  public ActivityYiJiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardview1, CardView cardview2, TextView datatext, TextView datatext1, TextView datatext2, ImageView delete, TextView endtime, ConstraintLayout endtimeview, ImageView image1, ImageView image2, ConstraintLayout leftView, CommonToolBar myToolbar, RecyclerView recyclerView, TextView starttime, ConstraintLayout starttimeview, TextView textView13, TextView textView14, SwitchButton weekswitch) {
    // The base class receives the component, the root and the count of observable fields to track
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.datatext = datatext;
    this.datatext1 = datatext1;
    this.datatext2 = datatext2;
    this.delete = delete;
    this.endtime = endtime;
    this.endtimeview = endtimeview;
    this.image1 = image1;
    this.image2 = image2;
    this.leftView = leftView;
    this.myToolbar = myToolbar;
    this.recyclerView = recyclerView;
    this.starttime = starttime;
    this.starttimeview = starttimeview;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.weekswitch = weekswitch;
  }
  
  @NonNull
  public static ActivityYiJiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityYiJiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityYiJiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_yi_ji_search and returns the binding the library
    // builds for that id. The cast depends on that binding being this type.
    return (ActivityYiJiSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_yi_ji_search, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ActivityYiJiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityYiJiSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_yi_ji_search, null, false, component);
  }
  
  public static ActivityYiJiSearchBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_yi_ji_search, because the library
    // picks the binding class by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityYiJiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYiJiSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_yi_ji_search);
  }
}
