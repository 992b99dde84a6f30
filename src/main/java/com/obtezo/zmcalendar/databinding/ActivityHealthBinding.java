/*
 * Binds the activity_health layout: a ConstraintLayout root holding a fragment container and a
 * toolbar, each located by id once in bind. inflate creates the layout and hands its root to bind,
 * and getRoot returns that root. A missing child id ends in a NullPointerException that names the
 * resource.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

public final class ActivityHealthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * root is the same view as rootView, so the binding keeps it twice, under rootView and
   * rootLayout; myToolbar fills toolBar.
   */
  public ActivityHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull CommonToolBar myToolbar,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.container = container;
    this.toolBar = myToolbar;
    this.rootLayout = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards hands bind the inflated root; with attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in id and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.container;
      // container is checked first, so when both views are absent the error names container.
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CommonToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // rootLayout is the root itself, taken by cast rather than by a child lookup, so it never
      // triggers the missing-id error; a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityHealthBinding((ConstraintLayout) rootView, container, toolBar, rootLayout);
    }
    // id still holds the lookup that failed, either container or my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
