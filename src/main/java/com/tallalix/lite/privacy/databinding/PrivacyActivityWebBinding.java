/*
 * Holds typed references to the web page layout: a header, a WebView, and an error icon and text.
 * inflate builds the view tree and passes its root to bind. bind looks up each required child by
 * ID and returns the holder, or throws a NullPointerException naming the first ID it could not
 * find. The header child is wrapped by PrivacyMineHeaderBinding.bind, so its own views are
 * resolved there. The root must be a ConstraintLayout; it is stored twice, as rootView and
 * rootAlias.
 */
package com.tallalix.lite.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.lite.privacy.R;

public final class PrivacyActivityWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for each field.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final PrivacyMineHeaderBinding mineHeader;

  @NonNull
  public final WebView web;

  @NonNull
  public final ImageView webLoadErrorIcon;

  @NonNull
  public final TextView webLoadErrorText;

  public PrivacyActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootAlias, @NonNull PrivacyMineHeaderBinding mineHeader,
      @NonNull WebView web, @NonNull ImageView webLoadErrorIcon, @NonNull TextView webLoadErrorText) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.mineHeader = mineHeader;
    this.web = web;
    this.webLoadErrorIcon = webLoadErrorIcon;
    this.webLoadErrorText = webLoadErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but it is added by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own children are checked inside this nested bind call, not by the labelled
      // block here.
      PrivacyMineHeaderBinding mineHeader = PrivacyMineHeaderBinding.bind(header);

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.web_load_error_icon;
      ImageView webLoadErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (webLoadErrorIcon == null) {
        break missingId;
      }

      id = R.id.web_load_error_text;
      TextView webLoadErrorText = ViewBindings.findChildViewById(rootView, id);
      if (webLoadErrorText == null) {
        break missingId;
      }

      return new PrivacyActivityWebBinding((ConstraintLayout) rootView, rootAlias, mineHeader, web,
              webLoadErrorIcon, webLoadErrorText);
    }
    // id still holds the ID that failed, and getResourceName turns it into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
