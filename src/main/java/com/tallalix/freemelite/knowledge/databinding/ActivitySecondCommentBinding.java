/*
 * Declares the view fields and the bindable SecondaryCommentViewModel variable for
 * R.layout.activity_second_comment, and provides static inflate and bind entry points that return
 * this type. The view model is kept in mViewModel and read through getViewModel, while writing it
 * goes through the abstract setViewModel, which a concrete subclass supplies. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.tallalix.freemelite.knowledge.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallalix.freemelite.knowledge.R;
import com.tallalix.freemelite.knowledge.view.CommentScrollView;
import com.tallalix.freemelite.knowledge.viewModel.SecondaryCommentViewModel;
import com.tallalix.userinfo.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torlevia.commonlib.view.CommonToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySecondCommentBinding extends ViewDataBinding {
  @Bindable
  public SecondaryCommentViewModel mViewModel;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final CommentScrollView commentscrollview;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final TextView nikenameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout secondCommentLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totleReplyNum;

  @NonNull
  public final CircleImageView userIcon;

  /**
   * Two parameters are renamed on the way to the fields: brand becomes brandImage and commentRecyc
   * becomes commentRecycler. Every other view goes to the field of the same name, and
   * _localFieldCount goes to ViewDataBinding.
   */
  public ActivitySecondCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView brand, LinearLayout commentLayout,
      RecyclerView commentRecyc, TextView commentText, CommentScrollView commentscrollview,
      EmptyView emptyLayout, EditText etComment, LinearLayout likeLayout, CommonToolBar myToolbar,
      TextView nikenameText, TextView numText, SmartRefreshLayout refreshLayout, ImageView replyIcon,
      LinearLayout replyLayout, TextView replyNum, RelativeLayout rlBottom,
      RelativeLayout secondCommentLayout, TextView timeText, TextView totleReplyNum,
      CircleImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brand;
    this.commentLayout = commentLayout;
    this.commentRecycler = commentRecyc;
    this.commentText = commentText;
    this.commentscrollview = commentscrollview;
    this.emptyLayout = emptyLayout;
    this.etComment = etComment;
    this.likeLayout = likeLayout;
    this.myToolbar = myToolbar;
    this.nikenameText = nikenameText;
    this.numText = numText;
    this.refreshLayout = refreshLayout;
    this.replyIcon = replyIcon;
    this.replyLayout = replyLayout;
    this.replyNum = replyNum;
    this.rlBottom = rlBottom;
    this.secondCommentLayout = secondCommentLayout;
    this.timeText = timeText;
    this.totleReplyNum = totleReplyNum;
    this.userIcon = userIcon;
  }

  /**
   * Left to the subclass, which decides how the new value is stored and which views it refreshes.
   */
  public abstract void setViewModel(@Nullable SecondaryCommentViewModel viewModel);

  /**
   * Returns the field directly, so it is null while no view model has been stored.
   */
  @Nullable
  public SecondaryCommentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload.
   */
  @NonNull
  public static ActivitySecondCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a parent for layout parameters and choose whether the inflated view is
   * attached to it.
   */
  @NonNull
  public static ActivitySecondCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondCommentBinding>inflateInternal(inflater, R.layout.activity_second_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySecondCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondCommentBinding>inflateInternal(inflater, R.layout.activity_second_comment, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_second_comment, using the default component. The
   * cast in the overload below requires that layout.
   */
  public static ActivitySecondCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecondCommentBinding)bind(component, view, R.layout.activity_second_comment);
  }
}
