/*
 * Holds the views and the one variable for an R.layout.attention_item row: four final view
 * references and a bindable AttentionBean. The subclass writes the bean's nickname and brief into
 * two of the text views. Instances come from the inflate or bind factories, each passing the
 * attention_item layout id to the library, after which the caller sets the bean.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.model.AttentionResult;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class AttentionItemBinding extends ViewDataBinding {
  @NonNull
  public final Button attentionButton;

  @NonNull
  public final TextView userDescription;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userNickname;

  /**
   * Stored by the subclass setter and read on the next binding pass; null leaves both texts empty.
   */
  @Bindable
  public AttentionResult.AttentionBean mAttentionBean;

  /**
   * The subclass passes views by array position in this order; attentionBtn, userDesc and
   * userNicknane become differently named fields.
   */
  public AttentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button attentionBtn, TextView userDesc, CircleImageView userIcon,
      TextView userNicknane) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionButton = attentionBtn;
    this.userDescription = userDesc;
    this.userIcon = userIcon;
    this.userNickname = userNicknane;
  }

  /**
   * The Impl is registered under BR.viewModel, so setVariable with that id calls this
   * method.
   */
  public abstract void setAttentionBean(@Nullable AttentionResult.AttentionBean AttentionBean);

  /**
   * Returns the last bean set, or null if none has been set.
   */
  @Nullable
  public AttentionResult.AttentionBean getAttentionBean() {
    return mAttentionBean;
  }

  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares the layout id with bind below, so both yield the same binding class.
    return ViewDataBinding.<AttentionItemBinding>inflateInternal(inflater, R.layout.attention_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttentionItemBinding>inflateInternal(inflater, R.layout.attention_item, null, false, component);
  }

  public static AttentionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttentionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.attention_item.
    return (AttentionItemBinding)bind(component, view, R.layout.attention_item);
  }
}
