/*
 * Gives typed access to the views of the activity_teen_main layout. Each inflate overload builds
 * the view tree and hands it to bind. bind finds each required child by id in a fixed order, wraps
 * the included title view in its own binding, and passes everything to the constructor. The fields
 * are final, so the binding does not change after it is built. If any required child is absent,
 * bind throws instead of returning a partly filled binding.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class ActivityTeenMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addModule;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * Holds a binding built from the view found under include_title, not the raw included view.
   */
  @NonNull
  public final MainActivityTopViewBinding includeTitle;

  @NonNull
  public final RecyclerView rvMainCard;

  @NonNull
  public final ImageView tipsTomato;

  @NonNull
  public final AppCompatImageView todayMain;

  @NonNull
  public final View viewListTop;

  public ActivityTeenMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addModule, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flTitle, @NonNull MainActivityTopViewBinding includeTitle,
      @NonNull RecyclerView rvMainCard, @NonNull ImageView tipsTomato,
      @NonNull AppCompatImageView todayMain, @NonNull View viewListTop) {
    this.rootView = rootView;
    this.addModule = addModule;
    this.clRoot = clRoot;
    this.flTitle = flTitle;
    this.includeTitle = includeTitle;
    this.rvMainCard = rvMainCard;
    this.tipsTomato = tipsTomato;
    this.todayMain = todayMain;
    this.viewListTop = viewListTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout_ attributes on the XML root are not applied
    // and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_teen_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_module;
      // findChildViewById searches the root's descendants, not the root itself. The first null
      // result breaks out of the labeled block, so the lookups after it never run.
      AppCompatImageView addModule = ViewBindings.findChildViewById(rootView, id);
      if (addModule == null) {
        break missingId;
      }

      // clRoot is the root itself, so it is cast rather than looked up. A root of any other type
      // throws ClassCastException here, before the remaining views are checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Only the included view is checked for null here. Building its binding is left to
      // MainActivityTopViewBinding.
      MainActivityTopViewBinding binding_includeTitle = MainActivityTopViewBinding.bindView(includeTitle);

      id = R.id.rv_mainCard;
      RecyclerView rvMainCard = ViewBindings.findChildViewById(rootView, id);
      if (rvMainCard == null) {
        break missingId;
      }

      id = R.id.tips_tomato;
      ImageView tipsTomato = ViewBindings.findChildViewById(rootView, id);
      if (tipsTomato == null) {
        break missingId;
      }

      id = R.id.today_main;
      AppCompatImageView todayMain = ViewBindings.findChildViewById(rootView, id);
      if (todayMain == null) {
        break missingId;
      }

      id = R.id.viewListTop;
      View viewListTop = ViewBindings.findChildViewById(rootView, id);
      if (viewListTop == null) {
        break missingId;
      }

      return new ActivityTeenMainBinding((ConstraintLayout) rootView, addModule, clRoot, flTitle,
          binding_includeTitle, rvMainCard, tipsTomato, todayMain, viewListTop);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // add_module is found but fl_title is not, id equals R.id.fl_title and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
