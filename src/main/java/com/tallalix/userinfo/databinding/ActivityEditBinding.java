/*
 * Holds typed references to the views of the activity_edit layout, plus two bindable variables: an
 * action listener and a view model for the edit screen. The static inflate and bind methods are
 * the only entry points. Each builds or attaches to the layout through the data binding library,
 * which creates the concrete subclass that fills these fields and implements the two abstract
 * setters. Callers set the listener and view model after getting the binding, and the getters
 * return whatever was last set, which is null before any set.
 */
package com.tallalix.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.userinfo.R;
import com.tallalix.userinfo.ui.EditActivity;
import com.tallalix.userinfo.viewModel.EditViewModel;
import com.torlevia.commonlib.view.CommonToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView birthText;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final EditText briefEdit;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioGroup sexGroup;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final TextView accentText;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final TextView areaView;

  @NonNull
  public final TextView timeText;

  @Bindable
  public EditActivity.EditListener mViewAction;

  @Bindable
  public EditViewModel mViewModel;

  /**
   * Parameter names follow the layout's view ids while the fields use their own names, so the
   * mapping is purely positional. For example, the twelfth view parameter, save, lands in
   * accentText, radioButtonGender lands in sexGroup, and the last one, tvTime, lands in timeText.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areatext, TextView brthtext, EditText edNickname, EditText edNotices,
      CircleImageView editheadimg, TextView gendertext, CommonToolBar myToolbar, TextView nick,
      RadioButton radioButtonFemale, RadioGroup radioButtonGender, RadioButton radioButtonMale,
      TextView save, TextView signaturetext, TextView tvArea, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaText = areatext;
    this.birthText = brthtext;
    this.nicknameEdit = edNickname;
    this.briefEdit = edNotices;
    this.avatarImage = editheadimg;
    this.genderText = gendertext;
    this.toolbar = myToolbar;
    this.nickText = nick;
    this.radioButtonFemale = radioButtonFemale;
    this.sexGroup = radioButtonGender;
    this.radioButtonMale = radioButtonMale;
    this.accentText = save;
    this.signatureText = signaturetext;
    this.areaView = tvArea;
    this.timeText = tvTime;
  }

  /**
   * Implemented by the concrete subclass; the getters below only read the field, so storing and
   * applying the value is entirely the subclass's job.
   */
  public abstract void setViewAction(@Nullable EditActivity.EditListener viewAction);

  @Nullable
  public EditActivity.EditListener getViewAction() {
    return mViewAction;
  }

  public abstract void setViewModel(@Nullable EditViewModel viewModel);

  @Nullable
  public EditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_edit; the cast assumes the view came
    // from that layout.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
