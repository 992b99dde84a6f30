/*
 * Gives typed, final references to the views of the fragment_almanac layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload inflates that layout and passes the root
 * to bind. bind finds each required child by its R.id value, wraps the included old-calendar view
 * in its own OldCalendarBinding, and only then calls the constructor, which just stores what it is
 * given. If any lookup returns null, bind stops at that view and throws a NullPointerException
 * naming its resource id, so a returned binding has every field filled. The root must be a
 * ConstraintLayout, since bind casts it to one.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

/**
 * Each field points into the one view tree given to bind, so this object keeps that whole tree
 * reachable for as long as the binding is held.
 */
public final class FragmentAlmanacBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView calendarRecyclerview;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout changeStyle;

  @NonNull
  public final TextView gday;

  @NonNull
  public final HorizontalScrollView huangliScrollView;

  @NonNull
  public final ImageView imChangeStyle;

  @NonNull
  public final ImageView imageToday;

  /**
   * First of eleven RelativeLayout fields, layout0 through layout10, each tied to its own id from
   * layout_0 to layout_10. bind looks them up in the order 0, 1, 10, then 2 to 9, so when several
   * are missing the error names layout_10 ahead of layout_2.
   */
  @NonNull
  public final RelativeLayout layout0;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout10;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final RelativeLayout layout7;

  @NonNull
  public final RelativeLayout layout8;

  @NonNull
  public final RelativeLayout layout9;

  /**
   * Unlike the other fields this is not a View but a nested binding, built by
   * OldCalendarBinding.bind from the view with id layout_old_calendar; that view's children are
   * reached through it.
   */
  @NonNull
  public final OldCalendarBinding layoutOldCalendar;

  @NonNull
  public final TextView lday;

  @NonNull
  public final LinearLayout leftUnfold;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final LinearLayout rightUnfold;

  @NonNull
  public final LinearLayout shareIcon;

  @NonNull
  public final LinearLayout slidebar;

  /**
   * text0 through text10 follow the same pattern as the layout fields: eleven TextViews, each with
   * its own id, checked by bind in the order 0, 1, 10, then 2 to 9.
   */
  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final ConstraintLayout timelayout;

  @NonNull
  public final LinearLayout todayIcon;

  @NonNull
  public final TextView tvChangeStyle;

  public FragmentAlmanacBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView calendarRecyclerview, @NonNull CardView cardview,
      @NonNull LinearLayout changeStyle, @NonNull TextView gday,
      @NonNull HorizontalScrollView huangliScrollView, @NonNull ImageView imChangeStyle,
      @NonNull ImageView imageToday, @NonNull RelativeLayout layout0,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout10,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
      @NonNull RelativeLayout layout4, @NonNull RelativeLayout layout5,
      @NonNull RelativeLayout layout6, @NonNull RelativeLayout layout7,
      @NonNull RelativeLayout layout8, @NonNull RelativeLayout layout9,
      @NonNull OldCalendarBinding layoutOldCalendar, @NonNull TextView lday,
      @NonNull LinearLayout leftUnfold, @NonNull CommonToolBar myToolbar,
      @NonNull LinearLayout rightUnfold, @NonNull LinearLayout shareIcon,
      @NonNull LinearLayout slidebar, @NonNull TextView text0, @NonNull TextView text1,
      @NonNull TextView text10, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9,
      @NonNull ConstraintLayout timelayout, @NonNull LinearLayout todayIcon,
      @NonNull TextView tvChangeStyle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.calendarRecyclerview = calendarRecyclerview;
    this.cardview = cardview;
    this.changeStyle = changeStyle;
    this.gday = gday;
    this.huangliScrollView = huangliScrollView;
    this.imChangeStyle = imChangeStyle;
    this.imageToday = imageToday;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.layout10 = layout10;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layoutOldCalendar = layoutOldCalendar;
    this.lday = lday;
    this.leftUnfold = leftUnfold;
    this.myToolbar = myToolbar;
    this.rightUnfold = rightUnfold;
    this.shareIcon = shareIcon;
    this.slidebar = slidebar;
    this.text0 = text0;
    this.text1 = text1;
    this.text10 = text10;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.timelayout = timelayout;
    this.todayIcon = todayIcon;
    this.tvChangeStyle = tvChangeStyle;
  }

  /**
   * Returns the view bind was given rather than inflating anything, so repeated calls yield the
   * same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from and the
   * root's layout_ attributes in the XML are not turned into params until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is requested, so the parent is
    // used only to build the root's layout params. Inflating with attachment would make
    // LayoutInflater return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_almanac, parent, false);
    // Attaching needs a real parent: with attachToParent true and parent null, this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so an attached root is already inside the parent if a
    // missing-view exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the listed ids, whether it came from inflate or already
   * exists. Each lookup uses ViewBindings.findChildViewById, which searches below rootView and
   * returns null when the id is absent.
   */
  @NonNull
  public static FragmentAlmanacBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed check jump straight to the error path with id still
    // holding the offending id. The block's last statement returns, so the code after it runs only
    // after a break, which means a view was missing.
    missingId: {
      // Assigning id before each lookup is what makes the error name the right view; a lookup
      // added without this assignment would report the previous id.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.calendar_recyclerview;
      RecyclerView calendarRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerview == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.change_style;
      LinearLayout changeStyle = ViewBindings.findChildViewById(rootView, id);
      if (changeStyle == null) {
        break missingId;
      }

      id = R.id.gday;
      TextView gday = ViewBindings.findChildViewById(rootView, id);
      if (gday == null) {
        break missingId;
      }

      id = R.id.huangli_scrollView;
      HorizontalScrollView huangliScrollView = ViewBindings.findChildViewById(rootView, id);
      if (huangliScrollView == null) {
        break missingId;
      }

      id = R.id.im_change_style;
      ImageView imChangeStyle = ViewBindings.findChildViewById(rootView, id);
      if (imChangeStyle == null) {
        break missingId;
      }

      id = R.id.imageToday;
      ImageView imageToday = ViewBindings.findChildViewById(rootView, id);
      if (imageToday == null) {
        break missingId;
      }

      id = R.id.layout_0;
      RelativeLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_10;
      RelativeLayout layout10 = ViewBindings.findChildViewById(rootView, id);
      if (layout10 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      RelativeLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout_6;
      RelativeLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout_7;
      RelativeLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layout_8;
      RelativeLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.layout_9;
      RelativeLayout layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }

      id = R.id.layout_old_calendar;
      View layoutOldCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldCalendar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the included view is found, before the remaining
      // lookups run; any exception from OldCalendarBinding.bind leaves this method unchanged,
      // since nothing here catches it.
      OldCalendarBinding binding_layoutOldCalendar = OldCalendarBinding.bind(layoutOldCalendar);

      id = R.id.lday;
      TextView lday = ViewBindings.findChildViewById(rootView, id);
      if (lday == null) {
        break missingId;
      }

      id = R.id.left_unfold;
      LinearLayout leftUnfold = ViewBindings.findChildViewById(rootView, id);
      if (leftUnfold == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      CommonToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.right_unfold;
      LinearLayout rightUnfold = ViewBindings.findChildViewById(rootView, id);
      if (rightUnfold == null) {
        break missingId;
      }

      id = R.id.share_icon;
      LinearLayout shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.slidebar;
      LinearLayout slidebar = ViewBindings.findChildViewById(rootView, id);
      if (slidebar == null) {
        break missingId;
      }

      id = R.id.text_0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text_7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text_8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.text_9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.timelayout;
      ConstraintLayout timelayout = ViewBindings.findChildViewById(rootView, id);
      if (timelayout == null) {
        break missingId;
      }

      id = R.id.today_icon;
      LinearLayout todayIcon = ViewBindings.findChildViewById(rootView, id);
      if (todayIcon == null) {
        break missingId;
      }

      id = R.id.tv_change_style;
      TextView tvChangeStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStyle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and this
      // happens only after every lookup has succeeded. Arguments must follow the constructor's
      // parameter order; neighbours of the same type, such as layout1, layout10 and layout2, would
      // still compile if swapped.
      return new FragmentAlmanacBinding((ConstraintLayout) rootView, appBar, calendarRecyclerview,
          cardview, changeStyle, gday, huangliScrollView, imChangeStyle, imageToday, layout0,
          layout1, layout10, layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9,
          binding_layoutOldCalendar, lday, leftUnfold, myToolbar, rightUnfold, shareIcon, slidebar,
          text0, text1, text10, text2, text3, text4, text5, text6, text7, text8, text9, timelayout,
          todayIcon, tvChangeStyle);
    }
    // Turns the numeric id into its full resource name for the message; for example, an absent
    // tv_change_style view gives a message ending in "id/tv_change_style".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so no signature warns callers, and both inflate methods pass it
    // straight through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
