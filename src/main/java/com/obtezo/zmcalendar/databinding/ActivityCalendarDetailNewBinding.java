/*
 * Declares the typed view fields of the activity_calendar_detail_new layout on top of
 * ViewDataBinding, plus static factories that inflate or bind that layout. The class is abstract:
 * a concrete subclass maps the layout's views into an array and hands them to the constructor,
 * which only stores them. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id. Both bind overloads end in ViewDataBinding.bind with the same id. A default
 * component from DataBindingUtil is used when none is given.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

/**
 * Callers hold this abstract type. The instance they receive comes from the data binding library
 * for this layout, so the field list must stay in step with the subclass that fills it.
 */
public abstract class ActivityCalendarDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView cstext;

  @NonNull
  public final TextView cstitle;

  @NonNull
  public final LinearLayout csview;

  @NonNull
  public final TextView gday;

  @NonNull
  public final TextView hdjy;

  @NonNull
  public final ImageView imageToday;

  @NonNull
  public final TextView jcsestext;

  @NonNull
  public final TextView jctext;

  @NonNull
  public final TextView jitext;

  @NonNull
  public final TextView jrtstext;

  @NonNull
  public final ImageView jslpimage;

  @NonNull
  public final RecyclerView jsyq;

  @NonNull
  public final TextView jsyqtext;

  @NonNull
  public final TextView lday;

  /**
   * left, right and zjcxline are typed as plain View, so anything beyond View methods needs a
   * cast.
   */
  @NonNull
  public final View left;

  @NonNull
  public final LinearLayout leftUnfold;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final FrameLayout nativeAd;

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
  public final View right;

  @NonNull
  public final LinearLayout rightUnfold;

  @NonNull
  public final TextView scjxtext;

  @NonNull
  public final LinearLayout shareIcon;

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
  public final ConstraintLayout timelayout;

  @NonNull
  public final LinearLayout todayIcon;

  @NonNull
  public final TextView tstext;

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
  public final TextView yinli;

  @NonNull
  public final TextView yitext;

  @NonNull
  public final LinearLayout yj;

  @NonNull
  public final LinearLayout zjcx;

  @NonNull
  public final ImageView zjcximage;

  @NonNull
  public final View zjcxline;

  @NonNull
  public final TextView zjcxtext;

  @NonNull
  public final ConstraintLayout zmLlCompassView;

  @NonNull
  public final TextView zstext;

  @NonNull
  public final TextView zstitle;

  @NonNull
  public final LinearLayout zsview;

  /**
   * Parameters follow the field order, which is alphabetical by field name. The subclass passes
   * its mapped views positionally in exactly this order, so adding, removing or reordering a field
   * means changing both sides together. _localFieldCount tells the base class how many observable
   * local fields to track.
   */
  public ActivityCalendarDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview, TextView cstext, TextView cstitle,
      LinearLayout csview, TextView gday, TextView hdjy, ImageView imageToday, TextView jcsestext,
      TextView jctext, TextView jitext, TextView jrtstext, ImageView jslpimage, RecyclerView jsyq,
      TextView jsyqtext, TextView lday, View left, LinearLayout leftUnfold,
      CommonToolBar myToolbar, FrameLayout nativeAd, TextView pzbj1, TextView pzbj2,
      TextView pzbj3, TextView pzbj4, TextView pzbjtext, RecyclerView recyclerview, View right,
      LinearLayout rightUnfold, TextView scjxtext, LinearLayout shareIcon, LinearLayout showbaihua,
      TextView swtext11, TextView swtext12, TextView swtext21, TextView swtext22, TextView swtext31,
      TextView swtext32, TextView swtext41, TextView swtext42, ConstraintLayout timelayout,
      LinearLayout todayIcon, TextView tstext, TextView wxtext, TextView wxtitle, LinearLayout wxview,
      RecyclerView xsyj, TextView xsyjtext, TextView xxtext, TextView xxtitle, LinearLayout xxview,
      TextView yinli, TextView yitext, LinearLayout yj, LinearLayout zjcx, ImageView zjcximage,
      View zjcxline, TextView zjcxtext, ConstraintLayout zmLlCompassView, TextView zstext,
      TextView zstitle, LinearLayout zsview) {
    // The base class must receive the component, root and local field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.cstext = cstext;
    this.cstitle = cstitle;
    this.csview = csview;
    this.gday = gday;
    this.hdjy = hdjy;
    this.imageToday = imageToday;
    this.jcsestext = jcsestext;
    this.jctext = jctext;
    this.jitext = jitext;
    this.jrtstext = jrtstext;
    this.jslpimage = jslpimage;
    this.jsyq = jsyq;
    this.jsyqtext = jsyqtext;
    this.lday = lday;
    this.left = left;
    this.leftUnfold = leftUnfold;
    this.myToolbar = myToolbar;
    this.nativeAd = nativeAd;
    this.pzbj1 = pzbj1;
    this.pzbj2 = pzbj2;
    this.pzbj3 = pzbj3;
    this.pzbj4 = pzbj4;
    this.pzbjtext = pzbjtext;
    this.recyclerview = recyclerview;
    this.right = right;
    this.rightUnfold = rightUnfold;
    this.scjxtext = scjxtext;
    this.shareIcon = shareIcon;
    this.showbaihua = showbaihua;
    this.swtext11 = swtext11;
    this.swtext12 = swtext12;
    this.swtext21 = swtext21;
    this.swtext22 = swtext22;
    this.swtext31 = swtext31;
    this.swtext32 = swtext32;
    this.swtext41 = swtext41;
    this.swtext42 = swtext42;
    this.timelayout = timelayout;
    this.todayIcon = todayIcon;
    this.tstext = tstext;
    this.wxtext = wxtext;
    this.wxtitle = wxtitle;
    this.wxview = wxview;
    this.xsyj = xsyj;
    this.xsyjtext = xsyjtext;
    this.xxtext = xxtext;
    this.xxtitle = xxtitle;
    this.xxview = xxview;
    this.yinli = yinli;
    this.yitext = yitext;
    this.yj = yj;
    this.zjcx = zjcx;
    this.zjcximage = zjcximage;
    this.zjcxline = zjcxline;
    this.zjcxtext = zjcxtext;
    this.zmLlCompassView = zmLlCompassView;
    this.zstext = zstext;
    this.zstitle = zstitle;
    this.zsview = zsview;
  }

  @NonNull
  public static ActivityCalendarDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil with no parent, so the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalendarDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, but with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's id under the given parent and returns the binding
    // typed as this class; attachToRoot decides whether the root is added to that parent.
    return ViewDataBinding.<ActivityCalendarDetailNewBinding>inflateInternal(inflater, R.layout.activity_calendar_detail_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false detaches the root, as in the single-argument overload.
    return ViewDataBinding.<ActivityCalendarDetailNewBinding>inflateInternal(inflater, R.layout.activity_calendar_detail_new, null, false, component);
  }

  public static ActivityCalendarDetailNewBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_calendar_detail_new, because the layout
    // id passed along is fixed to that layout.
    return (ActivityCalendarDetailNewBinding)bind(component, view, R.layout.activity_calendar_detail_new);
  }
}
