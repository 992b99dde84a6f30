/*
 * Binds the layout_item_soul_talk layout, exposing its RelativeLayout root and fifteen child
 * views: text views, image views, linear layouts, a CircleImageView and an ExpandableTextView.
 * inflate creates the view tree and passes it to bind. bind looks up each child by id in a fixed
 * order and either builds the binding from all of them or throws a NullPointerException naming the
 * first id not found. Callers then read the public final fields, which nothing in the class
 * changes after construction.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.obtezo.zmcalendar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemSoulTalkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView commentTextOne;

  @NonNull
  public final TextView commentTextTwo;

  @NonNull
  public final LinearLayout secondCommentLayout;

  @NonNull
  public final TextView secondCommentText;

  @NonNull
  public final ImageView talkCommentIvLike;

  @NonNull
  public final LinearLayout talkCommentLayout;

  @NonNull
  public final ImageView talkCommentReply;

  @NonNull
  public final TextView talkCommentReplyNum;

  /**
   * This field is typed as the library's CircleImageView, so the view under talk_iv_user_icon must
   * be that class or a subclass. A plain ImageView there fails with ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView talkIvUserIcon;

  @NonNull
  public final LinearLayout talkLlTop;

  @NonNull
  public final LinearLayout talkSecondCommentLayout;

  /**
   * This field is typed as ExpandableTextView from the expandabletextviewlibrary package, so the
   * view at talk_tv_comment must be that class.
   */
  @NonNull
  public final ExpandableTextView talkTvComment;

  @NonNull
  public final TextView talkTvLikeNum;

  @NonNull
  public final TextView talkTvName;

  @NonNull
  public final TextView talkTvTime;

  public LayoutItemSoulTalkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentTextOne, @NonNull TextView commentTextTwo,
      @NonNull LinearLayout secondCommentLayout, @NonNull TextView secondCommentText,
      @NonNull ImageView talkCommentIvLike, @NonNull LinearLayout talkCommentLayout,
      @NonNull ImageView talkCommentReply, @NonNull TextView talkCommentReplyNum,
      @NonNull CircleImageView talkIvUserIcon, @NonNull LinearLayout talkLlTop,
      @NonNull LinearLayout talkSecondCommentLayout,
      @NonNull ExpandableTextView talkTvComment, @NonNull TextView talkTvLikeNum,
      @NonNull TextView talkTvName, @NonNull TextView talkTvTime) {
    this.rootView = rootView;
    this.commentTextOne = commentTextOne;
    this.commentTextTwo = commentTextTwo;
    this.secondCommentLayout = secondCommentLayout;
    this.secondCommentText = secondCommentText;
    this.talkCommentIvLike = talkCommentIvLike;
    this.talkCommentLayout = talkCommentLayout;
    this.talkCommentReply = talkCommentReply;
    this.talkCommentReplyNum = talkCommentReplyNum;
    this.talkIvUserIcon = talkIvUserIcon;
    this.talkLlTop = talkLlTop;
    this.talkSecondCommentLayout = talkSecondCommentLayout;
    this.talkTvComment = talkTvComment;
    this.talkTvLikeNum = talkTvLikeNum;
    this.talkTvName = talkTvName;
    this.talkTvTime = talkTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSoulTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSoulTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is inflated detached and added
    // afterwards, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_item_soul_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSoulTalkBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error message.
    int id;
    // Fifteen lookups run in field order. Each step sets id before searching, so when the block is
    // left by break, id holds exactly the view that failed. If talk_ll_top and talk_tv_name were
    // both missing, the message would name talk_ll_top, since it is checked first.
    missingId: {
      id = R.id.comment_text_one;
      // The search covers views beneath rootView, not rootView itself, so an id on the root would
      // not satisfy this check.
      TextView commentTextOne = ViewBindings.findChildViewById(rootView, id);
      if (commentTextOne == null) {
        break missingId;
      }

      id = R.id.comment_text_two;
      TextView commentTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (commentTextTwo == null) {
        break missingId;
      }

      id = R.id.second_comment_layout;
      LinearLayout secondCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondCommentLayout == null) {
        break missingId;
      }

      id = R.id.second_comment_text;
      TextView secondCommentText = ViewBindings.findChildViewById(rootView, id);
      if (secondCommentText == null) {
        break missingId;
      }

      id = R.id.talk_comment_iv_like;
      ImageView talkCommentIvLike = ViewBindings.findChildViewById(rootView, id);
      if (talkCommentIvLike == null) {
        break missingId;
      }

      id = R.id.talk_comment_layout;
      LinearLayout talkCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (talkCommentLayout == null) {
        break missingId;
      }

      id = R.id.talk_comment_reply;
      ImageView talkCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (talkCommentReply == null) {
        break missingId;
      }

      id = R.id.talk_comment_reply_num;
      TextView talkCommentReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (talkCommentReplyNum == null) {
        break missingId;
      }

      id = R.id.talk_iv_user_icon;
      CircleImageView talkIvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (talkIvUserIcon == null) {
        break missingId;
      }

      id = R.id.talk_ll_top;
      LinearLayout talkLlTop = ViewBindings.findChildViewById(rootView, id);
      if (talkLlTop == null) {
        break missingId;
      }

      id = R.id.talk_second_comment_layout;
      LinearLayout talkSecondCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (talkSecondCommentLayout == null) {
        break missingId;
      }

      id = R.id.talk_tv_comment;
      ExpandableTextView talkTvComment = ViewBindings.findChildViewById(rootView, id);
      if (talkTvComment == null) {
        break missingId;
      }

      id = R.id.talk_tv_like_num;
      TextView talkTvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (talkTvLikeNum == null) {
        break missingId;
      }

      id = R.id.talk_tv_name;
      TextView talkTvName = ViewBindings.findChildViewById(rootView, id);
      if (talkTvName == null) {
        break missingId;
      }

      id = R.id.talk_tv_time;
      TextView talkTvTime = ViewBindings.findChildViewById(rootView, id);
      if (talkTvTime == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeeded. The cast requires the
      // layout's root to be a RelativeLayout.
      return new LayoutItemSoulTalkBinding((RelativeLayout) rootView, commentTextOne,
          commentTextTwo, secondCommentLayout, secondCommentText, talkCommentIvLike,
          talkCommentLayout, talkCommentReply, talkCommentReplyNum, talkIvUserIcon, talkLlTop,
          talkSecondCommentLayout, talkTvComment, talkTvLikeNum, talkTvName, talkTvTime);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows which
    // layout id was absent. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
