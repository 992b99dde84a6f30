package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.viewModel.MyMessageViewModel;
import com.torlevia.commonlib.view.CommonToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding class for the activity_my_message layout.
 */
public abstract class ActivityMyMessageBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout greatLayout;

  @NonNull
  public final CircleImageView likeImage;

  @NonNull
  public final ImageView likeRight;

  @NonNull
  public final CommonToolBar myToolbar;

  @NonNull
  public final CircleImageView noticeImage;

  @NonNull
  public final TextView noticeNum;

  @NonNull
  public final ImageView noticeRight;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final CircleImageView replyImage;

  @NonNull
  public final RelativeLayout replyLayout;

  @Bindable
  public MyMessageViewModel viewModel;

  /**
   * Arguments arrive in the order the Impl constructor pulls them from the mapped bindings array;
   * reordering parameters here without matching that order casts views into the wrong fields.
   */
  public ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout greatLayout, CircleImageView likeImage, ImageView likeRight,
      CommonToolBar myToolbar, CircleImageView noticeImage, TextView noticeNum,
      ImageView noticeRight, ImageView replyIcon, CircleImageView replyImage,
      RelativeLayout replyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greatLayout = greatLayout;
    this.likeImage = likeImage;
    this.likeRight = likeRight;
    this.myToolbar = myToolbar;
    this.noticeImage = noticeImage;
    this.noticeNum = noticeNum;
    this.noticeRight = noticeRight;
    this.replyIcon = replyIcon;
    this.replyImage = replyImage;
    this.replyLayout = replyLayout;
  }

  /**
   * Binds an already inflated view using the default binding component.
   *
   * @param view The view which contains the bindings.
   * @return A ActivityMyMessageBinding for the View.
   */
  public static ActivityMyMessageBinding bind(@NonNull View view) {
    // Passes the process-wide default component, so the deprecated overload below receives
    // whatever DataBindingUtil currently holds, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view.
   *
   * @param view The view which contains the bindings.
   * @param component The nearest bindingComponent, maybe null.
   * @return A ActivityMyMessageBinding for the View.
   */
  @Deprecated
  public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_my_message; the layout id is what
    // ties this view to the Impl subclass.
    return (ActivityMyMessageBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_message);
  }

  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A ActivityMyMessageBinding for the View.
   */
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the default binding component.
   *
   * @param inflater The LayoutInflater Object used for inflating.
   * @param root The view group which the inflated object will be attached to.
   * @param attachToRoot true to attach this inflated object to the passed in viewGroup or false to leave detached.
   * @return A ActivityMyMessageBinding for the View.
   */
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout.
   *
   * @param inflater The LayoutInflater Object used for inflating.
   * @param root The view group which the inflated object will be attached to.
   * @param attachToRoot true to attach this inflated object to the passed in viewGroup or false to leave detached.
   * @param component The nearest bindingComponent, maybe null.
   * @return A ActivityMyMessageBinding for the View.
   */
  @Deprecated
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the public inflate overloads end here or in the parentless variant below; both pass the
    // same layout id, so changing it in one place and not the other splits the bindings.
    return (ActivityMyMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_message,
                root,
                attachToRoot,
                component);
  }

  /**
   * Inflates the layout without a parent.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The nearest bindingComponent, maybe null.
   * @return A ActivityMyMessageBinding for the View.
   */
  @Deprecated
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false gives a detached view, so the caller must add it
    // to a hierarchy itself.
    return (ActivityMyMessageBinding) ViewDataBinding.inflateInternal(inflater,
              R.layout.activity_my_message,
              null,
              false,
              component);
  }

  @Nullable
  public MyMessageViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none has been set.
    return this.viewModel;
  }

  /**
   * Implementations must store the model and schedule a rebind; the Impl also marks dirty bit 0x4
   * so both counters are re-read.
   */
  public abstract void setViewModel(@Nullable MyMessageViewModel viewModel);
}
