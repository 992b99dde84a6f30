/*
 * Holds typed references to the views of the activity_add_widget layout, obtained either by
 * inflating that layout or by binding a root that has already been inflated. Both inflate
 * overloads end in bind. bind looks up each required child by id and wraps each included layout in
 * its own binding class. It throws a NullPointerException naming the first id it cannot find. The
 * root ConstraintLayout is exposed twice, as rootView and as clRoot.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.alarm.databinding.TomatoClockWidget2Binding;
import com.tallalix.alarm.databinding.TomatoClockWidgetBinding;
import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

/**
 * View binding for the activity_add_widget layout.
 */
public final class ActivityAddWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clRoot, because bind passes its root view for
   * both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields typed as bindings rather than views come from included layouts, so views inside those
   * layouts are reached through the nested binding's own fields.
   */
  @NonNull
  public final ZmMemoAppwidgetBinding bianqian;

  @NonNull
  public final ZmAppwidgetBinding chuansi;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TomatoClockWidgetBinding tomatoH;

  @NonNull
  public final TomatoClockWidget2Binding tomatoV;

  @NonNull
  public final ZmXinzuoAppwidgetBinding xinzuo;

  @NonNull
  public final ImageView zhouli;

  /**
   * Only stores its arguments and checks nothing; bind is the usual way to build an instance with
   * every view resolved.
   */
  public ActivityAddWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZmMemoAppwidgetBinding bianqian, @NonNull ZmAppwidgetBinding chuansi,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivVipLogo,
      @NonNull CommonToolBar myToolbar, @NonNull ScrollView scrollContainer,
      @NonNull TomatoClockWidgetBinding tomatoH, @NonNull TomatoClockWidget2Binding tomatoV,
      @NonNull ZmXinzuoAppwidgetBinding xinzuo, @NonNull ImageView zhouli) {
    this.rootView = rootView;
    this.bianqian = bianqian;
    this.chuansi = chuansi;
    this.clRoot = clRoot;
    this.ivVipLogo = ivVipLogo;
    this.myToolbar = myToolbar;
    this.scrollContainer = scrollContainer;
    this.tomatoH = tomatoH;
    this.tomatoV = tomatoV;
    this.xinzuo = xinzuo;
    this.zhouli = zhouli;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is detached and gets no layout params generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is only used to build the root's layout params,
    // and adding happens below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so the same lookups apply whether or not it is
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAddWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break leaves this block with id still holding the resource id of the lookup that failed,
    // which skips the return. Only a complete pass reaches the return.
    missingId: {
      id = R.id.bianqian;
      View bianqian = ViewBindings.findChildViewById(rootView, id);
      if (bianqian == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so a view missing inside an included layout
      // fails there, before any later id here is checked.
      ZmMemoAppwidgetBinding bianqianBinding = ZmMemoAppwidgetBinding.bind(bianqian);

      id = R.id.chuansi;
      View chuansi = ViewBindings.findChildViewById(rootView, id);
      if (chuansi == null) {
        break missingId;
      }
      ZmAppwidgetBinding chuansiBinding = ZmAppwidgetBinding.bind(chuansi);

      // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException before
      // any later lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_vipLogo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CommonToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tomato_h;
      View tomatoH = ViewBindings.findChildViewById(rootView, id);
      if (tomatoH == null) {
        break missingId;
      }
      TomatoClockWidgetBinding tomatoHBinding = TomatoClockWidgetBinding.bind(tomatoH);

      id = R.id.tomato_v;
      View tomatoV = ViewBindings.findChildViewById(rootView, id);
      if (tomatoV == null) {
        break missingId;
      }
      TomatoClockWidget2Binding tomatoVBinding = TomatoClockWidget2Binding.bind(tomatoV);

      id = R.id.xinzuo;
      View xinzuo = ViewBindings.findChildViewById(rootView, id);
      if (xinzuo == null) {
        break missingId;
      }
      ZmXinzuoAppwidgetBinding xinzuoBinding = ZmXinzuoAppwidgetBinding.bind(xinzuo);

      id = R.id.zhouli;
      ImageView zhouli = ViewBindings.findChildViewById(rootView, id);
      if (zhouli == null) {
        break missingId;
      }

      return new ActivityAddWidgetBinding((ConstraintLayout) rootView, bianqianBinding,
          chuansiBinding, clRoot, ivVipLogo, myToolbar, scrollContainer, tomatoHBinding,
          tomatoVBinding, xinzuoBinding, zhouli);
    }
    // Turns the numeric id into its resource name for the message; an id unknown to these
    // resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
