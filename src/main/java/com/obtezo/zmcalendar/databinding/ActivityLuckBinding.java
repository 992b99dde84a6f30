/*
 * View binding for the luck screen. It inflates R.layout.activity_luck, or takes an existing root,
 * and looks up 25 child views by id. It returns one object holding all of them. Lookups run in a
 * fixed order inside a labeled block: the first id not found exits the block, and a
 * NullPointerException naming that id's resource is thrown. Unlike the data-binding classes, it
 * keeps no dirty flag and binds no variables.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.obtezo.zmcalendar.R;

/**
 * Holds direct references to the root and its children, so callers avoid repeated findViewById
 * calls.
 */
public final class ActivityLuckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout animate;

  @NonNull
  public final SVGAImageView animateLight;

  @NonNull
  public final SVGAImageView animateYaoqian;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final TextView caifuqian;

  @NonNull
  public final ImageView imTop;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView jiagnkangqian;

  @NonNull
  public final ImageView jieqian;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ConstraintLayout luckRoot;

  @NonNull
  public final TextView luckTime;

  @NonNull
  public final ImageView qian;

  @NonNull
  public final TextView qianming;

  @NonNull
  public final TextView shi1;

  @NonNull
  public final TextView shi2;

  @NonNull
  public final TextView shi3;

  @NonNull
  public final TextView shi4;

  @NonNull
  public final ImageView shiBg;

  @NonNull
  public final TextView shiTitle;

  @NonNull
  public final TextView shiyeqian;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView yinyuanqian;

  /**
   * Only assigns the fields. The bind method guarantees every argument is non-null before it calls
   * this constructor.
   */
  public ActivityLuckBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout animate,
      @NonNull SVGAImageView animateLight, @NonNull SVGAImageView animateYaoqian,
      @NonNull ImageView back, @NonNull LinearLayout bg, @NonNull TextView caifuqian,
      @NonNull ImageView imTop, @NonNull ImageView imageView12, @NonNull TextView jiagnkangqian,
      @NonNull ImageView jieqian, @NonNull LinearLayout linearLayout7,
      @NonNull ConstraintLayout luckRoot, @NonNull TextView luckTime, @NonNull ImageView qian,
      @NonNull TextView qianming, @NonNull TextView shi1, @NonNull TextView shi2,
      @NonNull TextView shi3, @NonNull TextView shi4, @NonNull ImageView shiBg,
      @NonNull TextView shiTitle, @NonNull TextView shiyeqian, @NonNull ImageView submit,
      @NonNull TextView textView19, @NonNull TextView yinyuanqian) {
    this.rootView = rootView;
    this.animate = animate;
    this.animateLight = animateLight;
    this.animateYaoqian = animateYaoqian;
    this.back = back;
    this.bg = bg;
    this.caifuqian = caifuqian;
    this.imTop = imTop;
    this.imageView12 = imageView12;
    this.jiagnkangqian = jiagnkangqian;
    this.jieqian = jieqian;
    this.linearLayout7 = linearLayout7;
    this.luckRoot = luckRoot;
    this.luckTime = luckTime;
    this.qian = qian;
    this.qianming = qianming;
    this.shi1 = shi1;
    this.shi2 = shi2;
    this.shi3 = shi3;
    this.shi4 = shi4;
    this.shiBg = shiBg;
    this.shiTitle = shiTitle;
    this.shiyeqian = shiyeqian;
    this.submit = submit;
    this.textView19 = textView19;
    this.yinyuanqian = yinyuanqian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards, so the
    // returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_luck, parent, false);
    if (attachToParent) {
      // The view is added to parent only when attaching is requested.
      parent.addView(root);
    }
    // The lookup and the missing-view check happen in bind, as for an already inflated view.
    return bind(root);
  }

  @NonNull
  public static ActivityLuckBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the first view that was not
    // found.
    int id;
    // Any break leaves the block before the return, so control reaches the exception only when a
    // lookup failed.
    missingId: {
      id = R.id.animate;
      // findChildViewById searches the children of rootView for the id and yields null when no
      // child has it.
      ConstraintLayout animate = ViewBindings.findChildViewById(rootView, R.id.animate);
      if (animate == null) {
        break missingId;
      }

      id = R.id.animate_light;
      SVGAImageView animateLight = ViewBindings.findChildViewById(rootView, R.id.animate_light);
      if (animateLight == null) {
        break missingId;
      }

      id = R.id.animate_yaoqian;
      SVGAImageView animateYaoqian = ViewBindings.findChildViewById(rootView, R.id.animate_yaoqian);
      if (animateYaoqian == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.caifuqian;
      TextView caifuqian = ViewBindings.findChildViewById(rootView, R.id.caifuqian);
      if (caifuqian == null) {
        break missingId;
      }

      id = R.id.im_top;
      ImageView imTop = ViewBindings.findChildViewById(rootView, R.id.im_top);
      if (imTop == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, R.id.imageView12);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.jiagnkangqian;
      TextView jiagnkangqian = ViewBindings.findChildViewById(rootView, R.id.jiagnkangqian);
      if (jiagnkangqian == null) {
        break missingId;
      }

      id = R.id.jieqian;
      ImageView jieqian = ViewBindings.findChildViewById(rootView, R.id.jieqian);
      if (jieqian == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, R.id.linearLayout7);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.luck_root;
      ConstraintLayout luckRoot = ViewBindings.findChildViewById(rootView, R.id.luck_root);
      if (luckRoot == null) {
        break missingId;
      }

      id = R.id.luck_time;
      TextView luckTime = ViewBindings.findChildViewById(rootView, R.id.luck_time);
      if (luckTime == null) {
        break missingId;
      }

      id = R.id.qian;
      ImageView qian = ViewBindings.findChildViewById(rootView, R.id.qian);
      if (qian == null) {
        break missingId;
      }

      id = R.id.qianming;
      TextView qianming = ViewBindings.findChildViewById(rootView, R.id.qianming);
      if (qianming == null) {
        break missingId;
      }

      id = R.id.shi1;
      TextView shi1 = ViewBindings.findChildViewById(rootView, R.id.shi1);
      if (shi1 == null) {
        break missingId;
      }

      id = R.id.shi2;
      TextView shi2 = ViewBindings.findChildViewById(rootView, R.id.shi2);
      if (shi2 == null) {
        break missingId;
      }

      id = R.id.shi3;
      TextView shi3 = ViewBindings.findChildViewById(rootView, R.id.shi3);
      if (shi3 == null) {
        break missingId;
      }

      id = R.id.shi4;
      TextView shi4 = ViewBindings.findChildViewById(rootView, R.id.shi4);
      if (shi4 == null) {
        break missingId;
      }

      id = R.id.shi_bg;
      ImageView shiBg = ViewBindings.findChildViewById(rootView, R.id.shi_bg);
      if (shiBg == null) {
        break missingId;
      }

      id = R.id.shi_title;
      TextView shiTitle = ViewBindings.findChildViewById(rootView, R.id.shi_title);
      if (shiTitle == null) {
        break missingId;
      }

      id = R.id.shiyeqian;
      TextView shiyeqian = ViewBindings.findChildViewById(rootView, R.id.shiyeqian);
      if (shiyeqian == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, R.id.submit);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.yinyuanqian;
      TextView yinyuanqian = ViewBindings.findChildViewById(rootView, R.id.yinyuanqian);
      if (yinyuanqian == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast requires the root of the layout to be
      // a LinearLayout.
      return new ActivityLuckBinding((LinearLayout) rootView, animate, animateLight, animateYaoqian,
          back, bg, caifuqian, imTop, imageView12, jiagnkangqian, jieqian, linearLayout7, luckRoot,
          luckTime, qian, qianming, shi1, shi2, shi3, shi4, shiBg, shiTitle, shiyeqian, submit,
          textView19, yinyuanqian);
    }
    // For example, if luck_time is absent, every earlier lookup succeeds, id holds R.id.luck_time,
    // and its resource name is read here.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once with its id name, rather than being left as a null field that
    // would fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
