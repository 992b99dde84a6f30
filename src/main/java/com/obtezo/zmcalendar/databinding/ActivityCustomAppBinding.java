/*
 * Gives typed, non-null access to the nine child views of the activity_custom_app layout and its
 * LinearLayout root. inflate builds the tree and hands it to bind, which finds each field by id in
 * declaration order. bind throws a NullPointerException naming the first id it cannot find, so a
 * caller gets either a complete binding or none. Each view sits in a final field that is set once
 * in the constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

public final class ActivityCustomAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnRestoreDefault;

  @NonNull
  public final FrameLayout flRestoreDefault;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final RecyclerView rvHideList;

  @NonNull
  public final RecyclerView rvShowList;

  @NonNull
  public final TextView tvApplyOption;

  @NonNull
  public final TextView tvHideList;

  @NonNull
  public final TextView tvShowList;

  /**
   * Only stores the views it is given; bind is the path that checks they exist, so a direct caller
   * must make sure they come from one tree.
   */
  public ActivityCustomAppBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRestoreDefault, @NonNull FrameLayout flRestoreDefault,
      @NonNull ImageView ivVipLogo, @NonNull CommonToolBar myToolbar,
      @NonNull RecyclerView rvHideList, @NonNull RecyclerView rvShowList,
      @NonNull TextView tvApplyOption, @NonNull TextView tvHideList, @NonNull TextView tvShowList) {
    this.root = rootView;
    this.btnRestoreDefault = btnRestoreDefault;
    this.flRestoreDefault = flRestoreDefault;
    this.ivVipLogo = ivVipLogo;
    this.myToolbar = myToolbar;
    this.rvHideList = rvHideList;
    this.rvShowList = rvShowList;
    this.tvApplyOption = tvApplyOption;
    this.tvHideList = tvHideList;
    this.tvShowList = tvShowList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCustomAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root keeps its own layout params and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's root view, the one bind must
    // receive, while a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_custom_app, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomAppBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each missing view breaks out of this block with id still naming it, so control skips the
    // return and reaches the throw. For example, if only rv_hideList and tv_showList were absent,
    // the message would name rv_hideList, which is looked up first.
    missingId: {
      id = R.id.btn_restoreDefault;
      Button btnRestoreDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreDefault == null) {
        break missingId;
      }

      id = R.id.fl_restoreDefault;
      FrameLayout flRestoreDefault = ViewBindings.findChildViewById(rootView, id);
      if (flRestoreDefault == null) {
        break missingId;
      }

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

      id = R.id.rv_hideList;
      RecyclerView rvHideList = ViewBindings.findChildViewById(rootView, id);
      if (rvHideList == null) {
        break missingId;
      }

      id = R.id.rv_showList;
      RecyclerView rvShowList = ViewBindings.findChildViewById(rootView, id);
      if (rvShowList == null) {
        break missingId;
      }

      id = R.id.tv_applyOption;
      TextView tvApplyOption = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyOption == null) {
        break missingId;
      }

      id = R.id.tv_hideList;
      TextView tvHideList = ViewBindings.findChildViewById(rootView, id);
      if (tvHideList == null) {
        break missingId;
      }

      id = R.id.tv_showList;
      TextView tvShowList = ViewBindings.findChildViewById(rootView, id);
      if (tvShowList == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a root that is not a LinearLayout throws ClassCastException
      // after every lookup has passed.
      return new ActivityCustomAppBinding((LinearLayout) rootView, btnRestoreDefault,
          flRestoreDefault, ivVipLogo, myToolbar, rvHideList, rvShowList, tvApplyOption, tvHideList,
          tvShowList);
    }
    // getResourceName makes the failing int id readable for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
