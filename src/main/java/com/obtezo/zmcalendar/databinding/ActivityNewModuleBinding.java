/*
 * Abstract data-binding holder for the activity_new_module layout, exposing a toolbar, a
 * ViewPager2, a save TextView and a TabLayout. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those overloads pass the layout ID to ViewDataBinding's own inflate and bind
 * routines. The concrete subclass created by those routines supplies the four views to this
 * class's constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

public abstract class ActivityNewModuleBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView save;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the views are stored as given and,
   * the fields being final, are never replaced.
   */
  public ActivityNewModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar myToolbar, ViewPager2 pager, TextView save, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.save = save;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityNewModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the two-argument bind assumes the binding made for this layout ID is of this type.
   */
  public static ActivityNewModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewModuleBinding>inflateInternal(inflater, R.layout.activity_new_module, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root of the returned binding is detached.
    return ViewDataBinding.<ActivityNewModuleBinding>inflateInternal(inflater, R.layout.activity_new_module, null, false, component);
  }

  @Deprecated
  public static ActivityNewModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewModuleBinding)bind(component, view, R.layout.activity_new_module);
  }
}
