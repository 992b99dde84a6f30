/*
 * Plain view binding for activity_web, whose root LinearLayout is exposed twice, once as rootView
 * and once as container.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obtezo.zmcalendar.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final LinearLayout container;
  
  public ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because inflate with attach true returns the parent, while bind
    // must receive the inflated LinearLayout itself. Attaching is done by hand on the next line.
    View view = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Fails early, with the parameter name as the message, before the cast below. A root that is
    // not a LinearLayout fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    } 
    // The root layout itself serves as the container
    LinearLayout linearLayout = (LinearLayout)rootView;
    return new ActivityWebBinding(linearLayout, linearLayout);
  }
}
