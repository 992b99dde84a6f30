/*
 * Binds the view_main_teen_knowledge layout and keeps final references to its six views: an
 * ImageView, two LinearLayouts, a RelativeLayout and two TextViews. Instances come from the static
 * helpers, which inflate the layout via ViewDataBinding.inflateInternal or adopt an existing view
 * via ViewDataBinding.bind, both keyed by R.layout.view_main_teen_knowledge. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, so each operation has one path that does the work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtezo.zmcalendar.R;

public abstract class ViewMainTeenKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout titleRelativeLayout;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView textView;

  /**
   * Parameter names do not match the fields: rlTitle becomes titleRelativeLayout, tvSource becomes
   * sourceText and tvText becomes textView. Because tvSource and tvText share a type, passing them
   * in the wrong order compiles and swaps the two fields.
   */
  public ViewMainTeenKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, LinearLayout llEmpty, LinearLayout llRoot, RelativeLayout rlTitle,
      TextView tvSource, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIcon = ivMore;
    this.emptyLayout = llEmpty;
    this.rootLayout = llRoot;
    this.titleRelativeLayout = rlTitle;
    this.sourceText = tvSource;
    this.textView = tvText;
  }

  @NonNull
  public static ViewMainTeenKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned binding's
    // root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainTeenKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainTeenKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is also added to root before
    // the binding is returned.
    return ViewDataBinding.<ViewMainTeenKnowledgeBinding>inflateInternal(inflater, R.layout.view_main_teen_knowledge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainTeenKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainTeenKnowledgeBinding>inflateInternal(inflater, R.layout.view_main_teen_knowledge, null, false, component);
  }

  public static ViewMainTeenKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainTeenKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from view_main_teen_knowledge.
    return (ViewMainTeenKnowledgeBinding)bind(component, view, R.layout.view_main_teen_knowledge);
  }
}
