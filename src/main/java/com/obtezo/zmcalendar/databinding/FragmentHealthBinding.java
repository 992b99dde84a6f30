/*
 * Holds typed references to the views of the fragment_health layout, whose root is a ScrollView.
 * inflate inflates that layout and passes its root to bind. bind looks up twenty-six child views
 * by id in a fixed order, then either builds the object from all of them or throws naming the
 * first id it could not find. Many fields have names that differ from their ids. The constructor's
 * parameter names follow the ids, so they are the link between each field and its layout entry.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtezo.zmcalendar.R;

public final class FragmentHealthBinding implements ViewBinding {
  /**
   * This is the layout's root. getRoot returns it typed as ScrollView, and bind casts the passed
   * view to that type.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Set from id card_ad. adContainer below is a separate view, set from id native_ad.
   */
  @NonNull
  public final CardView adLayout;

  /**
   * Set from id center.
   */
  @NonNull
  public final LinearLayout timeCard;

  @NonNull
  public final FrameLayout compass;

  @NonNull
  public final ImageView dateBg;

  /**
   * dateText is set from date_num, lunarDateText from date_traditional and weekText from
   * date_week.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView lunarDateText;

  @NonNull
  public final TextView weekText;

  /**
   * Set from id imageView13.
   */
  @NonNull
  public final ImageView shichenImage;

  /**
   * The solarTerm fields come from ids jieqi_content, jieqi_date and jieqi_name, and
   * solarTermsEntry from jieqi_shi. tvJieqiTitle keeps the name of its id, tv_jieqi_title.
   */
  @NonNull
  public final TextView solarTermContent;

  @NonNull
  public final TextView solarTermDate;

  @NonNull
  public final TextView solarTermName;

  @NonNull
  public final LinearLayout solarTermsEntry;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Set from id season.
   */
  @NonNull
  public final TextView shichenLabel;

  /**
   * shichenCard is set from id shichen. shichenContent and shichenTitle come from shicheng_content
   * and shicheng_title, whose ids are spelled with an extra g.
   */
  @NonNull
  public final ConstraintLayout shichenCard;

  @NonNull
  public final TextView shichenContent;

  @NonNull
  public final TextView shichenTitle;

  /**
   * This is a TextClock rather than a TextView, so the view under id time must be of that class.
   */
  @NonNull
  public final TextClock time;

  /**
   * meridianText is set from time_china, shichenTime from time_frame and shichenName from
   * tv_shichen.
   */
  @NonNull
  public final TextView meridianText;

  @NonNull
  public final TextView shichenTime;

  @NonNull
  public final TextView tvJieqiTitle;

  @NonNull
  public final TextView shichenName;

  /**
   * jieqiView is set from v_jieqi and separator from view13. Both are typed as plain View, so any
   * view class under those ids is accepted.
   */
  @NonNull
  public final View jieqiView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView yearText;

  /**
   * The constructor takes twenty-seven positional arguments, most of them TextViews. A swapped
   * pair compiles and silently binds the wrong fields, so keep this order in step with the call in
   * bind.
   */
  public FragmentHealthBinding(@NonNull ScrollView rootView, @NonNull CardView cardAd,
      @NonNull LinearLayout center, @NonNull FrameLayout compass, @NonNull ImageView dateBg,
      @NonNull TextView dateNum, @NonNull TextView dateTraditional, @NonNull TextView dateWeek,
      @NonNull ImageView imageView13, @NonNull TextView jieqiContent, @NonNull TextView jieqiDate,
      @NonNull TextView jieqiName, @NonNull LinearLayout jieqiShi, @NonNull View line,
      @NonNull FrameLayout nativeAd, @NonNull TextView season, @NonNull ConstraintLayout shichen,
      @NonNull TextView shichengContent, @NonNull TextView shichengTitle, @NonNull TextClock time,
      @NonNull TextView timeChina, @NonNull TextView timeFrame, @NonNull TextView tvJieqiTitle,
      @NonNull TextView tvShichen, @NonNull View vJieqi, @NonNull View view13,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.adLayout = cardAd;
    this.timeCard = center;
    this.compass = compass;
    this.dateBg = dateBg;
    this.dateText = dateNum;
    this.lunarDateText = dateTraditional;
    this.weekText = dateWeek;
    this.shichenImage = imageView13;
    this.solarTermContent = jieqiContent;
    this.solarTermDate = jieqiDate;
    this.solarTermName = jieqiName;
    this.solarTermsEntry = jieqiShi;
    this.line = line;
    this.adContainer = nativeAd;
    this.shichenLabel = season;
    this.shichenCard = shichen;
    this.shichenContent = shichengContent;
    this.shichenTitle = shichengTitle;
    this.time = time;
    this.meridianText = timeChina;
    this.shichenTime = timeFrame;
    this.tvJieqiTitle = tvJieqiTitle;
    this.shichenName = tvShichen;
    this.jieqiView = vJieqi;
    this.separator = view13;
    this.yearText = year;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that was not
    // found. A view that exists but belongs to a class other than its variable's fails with
    // ClassCastException at the assignment instead of reaching this path.
    missingId: {
      id = R.id.card_ad;
      CardView cardAd = ViewBindings.findChildViewById(rootView, id);
      if (cardAd == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.compass;
      FrameLayout compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.date_bg;
      ImageView dateBg = ViewBindings.findChildViewById(rootView, id);
      if (dateBg == null) {
        break missingId;
      }

      id = R.id.date_num;
      TextView dateNum = ViewBindings.findChildViewById(rootView, id);
      if (dateNum == null) {
        break missingId;
      }

      id = R.id.date_traditional;
      TextView dateTraditional = ViewBindings.findChildViewById(rootView, id);
      if (dateTraditional == null) {
        break missingId;
      }

      id = R.id.date_week;
      TextView dateWeek = ViewBindings.findChildViewById(rootView, id);
      if (dateWeek == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.jieqi_content;
      TextView jieqiContent = ViewBindings.findChildViewById(rootView, id);
      if (jieqiContent == null) {
        break missingId;
      }

      id = R.id.jieqi_date;
      TextView jieqiDate = ViewBindings.findChildViewById(rootView, id);
      if (jieqiDate == null) {
        break missingId;
      }

      id = R.id.jieqi_name;
      TextView jieqiName = ViewBindings.findChildViewById(rootView, id);
      if (jieqiName == null) {
        break missingId;
      }

      id = R.id.jieqi_shi;
      LinearLayout jieqiShi = ViewBindings.findChildViewById(rootView, id);
      if (jieqiShi == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.season;
      TextView season = ViewBindings.findChildViewById(rootView, id);
      if (season == null) {
        break missingId;
      }

      id = R.id.shichen;
      ConstraintLayout shichen = ViewBindings.findChildViewById(rootView, id);
      if (shichen == null) {
        break missingId;
      }

      id = R.id.shicheng_content;
      TextView shichengContent = ViewBindings.findChildViewById(rootView, id);
      if (shichengContent == null) {
        break missingId;
      }

      id = R.id.shicheng_title;
      TextView shichengTitle = ViewBindings.findChildViewById(rootView, id);
      if (shichengTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextClock time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_china;
      TextView timeChina = ViewBindings.findChildViewById(rootView, id);
      if (timeChina == null) {
        break missingId;
      }

      id = R.id.time_frame;
      TextView timeFrame = ViewBindings.findChildViewById(rootView, id);
      if (timeFrame == null) {
        break missingId;
      }

      id = R.id.tv_jieqi_title;
      TextView tvJieqiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJieqiTitle == null) {
        break missingId;
      }

      id = R.id.tv_shichen;
      TextView tvShichen = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen == null) {
        break missingId;
      }

      id = R.id.v_jieqi;
      View vJieqi = ViewBindings.findChildViewById(rootView, id);
      if (vJieqi == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed. The cast requires the layout's root to
      // be a ScrollView.
      return new FragmentHealthBinding((ScrollView) rootView, cardAd, center, compass, dateBg,
          dateNum, dateTraditional, dateWeek, imageView13, jieqiContent, jieqiDate, jieqiName,
          jieqiShi, line, nativeAd, season, shichen, shichengContent, shichengTitle, time,
          timeChina, timeFrame, tvJieqiTitle, tvShichen, vJieqi, view13, year);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // card_ad is missing, the message ends in id/card_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
