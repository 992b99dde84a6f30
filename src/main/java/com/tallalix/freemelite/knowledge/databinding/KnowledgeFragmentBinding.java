/*
 * Declares the views of the knowledge_fragment layout and three bindable variables: a
 * CommentListener presenter, a Knowledge item and a KnowledgeViewModel. Each variable is stored in
 * a public field with an abstract setter and a getter that returns the field. The static inflate
 * overloads all end in inflateInternal with R.layout.knowledge_fragment, and the bindView
 * overloads end in bind on an existing view. Both use the default component unless one is passed.
 */
package com.tallalix.freemelite.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.freemelite.knowledge.R;
import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.viewModel.KnowledgeViewModel;

import listener.CommentListener;

public abstract class KnowledgeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView shareText;

  /**
   * Null until setPresenter stores a listener; getPresenter returns whatever is stored.
   */
  @Bindable
  public CommentListener mPresenter;

  /**
   * Null until setKnowledge stores an item; getKnowledge returns the stored value.
   */
  @Bindable
  public Knowledge mKnowledge;

  @Bindable
  public KnowledgeViewModel mViewModel;

  /**
   * The view arguments must come in this order. commen, commenIcon, desc, llShare and tvShare are
   * stored in comment, commentIcon, description, shareLayout and shareText.
   */
  public KnowledgeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectIcon, TextView commen, ImageView commenIcon, TextView desc,
      ImageView image, TextView like, ImageView likeIcon, LinearLayout llShare, ImageView share,
      TextView source, TextView title, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectIcon = collectIcon;
    this.comment = commen;
    this.commentIcon = commenIcon;
    this.description = desc;
    this.image = image;
    this.like = like;
    this.likeIcon = likeIcon;
    this.shareLayout = llShare;
    this.share = share;
    this.source = source;
    this.title = title;
    this.shareText = tvShare;
  }

  public abstract void setPresenter(@Nullable CommentListener presenter);

  @Nullable
  public CommentListener getPresenter() {
    return mPresenter;
  }

  public abstract void setKnowledge(@Nullable Knowledge knowledge);

  @Nullable
  public Knowledge getKnowledge() {
    return mKnowledge;
  }

  public abstract void setViewModel(@Nullable KnowledgeViewModel viewModel);

  @Nullable
  public KnowledgeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KnowledgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; the other overloads pass the
    // default component into them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KnowledgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.knowledge_fragment, null, false, component);
  }

  public static KnowledgeFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against knowledge_fragment and casts the result to this type.
    return (KnowledgeFragmentBinding)bind(component, view, R.layout.knowledge_fragment);
  }
}
