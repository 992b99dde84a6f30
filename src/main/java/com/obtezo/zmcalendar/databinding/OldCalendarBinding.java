/*
 * Gives typed, final references to the children of the old_calendar layout so callers can reach
 * them without their own ID lookups. Both inflate overloads build the view tree from
 * R.layout.old_calendar and hand its root to bind. bind finds each required child by ID and passes
 * them all to the constructor, and getRoot returns the outer LinearLayout. bind fails fast with a
 * NullPointerException naming the first ID it cannot find, so removing or renaming any of these
 * IDs in the layout shows up when binding rather than at first use of a field.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

/**
 * Holds no state beyond the view references; every field is final and set once, so a binding keeps
 * pointing at the one tree it was built from.
 */
public final class OldCalendarBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the layout; bind casts the view it is given to this type, so that view
   * must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under R.id.bottom_line, whose spelling differs from the field name.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView cstext;

  @NonNull
  public final TextView cstitle;

  @NonNull
  public final LinearLayout csview;

  @NonNull
  public final TextView hdjy;

  @NonNull
  public final TextView jcsestext;

  @NonNull
  public final TextView jctext;

  @NonNull
  public final TextView jrtstext;

  @NonNull
  public final ImageView jslpimage;

  /**
   * jsyq, recyclerview and xsyj are the layout's RecyclerViews; this class only finds them and
   * sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView jsyq;

  @NonNull
  public final TextView jsyqtext;

  @NonNull
  public final View line;

  @NonNull
  public final TextView pzbj1;

  @NonNull
  public final TextView pzbj2;

  @NonNull
  public final TextView pzbj3;

  @NonNull
  public final TextView pzbj4;

  @NonNull
  public final TextView pzbjtext;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView scjxtext;

  @NonNull
  public final LinearLayout showbaihua;

  @NonNull
  public final TextView swtext11;

  @NonNull
  public final TextView swtext12;

  @NonNull
  public final TextView swtext21;

  @NonNull
  public final TextView swtext22;

  @NonNull
  public final TextView swtext31;

  @NonNull
  public final TextView swtext32;

  @NonNull
  public final TextView swtext41;

  @NonNull
  public final TextView swtext42;

  @NonNull
  public final TextView tstext;

  /**
   * Looked up under R.id.view10, not an ID of the same name; each other viewNDivider field is
   * likewise found under R.id.viewN.
   */
  @NonNull
  public final View view10Divider;

  @NonNull
  public final View view12Divider;

  @NonNull
  public final View view5Divider;

  @NonNull
  public final View view6Divider;

  @NonNull
  public final View view7Divider;

  @NonNull
  public final View view8Divider;

  @NonNull
  public final View view9Divider;

  @NonNull
  public final TextView wxtext;

  @NonNull
  public final TextView wxtitle;

  @NonNull
  public final LinearLayout wxview;

  @NonNull
  public final RecyclerView xsyj;

  @NonNull
  public final TextView xsyjtext;

  @NonNull
  public final TextView xxtext;

  @NonNull
  public final TextView xxtitle;

  @NonNull
  public final LinearLayout xxview;

  @NonNull
  public final LinearLayout zmLlCompassView;

  @NonNull
  public final TextView zstext;

  @NonNull
  public final TextView zstitle;

  @NonNull
  public final LinearLayout zsview;

  public OldCalendarBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView cstext, @NonNull TextView cstitle, @NonNull LinearLayout csview,
      @NonNull TextView hdjy, @NonNull TextView jcsestext, @NonNull TextView jctext,
      @NonNull TextView jrtstext, @NonNull ImageView jslpimage, @NonNull RecyclerView jsyq,
      @NonNull TextView jsyqtext, @NonNull View line, @NonNull TextView pzbj1,
      @NonNull TextView pzbj2, @NonNull TextView pzbj3, @NonNull TextView pzbj4,
      @NonNull TextView pzbjtext, @NonNull RecyclerView recyclerview, @NonNull TextView scjxtext,
      @NonNull LinearLayout showbaihua, @NonNull TextView swtext11, @NonNull TextView swtext12,
      @NonNull TextView swtext21, @NonNull TextView swtext22, @NonNull TextView swtext31,
      @NonNull TextView swtext32, @NonNull TextView swtext41, @NonNull TextView swtext42,
      @NonNull TextView tstext, @NonNull View view10Divider, @NonNull View view12Divider,
      @NonNull View view5Divider, @NonNull View view6Divider, @NonNull View view7Divider,
      @NonNull View view8Divider, @NonNull View view9Divider, @NonNull TextView wxtext,
      @NonNull TextView wxtitle, @NonNull LinearLayout wxview, @NonNull RecyclerView xsyj,
      @NonNull TextView xsyjtext, @NonNull TextView xxtext, @NonNull TextView xxtitle,
      @NonNull LinearLayout xxview, @NonNull LinearLayout zmLlCompassView, @NonNull TextView zstext,
      @NonNull TextView zstitle, @NonNull LinearLayout zsview) {
    // Parameter order matches field declaration order, and bind passes its locals in the same
    // order; adding or removing a view means changing the field, this list and bind together.
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cstext = cstext;
    this.cstitle = cstitle;
    this.csview = csview;
    this.hdjy = hdjy;
    this.jcsestext = jcsestext;
    this.jctext = jctext;
    this.jrtstext = jrtstext;
    this.jslpimage = jslpimage;
    this.jsyq = jsyq;
    this.jsyqtext = jsyqtext;
    this.line = line;
    this.pzbj1 = pzbj1;
    this.pzbj2 = pzbj2;
    this.pzbj3 = pzbj3;
    this.pzbj4 = pzbj4;
    this.pzbjtext = pzbjtext;
    this.recyclerview = recyclerview;
    this.scjxtext = scjxtext;
    this.showbaihua = showbaihua;
    this.swtext11 = swtext11;
    this.swtext12 = swtext12;
    this.swtext21 = swtext21;
    this.swtext22 = swtext22;
    this.swtext31 = swtext31;
    this.swtext32 = swtext32;
    this.swtext41 = swtext41;
    this.swtext42 = swtext42;
    this.tstext = tstext;
    this.view10Divider = view10Divider;
    this.view12Divider = view12Divider;
    this.view5Divider = view5Divider;
    this.view6Divider = view6Divider;
    this.view7Divider = view7Divider;
    this.view8Divider = view8Divider;
    this.view9Divider = view9Divider;
    this.wxtext = wxtext;
    this.wxtitle = wxtitle;
    this.wxview = wxview;
    this.xsyj = xsyj;
    this.xsyjtext = xsyjtext;
    this.xxtext = xxtext;
    this.xxtitle = xxtitle;
    this.xxview = xxview;
    this.zmLlCompassView = zmLlCompassView;
    this.zstext = zstext;
    this.zstitle = zstitle;
    this.zsview = zsview;
  }

  /**
   * Returns the same LinearLayout given to the constructor, narrowing the View type of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root attributes are not turned into LayoutParams and
   * nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static OldCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static OldCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; a non-null parent still supplies LayoutParams for that root before it is added
    // below.
    View root = inflater.inflate(R.layout.old_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing ID throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Searches below rootView through ViewBindings.findChildViewById. rootView must be the root of
   * an old_calendar tree and a LinearLayout, or the final cast throws ClassCastException, which
   * happens only after every lookup has succeeded.
   */
  @NonNull
  public static OldCalendarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw; when
    // control leaves by break, id holds the ID tried last, which is the missing one.
    missingId: {
      // Example: if bottom_line and cstext are found but cstitle is not, id is R.id.cstitle when
      // the break runs, and later children such as csview are never looked up.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cstext;
      TextView cstext = ViewBindings.findChildViewById(rootView, id);
      if (cstext == null) {
        break missingId;
      }

      id = R.id.cstitle;
      TextView cstitle = ViewBindings.findChildViewById(rootView, id);
      if (cstitle == null) {
        break missingId;
      }

      id = R.id.csview;
      LinearLayout csview = ViewBindings.findChildViewById(rootView, id);
      if (csview == null) {
        break missingId;
      }

      id = R.id.hdjy;
      TextView hdjy = ViewBindings.findChildViewById(rootView, id);
      if (hdjy == null) {
        break missingId;
      }

      id = R.id.jcsestext;
      TextView jcsestext = ViewBindings.findChildViewById(rootView, id);
      if (jcsestext == null) {
        break missingId;
      }

      id = R.id.jctext;
      TextView jctext = ViewBindings.findChildViewById(rootView, id);
      if (jctext == null) {
        break missingId;
      }

      id = R.id.jrtstext;
      TextView jrtstext = ViewBindings.findChildViewById(rootView, id);
      if (jrtstext == null) {
        break missingId;
      }

      id = R.id.jslpimage;
      ImageView jslpimage = ViewBindings.findChildViewById(rootView, id);
      if (jslpimage == null) {
        break missingId;
      }

      id = R.id.jsyq;
      RecyclerView jsyq = ViewBindings.findChildViewById(rootView, id);
      if (jsyq == null) {
        break missingId;
      }

      id = R.id.jsyqtext;
      TextView jsyqtext = ViewBindings.findChildViewById(rootView, id);
      if (jsyqtext == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pzbj1;
      TextView pzbj1 = ViewBindings.findChildViewById(rootView, id);
      if (pzbj1 == null) {
        break missingId;
      }

      id = R.id.pzbj2;
      TextView pzbj2 = ViewBindings.findChildViewById(rootView, id);
      if (pzbj2 == null) {
        break missingId;
      }

      id = R.id.pzbj3;
      TextView pzbj3 = ViewBindings.findChildViewById(rootView, id);
      if (pzbj3 == null) {
        break missingId;
      }

      id = R.id.pzbj4;
      TextView pzbj4 = ViewBindings.findChildViewById(rootView, id);
      if (pzbj4 == null) {
        break missingId;
      }

      id = R.id.pzbjtext;
      TextView pzbjtext = ViewBindings.findChildViewById(rootView, id);
      if (pzbjtext == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scjxtext;
      TextView scjxtext = ViewBindings.findChildViewById(rootView, id);
      if (scjxtext == null) {
        break missingId;
      }

      id = R.id.showbaihua;
      LinearLayout showbaihua = ViewBindings.findChildViewById(rootView, id);
      if (showbaihua == null) {
        break missingId;
      }

      id = R.id.swtext11;
      TextView swtext11 = ViewBindings.findChildViewById(rootView, id);
      if (swtext11 == null) {
        break missingId;
      }

      id = R.id.swtext12;
      TextView swtext12 = ViewBindings.findChildViewById(rootView, id);
      if (swtext12 == null) {
        break missingId;
      }

      id = R.id.swtext21;
      TextView swtext21 = ViewBindings.findChildViewById(rootView, id);
      if (swtext21 == null) {
        break missingId;
      }

      id = R.id.swtext22;
      TextView swtext22 = ViewBindings.findChildViewById(rootView, id);
      if (swtext22 == null) {
        break missingId;
      }

      id = R.id.swtext31;
      TextView swtext31 = ViewBindings.findChildViewById(rootView, id);
      if (swtext31 == null) {
        break missingId;
      }

      id = R.id.swtext32;
      TextView swtext32 = ViewBindings.findChildViewById(rootView, id);
      if (swtext32 == null) {
        break missingId;
      }

      id = R.id.swtext41;
      TextView swtext41 = ViewBindings.findChildViewById(rootView, id);
      if (swtext41 == null) {
        break missingId;
      }

      id = R.id.swtext42;
      TextView swtext42 = ViewBindings.findChildViewById(rootView, id);
      if (swtext42 == null) {
        break missingId;
      }

      id = R.id.tstext;
      TextView tstext = ViewBindings.findChildViewById(rootView, id);
      if (tstext == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10Divider = ViewBindings.findChildViewById(rootView, id);
      if (view10Divider == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12Divider = ViewBindings.findChildViewById(rootView, id);
      if (view12Divider == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5Divider = ViewBindings.findChildViewById(rootView, id);
      if (view5Divider == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6Divider = ViewBindings.findChildViewById(rootView, id);
      if (view6Divider == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7Divider = ViewBindings.findChildViewById(rootView, id);
      if (view7Divider == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8Divider = ViewBindings.findChildViewById(rootView, id);
      if (view8Divider == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9Divider = ViewBindings.findChildViewById(rootView, id);
      if (view9Divider == null) {
        break missingId;
      }

      id = R.id.wxtext;
      TextView wxtext = ViewBindings.findChildViewById(rootView, id);
      if (wxtext == null) {
        break missingId;
      }

      id = R.id.wxtitle;
      TextView wxtitle = ViewBindings.findChildViewById(rootView, id);
      if (wxtitle == null) {
        break missingId;
      }

      id = R.id.wxview;
      LinearLayout wxview = ViewBindings.findChildViewById(rootView, id);
      if (wxview == null) {
        break missingId;
      }

      id = R.id.xsyj;
      RecyclerView xsyj = ViewBindings.findChildViewById(rootView, id);
      if (xsyj == null) {
        break missingId;
      }

      id = R.id.xsyjtext;
      TextView xsyjtext = ViewBindings.findChildViewById(rootView, id);
      if (xsyjtext == null) {
        break missingId;
      }

      id = R.id.xxtext;
      TextView xxtext = ViewBindings.findChildViewById(rootView, id);
      if (xxtext == null) {
        break missingId;
      }

      id = R.id.xxtitle;
      TextView xxtitle = ViewBindings.findChildViewById(rootView, id);
      if (xxtitle == null) {
        break missingId;
      }

      id = R.id.xxview;
      LinearLayout xxview = ViewBindings.findChildViewById(rootView, id);
      if (xxview == null) {
        break missingId;
      }

      id = R.id.zmLlCompassView;
      LinearLayout zmLlCompassView = ViewBindings.findChildViewById(rootView, id);
      if (zmLlCompassView == null) {
        break missingId;
      }

      id = R.id.zstext;
      TextView zstext = ViewBindings.findChildViewById(rootView, id);
      if (zstext == null) {
        break missingId;
      }

      id = R.id.zstitle;
      TextView zstitle = ViewBindings.findChildViewById(rootView, id);
      if (zstitle == null) {
        break missingId;
      }

      id = R.id.zsview;
      LinearLayout zsview = ViewBindings.findChildViewById(rootView, id);
      if (zsview == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the argument order here must match the
      // constructor's parameter list exactly, since most arguments share a type and a swap would
      // still compile.
      return new OldCalendarBinding((LinearLayout) rootView, bottomLine, cstext, cstitle, csview,
          hdjy, jcsestext, jctext, jrtstext, jslpimage, jsyq, jsyqtext, line, pzbj1, pzbj2, pzbj3,
          pzbj4, pzbjtext, recyclerview, scjxtext, showbaihua, swtext11, swtext12, swtext21,
          swtext22, swtext31, swtext32, swtext41, swtext42, tstext, view10Divider, view12Divider,
          view5Divider, view6Divider, view7Divider, view8Divider, view9Divider, wxtext, wxtitle,
          wxview, xsyj, xsyjtext, xxtext, xxtitle, xxview, zmLlCompassView, zstext, zstitle, zsview);
    }
    // getResourceName gives the full name in package:type/entry form, so in the trace above the
    // message ends in :id/cstitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception, never a binding with a null field, because construction happens
    // only after all lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
