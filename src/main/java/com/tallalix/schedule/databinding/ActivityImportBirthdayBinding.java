/*
 * Binding for the import-birthday layout that gives callers its toolbar, view pager, select-all
 * check box and sliding tab layout as final fields, so no view lookups are needed. The overloads
 * without a component argument pass DataBindingUtil's default component on to the overloads that
 * take one. Every inflate overload loads R.layout.activity_import_birthday through
 * inflateInternal. The bind overloads attach a binding to a view tree that was already inflated
 * from that layout. A concrete subclass finds the views and passes them in through the
 * constructor.
 */
package com.tallalix.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tallalix.schedule.R;
import com.tallalix.userinfo.view.SlidingTabLayout;
import com.torlevia.commonlib.view.CommonToolBar;

public abstract class ActivityImportBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Views arrive already found. _localFieldCount tells the base class how many observable fields
   * the subclass will track.
   */
  public ActivityImportBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar toolbar, ViewPager pager, CheckBox selectAll, SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.pager = pager;
    this.selectAll = selectAll;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityImportBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must add it, for example with setContentView.
    return ViewDataBinding.<ActivityImportBirthdayBinding>inflateInternal(inflater, R.layout.activity_import_birthday, null, false, component);
  }

  @NonNull
  public static ActivityImportBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the inflated tree is also added to it.
    return ViewDataBinding.<ActivityImportBirthdayBinding>inflateInternal(inflater, R.layout.activity_import_birthday, root, attachToRoot, component);
  }

  public static ActivityImportBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding picked by layout id, so the cast assumes the view
    // came from activity_import_birthday.
    return (ActivityImportBirthdayBinding)bind(component, view, R.layout.activity_import_birthday);
  }
}
