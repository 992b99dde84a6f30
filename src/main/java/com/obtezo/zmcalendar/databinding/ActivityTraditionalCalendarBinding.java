/*
 * Declares a typed holder for the activity_traditional_calendar layout, with one final field for
 * each view that the layout gives an id. The constructor fills each field once, and no field is
 * reassigned after that. Callers get an instance from inflate, which builds the view tree from the
 * layout, or from bind, which wraps a tree that already exists. Both paths go through the data
 * binding library, which creates the concrete subclass and passes in the views. The views are a
 * toolbar, a share container, a calendar list, a scroll view and a side bar that holds eleven
 * numbered RelativeLayout and TextView pairs.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

public abstract class ActivityTraditionalCalendarBinding extends ViewDataBinding {
  
  @NonNull
  public final RecyclerView calendarRecyclerview;
  
  @NonNull
  public final RelativeLayout layout0;
  
  @NonNull
  public final RelativeLayout layout1;
  
  /**
   * Fields are sorted by name as strings, so layout10 sits between layout1 and layout2. The same
   * order governs the constructor's parameters.
   */
  @NonNull
  public final RelativeLayout layout10;
  
  @NonNull
  public final RelativeLayout layout2;
  
  @NonNull
  public final RelativeLayout layout3;
  
  @NonNull
  public final RelativeLayout layout4;
  
  @NonNull
  public final RelativeLayout layout5;
  
  @NonNull
  public final RelativeLayout layout6;
  
  @NonNull
  public final RelativeLayout layout7;
  
  @NonNull
  public final RelativeLayout layout8;
  
  @NonNull
  public final RelativeLayout layout9;
  
  @NonNull
  public final CommonToolBar myToolbar;
  
  @NonNull
  public final ScrollView scrollView;
  
  /**
   * shareIcon is typed as a ConstraintLayout, so it is a container for whatever views the layout
   * puts inside it, not an image view itself.
   */
  @NonNull
  public final ConstraintLayout shareIcon;
  
  @NonNull
  public final LinearLayout slidebar;
  
  @NonNull
  public final TextView text0;
  
  @NonNull
  public final TextView text1;
  
  @NonNull
  public final TextView text10;
  
  @NonNull
  public final TextView text2;
  
  @NonNull
  public final TextView text3;
  
  @NonNull
  public final TextView text4;
  
  @NonNull
  public final TextView text5;
  
  @NonNull
  public final TextView text6;
  
  @NonNull
  public final TextView text7;
  
  @NonNull
  public final TextView text8;
  
  @NonNull
  public final TextView text9;
  
  /**
   * Arguments after _localFieldCount must come in the same name-sorted order as the fields:
   * layout0, layout1, layout10, layout2 and so on. Every RelativeLayout and TextView is passed by
   * position, so swapping two of the same type still compiles but wires the wrong view to the
   * field.
   */
  public ActivityTraditionalCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView calendarRecyclerview, RelativeLayout layout0, RelativeLayout layout1, RelativeLayout layout10, RelativeLayout layout2, RelativeLayout layout3, RelativeLayout layout4, RelativeLayout layout5, RelativeLayout layout6, RelativeLayout layout7, RelativeLayout layout8, RelativeLayout layout9, CommonToolBar myToolbar, ScrollView scrollView, ConstraintLayout shareIcon, LinearLayout slidebar, TextView text0, TextView text1, TextView text10, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9) {
    // The base class stores the binding component, the root view and the number of observable
    // fields to track before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarRecyclerview = calendarRecyclerview;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout10 = layout10;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.myToolbar = myToolbar;
    this.scrollView = scrollView;
    this.shareIcon = shareIcon;
    this.slidebar = slidebar;
    this.text0 = text0;
    this.text1 = text1;
    this.text10 = text10;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }
  
  @NonNull
  public static ActivityTraditionalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component and, through the component overload,
    // inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ActivityTraditionalCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ActivityTraditionalCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_traditional_calendar and returns the binding the
    // library builds for that layout id. The cast relies on that layout's binding being this type.
    return (ActivityTraditionalCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_traditional_calendar, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ActivityTraditionalCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityTraditionalCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_traditional_calendar, null, false, component);
  }
  
  public static ActivityTraditionalCalendarBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_traditional_calendar, because the
    // library picks the binding class by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityTraditionalCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTraditionalCalendarBinding)ViewDataBinding.bind(component, view, R.layout.activity_traditional_calendar);
  }
}
