/*
 * Holds typed references to every view of the soul-talk layout, whose root is a LinearLayout.
 * inflate creates the tree and can attach it to a parent. bind then resolves eighteen child views
 * by id in a fixed order and passes them, with the root, to the constructor. If any lookup returns
 * null, bind stops there and throws a NullPointerException carrying the resource name of the first
 * id not found.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obtezo.zmcalendar.R;

public final class ActivitySoulTalkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImv;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Set from the same object as rootView, because bind fills both from one cast.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView soulRecyclerView;

  @NonNull
  public final ImageView talkIvBack;

  @NonNull
  public final ImageView talkIvLike;

  @NonNull
  public final ImageView talkIvShare;

  @NonNull
  public final LinearLayout talkLlHot;

  @NonNull
  public final LinearLayout talkLlNew;

  @NonNull
  public final View talkViewHotDivider;

  @NonNull
  public final View talkViewNewDivider;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTalkHot;

  @NonNull
  public final TextView tvTalkNew;

  @NonNull
  public final SmartRefreshLayout xrefreshview;

  /**
   * Argument order must match the call in bind: many parameters share a type, so swapped arguments
   * would still compile.
   */
  public ActivitySoulTalkBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImv,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView emptyText,
      @NonNull EditText etComment, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTop,
      @NonNull LinearLayout root, @NonNull RecyclerView soulRecyclerView,
      @NonNull ImageView talkIvBack, @NonNull ImageView talkIvLike, @NonNull ImageView talkIvShare,
      @NonNull LinearLayout talkLlHot, @NonNull LinearLayout talkLlNew,
      @NonNull View talkViewHotDivider, @NonNull View talkViewNewDivider,
      @NonNull TextView tvContent, @NonNull TextView tvTalkHot, @NonNull TextView tvTalkNew,
      @NonNull SmartRefreshLayout xrefreshview) {
    this.rootView = rootView;
    this.emptyImv = emptyImv;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.etComment = etComment;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.root = root;
    this.soulRecyclerView = soulRecyclerView;
    this.talkIvBack = talkIvBack;
    this.talkIvLike = talkIvLike;
    this.talkIvShare = talkIvShare;
    this.talkLlHot = talkLlHot;
    this.talkLlNew = talkLlNew;
    this.talkViewHotDivider = talkViewHotDivider;
    this.talkViewNewDivider = talkViewNewDivider;
    this.tvContent = tvContent;
    this.tvTalkHot = tvTalkHot;
    this.tvTalkNew = tvTalkNew;
    this.xrefreshview = xrefreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoulTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoulTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent;
    // when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_soul_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view, so it also works on a tree inflated elsewhere; rootView must
   * be a LinearLayout or the cast further down throws ClassCastException.
   */
  @NonNull
  public static ActivitySoulTalkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view just missed;
    // for example, if et_comment is absent and the three empty_* views were found, the message
    // ends with id/et_comment.
    missingId: {
      id = R.id.empty_imv;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      ImageView emptyImv = ViewBindings.findChildViewById(rootView, id);
      if (emptyImv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The root is not looked up by id but cast from the bound view, because the search skips
      // rootView itself.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.soul_recycler_view;
      RecyclerView soulRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (soulRecyclerView == null) {
        break missingId;
      }

      id = R.id.talk_iv_back;
      ImageView talkIvBack = ViewBindings.findChildViewById(rootView, id);
      if (talkIvBack == null) {
        break missingId;
      }

      id = R.id.talk_iv_like;
      ImageView talkIvLike = ViewBindings.findChildViewById(rootView, id);
      if (talkIvLike == null) {
        break missingId;
      }

      id = R.id.talk_iv_share;
      ImageView talkIvShare = ViewBindings.findChildViewById(rootView, id);
      if (talkIvShare == null) {
        break missingId;
      }

      id = R.id.talk_ll_hot;
      LinearLayout talkLlHot = ViewBindings.findChildViewById(rootView, id);
      if (talkLlHot == null) {
        break missingId;
      }

      id = R.id.talk_ll_new;
      LinearLayout talkLlNew = ViewBindings.findChildViewById(rootView, id);
      if (talkLlNew == null) {
        break missingId;
      }

      id = R.id.talk_view_hot_divider;
      View talkViewHotDivider = ViewBindings.findChildViewById(rootView, id);
      if (talkViewHotDivider == null) {
        break missingId;
      }

      id = R.id.talk_view_new_divider;
      View talkViewNewDivider = ViewBindings.findChildViewById(rootView, id);
      if (talkViewNewDivider == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_talk_hot;
      TextView tvTalkHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkHot == null) {
        break missingId;
      }

      id = R.id.tv_talk_new;
      TextView tvTalkNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkNew == null) {
        break missingId;
      }

      id = R.id.xrefreshview;
      // The refresh layout is the last lookup, so it is reported missing only when every earlier
      // view exists.
      SmartRefreshLayout xrefreshview = ViewBindings.findChildViewById(rootView, id);
      if (xrefreshview == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; rootView and root are passed as the same
      // object.
      return new ActivitySoulTalkBinding((LinearLayout) rootView, emptyImv, emptyLayout, emptyText,
          etComment, rlBottom, rlTop, root, soulRecyclerView, talkIvBack, talkIvLike, talkIvShare,
          talkLlHot, talkLlNew, talkViewHotDivider, talkViewNewDivider, tvContent, tvTalkHot,
          tvTalkNew, xrefreshview);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
