/*
 * Holds typed references to the required views of the activity_about_me layout. inflate builds the
 * layout without attaching it, adds it to the parent only on request, and passes the root to bind.
 * bind looks up each child by id in a fixed order and returns a binding only when every one is
 * found, casting the root to LinearLayout; the first missing view ends the search with a
 * NullPointerException naming its resource. All fields are final and set once by the constructor.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

/**
 * Instances come from inflate or bind; the fields never change after construction, so a rebuilt
 * layout needs a new binding.
 */
public final class ActivityAboutMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView beian;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlSelfStarting;

  @NonNull
  public final TextView ss;

  @NonNull
  public final TextView ss1;

  @NonNull
  public final SwitchButton switchButtonAd;

  @NonNull
  public final SwitchButton switchButtonSelfStarting;

  @NonNull
  public final TextView tvTestInfo;

  @NonNull
  public final ImageView zyIvIcon;

  @NonNull
  public final RelativeLayout zyRlCopyrightStatement;

  @NonNull
  public final RelativeLayout zyRlPermissionStatement;

  @NonNull
  public final RelativeLayout zyRlPersonalInfoStatement;

  @NonNull
  public final RelativeLayout zyRlPrivacyStatement;

  @NonNull
  public final RelativeLayout zyRlPrivacyStatementOutline;

  @NonNull
  public final RelativeLayout zyRlQualificationCertificate;

  @NonNull
  public final RelativeLayout zyRlSdkStatement;

  @NonNull
  public final RelativeLayout zyRlUserAgreement;

  @NonNull
  public final TextView zyTvAppname;

  /**
   * Stores the given views as they are, with no lookup or checks; bind is the path that guarantees
   * they are non-null and found under one root.
   */
  public ActivityAboutMeBinding(@NonNull LinearLayout rootView, @NonNull TextView beian,
      @NonNull CommonToolBar myToolbar, @NonNull RelativeLayout rlAd,
      @NonNull RelativeLayout rlSelfStarting, @NonNull TextView ss, @NonNull TextView ss1,
      @NonNull SwitchButton switchButtonAd, @NonNull SwitchButton switchButtonSelfStarting,
      @NonNull TextView tvTestInfo, @NonNull ImageView zyIvIcon,
      @NonNull RelativeLayout zyRlCopyrightStatement,
      @NonNull RelativeLayout zyRlPermissionStatement,
      @NonNull RelativeLayout zyRlPersonalInfoStatement,
      @NonNull RelativeLayout zyRlPrivacyStatement,
      @NonNull RelativeLayout zyRlPrivacyStatementOutline,
      @NonNull RelativeLayout zyRlQualificationCertificate,
      @NonNull RelativeLayout zyRlSdkStatement, @NonNull RelativeLayout zyRlUserAgreement,
      @NonNull TextView zyTvAppname) {
    this.rootView = rootView;
    this.beian = beian;
    this.myToolbar = myToolbar;
    this.rlAd = rlAd;
    this.rlSelfStarting = rlSelfStarting;
    this.ss = ss;
    this.ss1 = ss1;
    this.switchButtonAd = switchButtonAd;
    this.switchButtonSelfStarting = switchButtonSelfStarting;
    this.tvTestInfo = tvTestInfo;
    this.zyIvIcon = zyIvIcon;
    this.zyRlCopyrightStatement = zyRlCopyrightStatement;
    this.zyRlPermissionStatement = zyRlPermissionStatement;
    this.zyRlPersonalInfoStatement = zyRlPersonalInfoStatement;
    this.zyRlPrivacyStatement = zyRlPrivacyStatement;
    this.zyRlPrivacyStatementOutline = zyRlPrivacyStatementOutline;
    this.zyRlQualificationCertificate = zyRlQualificationCertificate;
    this.zyRlSdkStatement = zyRlSdkStatement;
    this.zyRlUserAgreement = zyRlUserAgreement;
    this.zyTvAppname = zyTvAppname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is created without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so inflate returns the layout root rather than the parent;
    // attaching is done by hand below. Passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the layout root is what gets bound.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names exactly the view that was missing.
    int id;
    // Labelled block: any failed lookup breaks to the throw after it, while success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.beian;
      // findChildViewById searches the root's descendants by id and yields null when none matches,
      // which is the only failure tested here.
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CommonToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first absence, so with both rl_ad and ss
      // missing only rl_ad is reported.
      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_self_starting;
      RelativeLayout rlSelfStarting = ViewBindings.findChildViewById(rootView, id);
      if (rlSelfStarting == null) {
        break missingId;
      }

      id = R.id.ss;
      TextView ss = ViewBindings.findChildViewById(rootView, id);
      if (ss == null) {
        break missingId;
      }

      id = R.id.ss1;
      TextView ss1 = ViewBindings.findChildViewById(rootView, id);
      if (ss1 == null) {
        break missingId;
      }

      // The target type is inferred from the variable, so a view with this id of another class
      // fails with a ClassCastException rather than a null.
      id = R.id.switch_button_ad;
      SwitchButton switchButtonAd = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonAd == null) {
        break missingId;
      }

      id = R.id.switch_button_self_starting;
      SwitchButton switchButtonSelfStarting = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonSelfStarting == null) {
        break missingId;
      }

      id = R.id.tv_test_info;
      TextView tvTestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTestInfo == null) {
        break missingId;
      }

      id = R.id.zy_iv_icon;
      ImageView zyIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (zyIvIcon == null) {
        break missingId;
      }

      id = R.id.zy_rl_copyright_statement;
      RelativeLayout zyRlCopyrightStatement = ViewBindings.findChildViewById(rootView, id);
      if (zyRlCopyrightStatement == null) {
        break missingId;
      }

      id = R.id.zy_rl_permission_statement;
      RelativeLayout zyRlPermissionStatement = ViewBindings.findChildViewById(rootView, id);
      if (zyRlPermissionStatement == null) {
        break missingId;
      }

      id = R.id.zy_rl_personal_info_statement;
      RelativeLayout zyRlPersonalInfoStatement = ViewBindings.findChildViewById(rootView, id);
      if (zyRlPersonalInfoStatement == null) {
        break missingId;
      }

      id = R.id.zy_rl_privacy_statement;
      RelativeLayout zyRlPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (zyRlPrivacyStatement == null) {
        break missingId;
      }

      id = R.id.zy_rl_privacy_statement_outline;
      RelativeLayout zyRlPrivacyStatementOutline = ViewBindings.findChildViewById(rootView, id);
      if (zyRlPrivacyStatementOutline == null) {
        break missingId;
      }

      id = R.id.zy_rl_qualification_certificate;
      RelativeLayout zyRlQualificationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (zyRlQualificationCertificate == null) {
        break missingId;
      }

      id = R.id.zy_rl_sdk_statement;
      RelativeLayout zyRlSdkStatement = ViewBindings.findChildViewById(rootView, id);
      if (zyRlSdkStatement == null) {
        break missingId;
      }

      id = R.id.zy_rl_user_agreement;
      RelativeLayout zyRlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (zyRlUserAgreement == null) {
        break missingId;
      }

      id = R.id.zy_tv_appname;
      TextView zyTvAppname = ViewBindings.findChildViewById(rootView, id);
      if (zyTvAppname == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when every child was found.
      return new ActivityAboutMeBinding((LinearLayout) rootView, beian, myToolbar, rlAd,
          rlSelfStarting, ss, ss1, switchButtonAd, switchButtonSelfStarting, tvTestInfo, zyIvIcon,
          zyRlCopyrightStatement, zyRlPermissionStatement, zyRlPersonalInfoStatement,
          zyRlPrivacyStatement, zyRlPrivacyStatementOutline, zyRlQualificationCertificate,
          zyRlSdkStatement, zyRlUserAgreement, zyTvAppname);
    }
    // Turns the leftover id into its full resource name of the form package:id/entry, for example
    // ending in id/rl_ad when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name to the fixed prefix, so the message identifies the first required
    // view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
