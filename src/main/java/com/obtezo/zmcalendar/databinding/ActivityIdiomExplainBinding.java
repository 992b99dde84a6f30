/*
 * Gives typed, non-null references to the views of the activity_idiom_explain layout, including a
 * toolbar, an empty view, a background image and several text views, and creates them through the
 * data-binding library. The inflateBinding overloads inflate that layout and the bindView
 * overloads attach to an existing view. Each overload without a component argument fetches the
 * default component and passes it to the deprecated overload that takes one. The constructor
 * stores each view once in a final field.
 */
package com.obtezo.zmcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.view.EmptyView;
import com.torlevia.commonlib.view.CommonToolBar;
import com.obtezo.zmcalendar.R;

/**
 * Abstract: the inflate and bind calls produce a concrete subclass that supplies the views.
 */
public abstract class ActivityIdiomExplainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView derivationText;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final TextView pinyinText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final TextView wordView;

  /**
   * Parameter names differ from their fields: constraintLayout fills rootLayout, derivation fills
   * derivationText, emptyLayout fills emptyView, imagbg fills backgroundImage, myToolbar fills
   * toolBar, pinyin fills pinyinText, text1 fills firstText, text2 fills secondText, textexplain
   * fills explainText and wordview fills wordView. Match arguments by position.
   */
  public ActivityIdiomExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView derivation, EmptyView emptyLayout,
      ImageView imagbg, CommonToolBar myToolbar, TextView pinyin, TextView text1,
      TextView text2, TextView textexplain, TextView wordview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = constraintLayout;
    this.derivationText = derivation;
    this.emptyView = emptyLayout;
    this.backgroundImage = imagbg;
    this.toolBar = myToolbar;
    this.pinyinText = pinyin;
    this.firstText = text1;
    this.secondText = text2;
    this.explainText = textexplain;
    this.wordView = wordview;
  }

  @NonNull
  public static ActivityIdiomExplainBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call; root and attachToRoot go through unchanged.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdiomExplainBinding inflateBinding(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdiomExplainBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_idiom_explain and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityIdiomExplainBinding>inflateInternal(inflater, R.layout.activity_idiom_explain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIdiomExplainBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachment off, the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityIdiomExplainBinding>inflateInternal(inflater, R.layout.activity_idiom_explain, null, false, component);
  }

  public static ActivityIdiomExplainBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdiomExplainBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind works on a view already inflated from activity_idiom_explain; its general result is
    // cast down to this type.
    return (ActivityIdiomExplainBinding)bind(component, view, R.layout.activity_idiom_explain);
  }
}
