/*
 * Holds typed references to the views of the fragment_new_almanac layout, built either by
 * inflating that layout or by binding a view tree that is already inflated. Both inflate overloads
 * end in bind, which looks up every required child id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does
 * bind call the constructor, so each field of a binding returned from bind is non-null. The child
 * with id layout_old_calendar is not kept as a plain view but wrapped in its own
 * OldCalendarBinding and held as a nested binding. All fields are final and set once, so a binding
 * always refers to the tree it was built from, and a new inflation needs a new binding.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * A view binding class for the layout fragment_new_almanac.xml.
 * This class provides access to the views defined in the XML file, allowing
 * interaction with the UI components in a type-safe manner.
 */
public final class FragmentNewAlmanacBinding implements ViewBinding {
    /**
     * The root of the bound tree. bind fills it by casting its argument to ConstraintLayout, and
     * getRoot hands back this same reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView calendarRecyclerview;

    @NonNull
    public final CardView cardAd;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final CardView changeStyle;

    @NonNull
    public final TextView gday;

    @NonNull
    public final HorizontalScrollView huangliScrollView;

    @NonNull
    public final ImageView imageToday;

    @NonNull
    public final TextView jitext;

    /**
     * layout0 through layout10 are eleven RelativeLayouts bound from ids layout_0 through
     * layout_10. layout10 sits after layout1 because the fields, the constructor parameters and
     * the lookups in bind all follow the string order of the ids, where "layout_10" sorts before
     * "layout_2".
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
     * This field holds a nested binding, not a view. bind creates it from the child with id
     * layout_old_calendar as soon as that child is found.
     */
    @NonNull
    public final OldCalendarBinding layoutOldCalendar;

    @NonNull
    public final TextView lday;

    @NonNull
    public final LinearLayout leftUnfold;

    /**
     * bind requires the view with id my_toolbar to be an instance of this class. A view of another
     * type under that id fails at the assignment in bind with a ClassCastException, not with the
     * missing-view exception.
     */
    @NonNull
    public final CommonToolBar myToolbar;

    @NonNull
    public final FrameLayout nativeAd;

    @NonNull
    public final CardView oldCalendar;

    @NonNull
    public final LinearLayout rightUnfold;

    @NonNull
    public final LinearLayout shareIcon;

    @NonNull
    public final LinearLayout slidebar;

    /**
     * text0 through text10 are eleven TextViews bound from ids text_0 through text_10. They follow
     * the same string ordering as the layout fields, so text10 comes right after text1.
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

    /**
     * This field is declared as a plain View, so the view with id zjcxline may be of any View
     * subclass without failing the assignment in bind.
     */
    @NonNull
    public final View zjcxline;

    @NonNull
    public final TextView zjcxtext;

