/*
 * Holds typed references to the twelve views of the view_main_knowledge layout and offers static
 * entry points that either inflate that layout or wrap a view already built from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.view_main_knowledge, and every
 * bind overload ends in ViewDataBinding.bind with the same layout id. The non-deprecated overloads
 * only add DataBindingUtil.getDefaultComponent() and forward. Callers read the public final fields
 * directly, and nothing here holds data or state beyond those references.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class ViewMainKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView knowledgeMain;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView text;

  /**
   * Stores each view under a field whose name differs from its parameter, for example clLikeLayout
   * becomes likeLayout, ivComment becomes commentIcon and tvText becomes text. Callers must keep
   * this exact argument order: three ImageViews and four TextViews share types, so a swapped
   * argument still compiles and points a field at the wrong view. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public ViewMainKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLikeLayout, ConstraintLayout clTitleLayout, ImageView ivComment,
      ImageView ivLike, ImageView ivMore, ImageView knowledgeMain, LinearLayout llEmpty,
      LinearLayout llRoot, TextView tvComment, TextView tvLike, TextView tvMore, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeLayout = clLikeLayout;
    this.titleLayout = clTitleLayout;
    this.commentIcon = ivComment;
    this.likeIcon = ivLike;
    this.moreIcon = ivMore;
    this.knowledgeMain = knowledgeMain;
    this.emptyLayout = llEmpty;
    this.rootLayout = llRoot;
    this.commentText = tvComment;
    this.likeText = tvLike;
    this.moreText = tvMore;
    this.text = tvText;
  }

  @NonNull
  public static ViewMainKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with a null
    // parent and attachToRoot false, so the caller must place the returned root view in a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false it comes back
    // detached, and a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainKnowledgeBinding>inflateInternal(inflater, R.layout.view_main_knowledge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainKnowledgeBinding>inflateInternal(inflater, R.layout.view_main_knowledge, null, false, component);
  }

  public static ViewMainKnowledgeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_main_knowledge instead of inflating a new one; the
    // cast in the deprecated overload holds only if view really came from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainKnowledgeBinding)bind(component, view, R.layout.view_main_knowledge);
  }
}
