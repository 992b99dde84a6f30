/*
 * View binding for the agentweb_error_page layout, holding the root RelativeLayout, an error
 * message text, an image and a reconnection text. bind looks up each required child by id in a
 * fixed order and throws on the first one that is absent. As a result, any binding it returns has
 * all three views non-null.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class AgentwebErrorPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;
  
  @NonNull
  public final TextView errorMsg;
  
  @NonNull
  public final ImageView ivEmpty;
  
  @NonNull
  public final TextView tvReconnection;
  
  public AgentwebErrorPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorMsg, @NonNull ImageView ivEmpty, @NonNull TextView tvReconnection) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.ivEmpty = ivEmpty;
    this.tvReconnection = tvReconnection;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static AgentwebErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static AgentwebErrorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the inflated root rather than the parent, then attaches
    // by hand if asked.
    View view = inflater.inflate(R.layout.agentweb_error_page, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @NonNull
  public static AgentwebErrorPageBinding bind(@NonNull View rootView) {
    String str;
    // i holds the id currently being looked up so that the exception can name it. It is reassigned
    // before each lookup.
    int i = R.id.errorMsg;
    TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.errorMsg);
    // getResourceName turns the numeric id into its resource name, so the message ends with the
    // missing view's name instead of a bare number.
    if (textView1 == null) {
      String str1 = "Missing required view with ID: ";
      NullPointerException nullPointerException = new NullPointerException(str1.concat(rootView.getResources().getResourceName(i)));
      throw nullPointerException;
    } 
    i = R.id.iv_empty;
    ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_empty);
    // Lookups run in order, so if several views are missing, only the first one, errorMsg, is
    // reported.
    if (imageView == null) {
      String str1 = "Missing required view with ID: ";
      NullPointerException nullPointerException = new NullPointerException(str1.concat(rootView.getResources().getResourceName(i)));
      throw nullPointerException;
    } 
    i = R.id.tv_reconnection;
    TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_reconnection);
    if (textView2 == null) {
      str = "Missing required view with ID: ";
      NullPointerException nullPointerException = new NullPointerException(str.concat(rootView.getResources().getResourceName(i)));
      throw nullPointerException;
    } 
    // The root is cast, not looked up: a root that is not a RelativeLayout throws
    // ClassCastException here, after all three children were found.
    return new AgentwebErrorPageBinding((RelativeLayout)rootView, textView1, imageView, textView2);
  }
}