    public FragmentNewAlmanacBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull RecyclerView calendarRecyclerview, @NonNull CardView cardAd, @NonNull CardView cardview, @NonNull CardView changeStyle,
            @NonNull TextView gday, @NonNull HorizontalScrollView huangliScrollView, @NonNull ImageView imageToday,
            @NonNull TextView jitext, @NonNull RelativeLayout layout0, @NonNull RelativeLayout layout1,
            @NonNull RelativeLayout layout10, @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
            @NonNull RelativeLayout layout4, @NonNull RelativeLayout layout5, @NonNull RelativeLayout layout6,
            @NonNull RelativeLayout layout7, @NonNull RelativeLayout layout8, @NonNull RelativeLayout layout9,
            @NonNull OldCalendarBinding layoutOldCalendar, @NonNull TextView lday, @NonNull LinearLayout leftUnfold,
            @NonNull CommonToolBar myToolbar, @NonNull FrameLayout nativeAd, @NonNull CardView oldCalendar,
            @NonNull LinearLayout rightUnfold, @NonNull LinearLayout shareIcon, @NonNull LinearLayout slidebar,
            @NonNull TextView text0, @NonNull TextView text1, @NonNull TextView text10, @NonNull TextView text2,
            @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
            @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9, @NonNull ConstraintLayout timelayout,
            @NonNull LinearLayout todayIcon, @NonNull TextView tvChangeStyle, @NonNull TextView yinli, @NonNull TextView yitext,
            @NonNull LinearLayout yj, @NonNull LinearLayout zjcx, @NonNull ImageView zjcximage, @NonNull View zjcxline,
            @NonNull TextView zjcxtext) {
        // Adding a view to this binding means adding a field, a constructor parameter, an
        // assignment here, a lookup in bind and the matching argument in bind's constructor call.
        // Keep all five in the same order.
        this.rootView = rootView;
        this.appBar = appBar;
        this.calendarRecyclerview = calendarRecyclerview;
        this.cardAd = cardAd;
        this.cardview = cardview;
        this.changeStyle = changeStyle;
        this.gday = gday;
        this.huangliScrollView = huangliScrollView;
        this.imageToday = imageToday;
        this.jitext = jitext;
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
        this.nativeAd = nativeAd;
        this.oldCalendar = oldCalendar;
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
        this.yinli = yinli;
        this.yitext = yitext;
        this.yj = yj;
        this.zjcx = zjcx;
        this.zjcximage = zjcximage;
        this.zjcxline = zjcxline;
        this.zjcxtext = zjcxtext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact ConstraintLayout that bind was given. The return type is narrower than
        // the View declared by ViewBinding, so callers get the concrete layout type without a
        // cast.
        return rootView;
    }

    @NonNull
    public static FragmentNewAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the tree starts out detached. With no
        // parent, LayoutInflater does not apply the layout params declared on the layout root, and
        // the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewAlmanacBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. With true, LayoutInflater would return the
        // parent instead of the layout's own root, and bind would then search and cast the wrong
        // view. Passing parent here still lets LayoutInflater create LayoutParams for the root
        // from that parent.
        View root = inflater.inflate(R.layout.fragment_new_almanac, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The root is added before binding, so the lookups in bind run on the tree as it
        // sits in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the layout's root, never from parent, whether or not the root
        // was attached.
        return bind(root);
    }

    /**
     * Binds any view tree inflated from fragment_new_almanac. rootView must be a ConstraintLayout:
     * otherwise the cast in the final constructor call throws ClassCastException, and it does so
     * only after all lookups have succeeded.
     */
    @NonNull
    public static FragmentNewAlmanacBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one ends the search
        // and its id is reported in the exception below.
        int id;
        // Each break missingId jumps past the return to the throw below, while id still holds the
        // id of the view just looked up. For example, if both text_3 and yj are absent, the search
        // stops at text_3 and never looks up yj.
        missingId: {
            id = R.id.app_bar;
            // ViewBindings.findChildViewById searches only the views beneath rootView, not
            // rootView itself, and returns null when rootView is not a ViewGroup. Its generic
            // result is cast to the declared type at this assignment.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.calendar_recyclerview;
            RecyclerView calendarRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (calendarRecyclerview == null) {
                break missingId;
            }

            id = R.id.card_ad;
            CardView cardAd = ViewBindings.findChildViewById(rootView, id);
            if (cardAd == null) {
                break missingId;
            }

            id = R.id.cardview;
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.change_style;
            CardView changeStyle = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.imageToday;
            ImageView imageToday = ViewBindings.findChildViewById(rootView, id);
            if (imageToday == null) {
                break missingId;
            }

            id = R.id.jitext;
            TextView jitext = ViewBindings.findChildViewById(rootView, id);
            if (jitext == null) {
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
            // This child is kept as a plain View because only OldCalendarBinding.bind needs it,
            // and that call produces the typed nested binding.
            View layoutOldCalendar = ViewBindings.findChildViewById(rootView, id);
            if (layoutOldCalendar == null) {
                break missingId;
            }
            // The nested binding is built right away, so its own binding step runs before lday and
            // the later ids are checked. The wrapped binding, not this view, is what goes to the
            // constructor.
            OldCalendarBinding oldCalendarBinding = OldCalendarBinding.bind(layoutOldCalendar);

            // The lookups for layout_old_calendar and lday do not depend on each other. Their
            // order only decides which id is reported when both are absent, here
            // layout_old_calendar.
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

            id = R.id.native_ad;
            FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }

            id = R.id.old_calendar;
            CardView oldCalendar = ViewBindings.findChildViewById(rootView, id);
            if (oldCalendar == null) {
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

            id = R.id.yinli;
            TextView yinli = ViewBindings.findChildViewById(rootView, id);
            if (yinli == null) {
                break missingId;
            }

            id = R.id.yitext;
            TextView yitext = ViewBindings.findChildViewById(rootView, id);
            if (yitext == null) {
                break missingId;
            }

            id = R.id.yj;
            LinearLayout yj = ViewBindings.findChildViewById(rootView, id);
            if (yj == null) {
                break missingId;
            }

            id = R.id.zjcx;
            LinearLayout zjcx = ViewBindings.findChildViewById(rootView, id);
            if (zjcx == null) {
                break missingId;
            }

            id = R.id.zjcximage;
            ImageView zjcximage = ViewBindings.findChildViewById(rootView, id);
            if (zjcximage == null) {
                break missingId;
            }

            id = R.id.zjcxline;
            View zjcxline = ViewBindings.findChildViewById(rootView, id);
            if (zjcxline == null) {
                break missingId;
            }

            id = R.id.zjcxtext;
            TextView zjcxtext = ViewBindings.findChildViewById(rootView, id);
            if (zjcxtext == null) {
                break missingId;
            }

            // This line is reached only when all 50 lookups have succeeded. The arguments must
            // follow the constructor's parameter order. Many of them share a type, such as the
            // eleven TextViews text0 to text10, so swapping two of them would still compile but
            // bind the wrong views.
            return new FragmentNewAlmanacBinding((ConstraintLayout) rootView, appBar, calendarRecyclerview,
                    cardAd, cardview, changeStyle, gday, huangliScrollView, imageToday, jitext, layout0,
                    layout1, layout10, layout2, layout3, layout4, layout5, layout6, layout7, layout8,
                    layout9, oldCalendarBinding, lday, leftUnfold, myToolbar, nativeAd, oldCalendar,
                    rightUnfold, shareIcon, slidebar, text0, text1, text10, text2, text3, text4, text5,
                    text6, text7, text8, text9, timelayout, todayIcon, tvChangeStyle, yinli, yitext, yj,
                    zjcx, zjcximage, zjcxline, zjcxtext);
        }
        // Turns the numeric id into its full resource name for the message. If the id has no
        // resource name, getResourceName throws Resources.NotFoundException, and that exception
        // replaces the one below.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly bound object. When
        // rootView is not a ViewGroup, every lookup finds nothing, so the first id checked,
        // app_bar, is the one named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
